package cam.android.hp.ab.promotion.internal.source.model

/**
 * 领取邀请奖励请求
 */
data class WorldCupClaimInviteRewardReq(
    /**
     * 奖励ID
     */
    val rewardId: Long
)
