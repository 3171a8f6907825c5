/*
 * Check-in activity settings: time window, member eligibility, check-in and makeup conditions,
 * daily and consecutive rewards, and same-IP or same-device check flags.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

/**
 * All properties default to null, so any may be absent.
 */
data class WorldCupCheckinConfigResp(
    val startTime: Long? = null,
    val endTime: Long? = null,
    val allMembers: Boolean? = null,
    val levels: List<Int>? = null,
    val checkinCondition: WorldCupCheckinConditionResp? = null,
    val makeupCondition: WorldCupMakeupConditionResp? = null,
    val makeupLimitPerActivity: Int? = null,   // Maximum number of replenishments
    val dailyRewardAmount: BigDecimal? = null, // Daily reward
    val consecutiveRewards: List<WorldCupConsecutiveRewardResp>? = null,
    val multiple: Int? = null,
    val checkinDates:List<String>? = null,
    val sameIpCheck: Boolean? = null,
    val sameDeviceCheck: Boolean? = null
)
