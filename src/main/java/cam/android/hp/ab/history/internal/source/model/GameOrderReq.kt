package cam.android.hp.ab.history.internal.source.model

/**
 * 游戏注单汇总请求 (POST /order/order/getOrderAgg)
 */
data class GameOrderReq(
    val endTime: Long,
    val startTime: Long,
    val userId: Long,
    val status: Int,
    val searchLevel: Int?,
    val language: Int
)
