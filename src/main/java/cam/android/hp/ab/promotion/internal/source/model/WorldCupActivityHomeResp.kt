package cam.android.hp.ab.promotion.internal.source.model

/**
 * 世界杯活动首页聚合
 */
data class WorldCupActivityHomeResp(
    val title: String,
    val startTime: Long,
    val endTime: Long,
    val status: WorldCupActivityStatus,
    val signRule: String,
    val activityRule: String,
    val signIn: WorldCupSignInBlock,
    val inviteBoost: WorldCupInviteBoostBlock,
    val betBoost: WorldCupBetBoostBlock,
    val share: WorldCupShareInfo
)
