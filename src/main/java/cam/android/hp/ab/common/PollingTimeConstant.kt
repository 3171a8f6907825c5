package cam.android.hp.ab.common

/**
 * 轮询相关时间常量（秒或毫秒，见注释）
 */
object PollingTimeConstant {

    // ================== 首页 ==================

    /** 首页实时数据刷新间隔（毫秒） */
    const val DASHBOARD_REALTIME_POLLING_MS = 10_000L

    /** 首页 lineup 刷新间隔（毫秒） */
    const val DASHBOARD_LINEUP_POLLING_MS = 300_000L


    // ================== 资金 ==================

    /** 资金状态刷新间隔（秒） */
    const val FUND_STATUS_POLLING_SECONDS = 10L


    // ================== 体育 ==================

    /** 体育 Token 刷新间隔（秒） */
    const val SPORT_TOKEN_REFRESH_INTERVAL_SECONDS = 300L

    /** 锚点刷新间隔（秒） */
    const val ANCHOR_REFRESH_INTERVAL_SECONDS = 30L


    // ================== 注单 ==================

    /** 注单记录轮询间隔（秒） */
    const val BET_RECORD_POLLING_SECONDS = 5L


    // ================== 投注 ==================

    /** 投注状态轮询间隔（秒） */
    const val BET_STATUS_POLLING_SECONDS = 2L

    /** 投注提交轮询间隔（秒） */
    const val BET_PLACE_POLLING_SECONDS = 3L


    // ================== Loop核心 ==================

    /** Loop全局循环器调度周期（秒） */
    const val GLOBAL_LOOPER_PERIOD_SECONDS = 1L
}
