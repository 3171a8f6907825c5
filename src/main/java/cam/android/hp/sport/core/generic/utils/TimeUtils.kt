/*
 * Formats epoch millis or Date values as text with a year-month-day, 24-hour pattern, or with a
 * SimpleDateFormat the caller supplies.
 */
package cam.android.hp.sport.core.generic.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

object TimeUtils {

    /**
     * Builds a new formatter on every call, so callers never share formatter state.
     */
    private fun getDefaultFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }

    fun millis2String(millis: Long): String {
        return getDefaultFormat().format(Date(millis))
    }

    @SuppressLint("SimpleDateFormat")
    fun date2String(date: Date, format: SimpleDateFormat): String {
        return format.format(date)
    }

    fun date2String(date: Date): String {
        return getDefaultFormat().format(date)
    }
}
