/*
 * Holds one response's invite promotion settings as plain values: times as Long, a BigDecimal
 * reward amount and lists of nested response types, with no logic of its own.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

/**
 * Every field is nullable and defaults to null, so any subset may be given and readers must handle
 * null for each; nothing here checks that startTime precedes endTime.
 */
data class WorldCupInviteConfigResp(
    val startTime: Long? = null,
    val endTime: Long? = null,
    val currentTime: Long? = null,
    val allMembers: Boolean? = null,
    val levels: List<Int>? = null,
    val bonus1Text: String? = null,
    val bonus2Text: String? = null,
    val qualifyCondition: WorldCupInviteQualifyConditionResp? = null,
    val inviterRewards: List<WorldCupInviterRewardResp>? = null,
    val inviteeReward: BigDecimal? = null,
    val inviteeRewards: List<WorldCupInviteeRewardResp>? = null,
    val allGames: Boolean? = null,
    val bonus2GameTypes: List<Int>? = null,
    val bonus2BetRewards: List<WorldCupBetRewardConfigResp>? = null,
    val rewardExpireDays: Int? = null,
    val multiple: Int? = null,
    val sameIpCheck: Boolean? = null,
    val sameDeviceCheck: Boolean? = null,
)
