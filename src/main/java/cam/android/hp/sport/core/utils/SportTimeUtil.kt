/*
 * Formats and parses times for sport screens: it turns second counts into clock text, builds
 * timestamps anchored to local midnight for today or a later day, and converts epoch milliseconds
 * and UTC strings. Every SimpleDateFormat is created inside the call that uses it. Local helpers
 * use the device default zone, while toFormattedTimeZonedDate and convertToSystemTimeZone read or
 * write in UTC.
 */
package cam.android.hp.sport.core.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object SportTimeUtil {

    /**
     * Returns a new formatter in the default zone and locale; the default pattern prints month-day
     * and 24-hour time, such as 09-23 14:05:07.
     */
    fun getFormat(pattern: String = "MM-dd HH:mm:ss"): SimpleDateFormat {
        return SimpleDateFormat(pattern).apply {
            timeZone = TimeZone.getDefault()
        }.let {
            object : ThreadLocal<SimpleDateFormat>() {}.set(it)
            it
        }
    }

    /**
     * Null or negative input yields 00:00. Minutes are not wrapped at 60, so 5400 seconds gives
     * 90:00 and 125 gives 02:05.
     */
    fun secToFootballTime(seconds: Int?): String {
        if (seconds == null || seconds < 0) return "00:00"
        val minutes = seconds / 60
        val secs = seconds % 60
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs)
    }

    fun getFormattedDateTime(
        daysOffset: Int = 0,
        pattern: String = "yyyy-MM-dd'T'HH:mm:ss",
        endOfDay: Boolean = false,
        timeZone: TimeZone = TimeZone.getDefault()
    ): String {
        val format = SimpleDateFormat(pattern, Locale.getDefault()).apply {
            this.timeZone = timeZone
        }
        // Midnight is always found in the default zone, whatever timeZone is passed; that argument
        // only changes how the result is printed.
        val calendar = Calendar.getInstance(TimeZone.getDefault()).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DATE, daysOffset)
        }

        // One millisecond before midnight is the last moment of the previous day, so daysOffset 1
        // with endOfDay prints today at 23:59:59 with the default pattern.
        return if (endOfDay) {
            format.format(calendar.timeInMillis - 1)
        } else {
            format.format(calendar.time)
        }
    }

    fun getTodayTimeFormat(pattern: String = "yyyy-MM-dd'T'HH:mm:ss"): String {
        return getFormattedDateTime(0, pattern, false)
    }

    fun getTomorrowTimeFormat(pattern: String = "yyyy-MM-dd'T'HH:mm:ss", endOfDay: Boolean = false): String {
        return getFormattedDateTime(1, pattern, endOfDay)
    }

    /**
     * All instants on the same local calendar day map to the same midnight epoch value, which
     * makes this usable as a grouping key.
     */
    fun Date.toDateKey(): Long {
        val cal = Calendar.getInstance()
        cal.time = this
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

    fun Long.toFormattedDate(pattern: String = "yyyy-MM-dd'T'HH:mm:ss"): String {
        val date = Date(this)
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        return format.format(date)
    }

    /**
     * Same as toFormattedDate, but the output is printed in UTC rather than in the default zone.
     */
    fun Long.toFormattedTimeZonedDate(pattern: String = "yyyy-MM-dd'T'HH:mm:ss"): String {
        val date = Date(this)
        val format = SimpleDateFormat(pattern, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return format.format(date)
    }

    /**
     * A null input returns the current time instead of null. Text that does not match the pattern
     * makes parse throw a ParseException.
     */
    fun convertToSystemTimeZone(utcTime: String?): Date? {
        if (utcTime == null) return Date()
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(utcTime)
    }

}
