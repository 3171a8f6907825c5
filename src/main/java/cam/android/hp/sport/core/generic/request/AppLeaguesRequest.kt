package cam.android.hp.sport.core.generic.request

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum

/**
 * Request Model
 */
class AppLeaguesRequest constructor(
    var sportId: AppSportIdEnum? = null,
    var sportIds: List<AppSportIdEnum>? = null,
    var type: AppMatchPlayTypeEnum? = null,
    var beginTime: Long? = null,
    var endTime: Long? = null,
    var sportVendor: SportVendor,
    val languageTypeEnum: AppSportLanguageTypeEnum
)
