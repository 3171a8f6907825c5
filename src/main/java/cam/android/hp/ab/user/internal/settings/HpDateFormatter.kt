/*
 * Replaces the wheel picker's default year, month and day labels with localized templates: each
 * override formats the number with the parent formatter, then passes that text as the only
 * argument of a language-keyed string.
 */
package cam.android.hp.ab.user.internal.settings

import cam.android.hp.language.LanguageHelper
import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter

class HpDateFormatter : SimpleDateFormatter() {
    override fun formatYear(year: Int): String {
        return LanguageHelper.getText("date_picker_year", args = arrayOf(super.formatYear(year)))
    }

    override fun formatMonth(month: Int): String {
        return LanguageHelper.getText("date_picker_month", args = arrayOf(super.formatMonth(month)))
    }

    override fun formatDay(day: Int): String {
        return LanguageHelper.getText("date_picker_day", args = arrayOf(super.formatDay(day)))
    }


}
