/*
 * Holds a VIP level and which of three perks it includes.
 */
package cam.android.hp.ab.user.internal.vip

data class VIPCapacityUiModel(
    val level: String,
    val hasHolidayGift: Boolean,
    val hasActivity: Boolean,
    val hasFastWithdraw: Boolean
)
