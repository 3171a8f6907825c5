package cam.android.hp.ab.promotion.internal.source.model

/**
 * 领取投注奖励请求
 */
data class WorldCupClaimBetRewardReq(
    /**
     * 投注奖励ID
     */
    val betRewardId: Long
)
