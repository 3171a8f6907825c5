/*
 * Bundles the whole sign-in block as one immutable value: login and today flags, counters, and the
 * per-day items plus the continuous reward entries shown with them.
 */
package cam.android.hp.ab.promotion.internal.source.model

data class WorldCupSignInBlock(
    val loggedIn: Boolean,
    val cumulativeSignDays: Int,
    val makeUpCount: Int,
    val vipEligible: Boolean,
    val todayConditionMet: Boolean,
    val todaySigned: Boolean,
    val flowMultiple: Int,
    val days: List<WorldCupSignDayItem>,
    val continuousRewards: List<WorldCupContinuousRewardItem>,
)
