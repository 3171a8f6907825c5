package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

/**
 * 奖励记录
 */
data class WorldCupInviteRewardRecordResp(
    /**
     * 记录ID
     */
    val id: Long? = null,
    /**
     * 邀请人ID
     */
    val inviterId: Long? = null,
    /**
     * 邀请人用户名
     */
    val inviterName: String? = null,
    /**
     * 被邀请人ID
     */
    val inviteeId: Long? = null,
    /**
     * 被邀请人用户名
     */
    val inviteeName: String? = null,
    /**
     * 用户名
     */
    val userName: String? = null,
    /**
     * 邀请时间
     */
    val inviteTime: Long? = null,
    /**
     * 状态
     */
    val status: Int? = null,
    /**
     * 状态文本
     */
    val statusText: String? = null,
    /**
     * 达标时间
     */
    val qualifiedTime: Long? = null,
    /**
     * 奖励类型
     */
    val rewardType: Int? = null,
    /**
     * 奖金
     */
    val bonusAmount: BigDecimal? = null,
)
