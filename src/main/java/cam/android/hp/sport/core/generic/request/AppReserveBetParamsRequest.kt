/*
 * Plain holder of reserve-bet parameters that is not parcelable; optionType, currencyId and
 * languageType default to null.
 */
package cam.android.hp.sport.core.generic.request

import cam.android.hp.sport.core.generic.SportVendor

data class AppReserveBetParamsRequest(
    val matchId: Int,
    val marketId: Int,
    val optionType: Int? = null,
    val currencyId: Int? = null,
    val languageType: String? = null,
    val sportVendor: SportVendor
)
