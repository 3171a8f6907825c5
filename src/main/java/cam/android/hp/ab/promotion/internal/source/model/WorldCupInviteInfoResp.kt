package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

/**
 * 世界杯邀请好友活动信息响应
 */
data class WorldCupInviteInfoResp(
    /**
     * 活动状态
     */
    val activityStatus: Int? = null,
    /**
     * 活动开始时间
     */
    val startTime: Long? = null,
    /**
     * 活动结束时间
     */
    val endTime: Long? = null,
    /**
     * 用户VIP等级
     */
    val userVipLevel: Int? = null,
    /**
     * 是否满足参与条件
     */
    val isEligible: Boolean? = null,
    /**
     * 邀请码
     */
    val inviteCode: String? = null,
    /**
     * 邀请链接
     */
    val inviteLink: String? = null,
    /**
     * 有效邀请人数
     */
    val validInviteCount: Int? = null,
    /**
     * 已获得邀请奖励金额
     */
    val inviteRewardAmount: BigDecimal? = null,
    /**
     * 待领取邀请奖励金额
     */
    val inviteRewardPendingAmount: BigDecimal? = null,
    /**
     * 投注额奖励金额
     */
    val betRewardAmount: BigDecimal? = null,
    /**
     * 投注额奖励待领取金额
     */
    val betRewardPendingAmount: BigDecimal? = null,
)
