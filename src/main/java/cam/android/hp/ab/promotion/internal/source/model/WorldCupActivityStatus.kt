package cam.android.hp.ab.promotion.internal.source.model

/**
 * 活动状态
 */
enum class WorldCupActivityStatus {
    /** 未开始 */
    NOT_STARTED,

    /** 进行中 */
    IN_PROGRESS,

    /** 已结束 */
    ENDED
}
