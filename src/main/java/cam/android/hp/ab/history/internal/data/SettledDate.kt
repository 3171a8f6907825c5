/*
 * Parcelable date-filter choice: a switch code from the companion constants, a localized label,
 * and start and end timestamps that default to 0 and stay mutable.
 */
package cam.android.hp.ab.history.internal.data

import android.os.Parcelable

import cam.android.hp.language.LanguageHelper

import kotlinx.parcelize.Parcelize

@Parcelize
data class SettledDate(
    val switch:Int = DATE_TYPE_TODAY,
    val type: String = LanguageHelper.getText("date_filter_today"),
    var startDate: Long = 0,
    var endDate: Long = 0
) : Parcelable{
    companion object{
        const val DATE_TYPE_TODAY = 0
        const val DATE_TYPE_YESTERDAY = 1
        const val DATE_TYPE_SEVEN_DAYS = 2
        const val DATE_TYPE_CUSTOM = 3
    }
}
