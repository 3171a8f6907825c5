package cam.android.hp.ab.user.api.router.source

import java.math.BigDecimal

/**
 * 推荐奖励
 */
data class ReferralRally(

    /**
     * 审核中奖励
     */
    val auditingReward: Boolean,

    /**
     * 是否永久奖励
     */
    val isPermanent: Boolean,

    /**
     * 已领取奖励
     */
    val receivedReward: BigDecimal,

    /**
     * 邀请链接
     */
    val referralLink: String,

    /**
     * 累计推荐奖励
     */
    val totalReward: BigDecimal,

    /**
     * 有效邀请
     */
    val validInviteCount: Int,

    /**
     * 待领取奖励
     */
    val waitReward: BigDecimal
)
