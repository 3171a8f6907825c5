/*
 * Holds the read-only parameters for requesting a page of bet records, filtered by settlement,
 * failure and a string time range, for one vendor and language.
 */
package cam.android.hp.sport.core.generic.request

import android.os.Parcelable
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppPlaceBetRecordRequest(
    //当前页
    val current: Int? = null,

    //分页数
    val size: Int,

    //开始时间
    val startTime: String? = null,

    //结束时间
    val endTime: String? = null,

    //是否已结算
    val isSettled: Boolean,

    //是否注单失败
    val isFailed: Boolean? = null,

    val sportVendor: SportVendor,
    val languageTypeEnum: AppSportLanguageTypeEnum
) : Parcelable
