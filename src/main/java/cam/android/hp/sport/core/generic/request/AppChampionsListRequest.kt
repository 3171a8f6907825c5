/*
 * Plain, non-Parcelable holder for a champions-list query; only leagueIds can be reassigned, and
 * it starts as null.
 */
package cam.android.hp.sport.core.generic.request

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum

class AppChampionsListRequest constructor(
    val sportId: AppSportIdEnum,
    val sportVendor: SportVendor,
    val language: AppSportLanguageTypeEnum,
   var leagueIds: List<String>? = null
)
