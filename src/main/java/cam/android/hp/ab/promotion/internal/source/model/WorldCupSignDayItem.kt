/*
 * Describes one day in the sign-in calendar, pairing its date strings and BigDecimal reward with
 * day flags and a WorldCupSignStatus.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

data class WorldCupSignDayItem(
    val dayIndex: Int,
    val date: String,
    val dateText: String,
    val rewardAmount: BigDecimal,
    val freeSign: Boolean,
    val today: Boolean,
    val status: WorldCupSignStatus,
)
