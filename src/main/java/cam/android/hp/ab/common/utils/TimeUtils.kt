/*
 * Computes epoch-millisecond day boundaries relative to now and turns epoch milliseconds into text
 * in fixed patterns. The day-boundary methods mostly share one pattern: shift a default-zone
 * Calendar by whole days, format it as "yyyy-MM-dd", then parse that text back. Parsing the date
 * alone gives midnight in whatever zone the formatter uses. Each method builds its own
 * SimpleDateFormat or Calendar, so the object holds no state between calls.
 */
package cam.android.hp.ab.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

object TimeUtils {

    /**
     * Pattern letters follow SimpleDateFormat: MM is month, mm is minute, HH is the 0-23 hour and
     * SSS is milliseconds.
     */
    const val TIME_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"
    const val TIME_FORMAT_YYYYMMDD = "yyyyMMdd"
    const val TIME_FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
    const val TIME_FORMAT_YYYY_MM_DD_HH_MM_SS_SSS = "yyyy-MM-dd HH:mm:ss.SSS"
    const val TIME_FORMAT_HH_MM_SS = "HH:mm:ss"
    const val TIME_FORMAT_YYYY_MM_DD_HH_MM_SS_DOT = "yyyy.MM.dd HH:mm:ss"
    const val TIME_FORMAT_MM_DD_HH_MM = "MM/dd HH:mm"
    const val TIME_FORMAT_MM_DD_HH_MM_2 = "MM-dd HH:mm"
    const val TIME_FORMAT_MM_SS = "HH:mm:ss"

    /**
     * 获取明日00:00
     */
    @Throws(ParseException::class)
    fun getNextDay(): Long {
        // Formatting and parsing both run in UTC, so the result is 00:00 UTC of tomorrow's UTC
        // calendar date. The parse only reads text this same formatter wrote, so the declared
        // ParseException is not expected in practice.
        val sdf0: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val ca = Calendar.getInstance()
        ca.add(Calendar.DATE, 1)
        sdf0.timeZone = TimeZone.getTimeZone("UTC")
        val date: Date = sdf0.parse(sdf0.format(ca.time))
        return date.time
    }

    /**
     * 获取明日00:00
     */
    fun getNextDayNoTimeZone(): Long {
        // With no zone set, the formatter uses the device default, so the round trip gives local
        // midnight of tomorrow.
        val sdf0 = SimpleDateFormat("yyyy-MM-dd")
        val ca = Calendar.getInstance()
        ca.add(Calendar.DATE, 1)
        val date = sdf0.parse(sdf0.format(ca.time))
        return date.time
    }

    /**
     * 获取今天00:00
     */
    fun getCurrentDay(): Long {
        val sdf0 = SimpleDateFormat("yyyy-MM-dd")
        // The date is taken in UTC, so it can differ from the local date. At 05:00 on the 10th in
        // UTC+8 it is 21:00 on the 9th in UTC, so this returns 00:00 UTC on the 9th.
        sdf0.timeZone = TimeZone.getTimeZone("UTC")
        val date = sdf0.parse(sdf0.format(Date()))
        return date.time
    }

    /**
     * 获取今天00:00
     */
    fun getCurrentDayNoTimeZone(): Long {
        val sdf0 = SimpleDateFormat("yyyy-MM-dd")
        val date = sdf0.parse(sdf0.format(Date()))
        return date.time
    }

    /**
     * 获取昨日00:00
     */
    @Throws(ParseException::class)
    fun getYesToday(): Long {
        val sdf0: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val ca = Calendar.getInstance()
        ca.add(Calendar.DATE, -1)
        sdf0.timeZone = TimeZone.getTimeZone("UTC")
        val date: Date = sdf0.parse(sdf0.format(ca.time))
        return date.time
    }

    /**
     * 获取昨日00:00
     */
    fun getYesTodayNoTimeZone(): Long {
        val sdf0 = SimpleDateFormat("yyyy-MM-dd")
        val ca = Calendar.getInstance()
        ca.add(Calendar.DATE, -1)
        val date = sdf0.parse(sdf0.format(ca.time))
        return date.time
    }

    /**
     * 获取7日前 00:00
     */
    @Throws(ParseException::class)
    fun getBeforeSevenDays(): Long {
        val beforeDays = -7
        val sdf0: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val ca = Calendar.getInstance()
        // Days are added in the default zone before formatting, so the wall-clock time is kept and
        // the UTC date is read only afterwards.
        ca.add(Calendar.DATE, beforeDays)
        sdf0.timeZone = TimeZone.getTimeZone("UTC")
        val date: Date = sdf0.parse(sdf0.format(ca.time))
        return date.time
    }

    /**
     * 获取7日前 00:00
     */
    fun getBeforeSevenDaysNoTimeZone(): Long {
        val sdf0 = SimpleDateFormat("yyyy-MM-dd")
        val ca = Calendar.getInstance()
        ca.add(Calendar.DATE, -7)
        val date = sdf0.parse(sdf0.format(ca.time))
        return date.time
    }

    /**
     * 获取6日前 00:00
     */
    fun getBeforeSixDaysNoTimeZone(): Long {
        val sdf0 = SimpleDateFormat("yyyy-MM-dd")
        val ca = Calendar.getInstance()
        ca.add(Calendar.DATE, -6)
        val date = sdf0.parse(sdf0.format(ca.time))
        return date.time
    }

    /**
     * 获取daysOffset天前/后 00:00
     */
    fun getDays(daysOffset: Int): Long {
        // The time fields are cleared before the days are added, so the result lands on local
        // midnight. With daysOffset = -1 at 15:20 on the 10th, this returns 00:00 local on the
        // 9th. A positive offset moves forward.
        val calendar: Calendar = Calendar.getInstance(TimeZone .getDefault())
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.add(Calendar.DATE, daysOffset)
        return calendar.timeInMillis
    }

    /**
     * Shifts today by n days and sets the hour, minute and second. Milliseconds are left at their
     * current value, so two calls in the same second can differ by up to 999 ms.
     */
    fun formatDay(n: Int, h: Int, m: Int, s: Int): Long {
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, n)
        calendar.set(Calendar.HOUR_OF_DAY, h)
        calendar.set(Calendar.MINUTE, m)
        calendar.set(Calendar.SECOND, s)
        return calendar.time.time
    }

    /**
     * Keeps the calendar date of n and replaces its hour, minute and second. The milliseconds are
     * carried over from n.
     */
    fun formatDay(n: Date, h: Int, m: Int, s: Int): Long {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = n
        calendar.set(Calendar.HOUR_OF_DAY, h)
        calendar.set(Calendar.MINUTE, m)
        calendar.set(Calendar.SECOND, s)
        return calendar.time.time
    }

    /**
     * 获取30日前 00:00
     */
    @Throws(ParseException::class)
    fun getBeforeMonth(): Long {
        val beforeDays = -30
        val sdf0: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val ca = Calendar.getInstance()
        ca.add(Calendar.DATE, beforeDays)
        sdf0.timeZone = TimeZone.getTimeZone("UTC")
        val date: Date = sdf0.parse(sdf0.format(ca.time))
        return date.time
    }

    /**
     * 获取30日前 00:00
     */
    fun getBeforeMonthNoTimeZone(): Long {
        val sdf0 = SimpleDateFormat("yyyy-MM-dd")
        val ca = Calendar.getInstance()
        ca.add(Calendar.DATE, -30)
        val date = sdf0.parse(sdf0.format(ca.time))
        return date.time
    }

    /**
     * 获取730日前 00:00
     */
    fun getBeforeTwoYearNoTimeZone(): Long {
        val sdf0 = SimpleDateFormat("yyyy-MM-dd")
        val ca = Calendar.getInstance()
        // The shift is exactly 730 calendar days. Across a leap year, that lands one day after the
        // same date two years earlier.
        ca.add(Calendar.DATE, -730)
        val date = sdf0.parse(sdf0.format(ca.time))
        return date.time
    }

    fun getFormatTime(time: Long): String {
        // A new formatter is built on each call, so concurrent callers never share a
        // SimpleDateFormat instance.
        return SimpleDateFormat(TIME_FORMAT_YYYY_MM_DD_HH_MM_SS, Locale.getDefault()).format(
            Date(
                time
            )
        )
    }

    fun getFormatTimeMills(time: Long): String {
        return SimpleDateFormat(TIME_FORMAT_YYYY_MM_DD_HH_MM_SS_SSS, Locale.getDefault()).format(
            Date(
                time
            )
        )
    }

    fun getFormatTimeDot(time: Long): String {
        return SimpleDateFormat(TIME_FORMAT_YYYY_MM_DD_HH_MM_SS_DOT, Locale.getDefault()).format(
            Date(
                time
            )
        )
    }

    fun getFormatDate(time: Long): String {
        return SimpleDateFormat(TIME_FORMAT_YYYY_MM_DD, Locale.getDefault()).format(Date(time))
    }

    /**
     * A call with only a Long goes to the one-parameter overload above. Kotlin prefers it over
     * this one, which needs its default arguments filled in.
     */
    fun getFormatDate(time: Long, format: String = TIME_FORMAT_YYYY_MM_DD_HH_MM_SS, timeZone: TimeZone= TimeZone.getDefault()): String {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        sdf.timeZone = timeZone
        return sdf.format(Date(time))
    }

    /**
     * The format comes before the time here, the reverse of the overload above. The device's
     * default zone is used.
     */
    fun getFormatDate(format: String, time: Long): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(Date(time))
    }

    fun getFormatActivityDate(format: String, time: Long): String {
        return SimpleDateFormat(format, Locale.getDefault()).apply {
            // The zone is fixed, so the output does not change with the device's zone setting.
            timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        }.format(Date(time))
    }

    fun getFormatTimeHhMmSs(time: Long): String {
        return SimpleDateFormat(TIME_FORMAT_HH_MM_SS, Locale.getDefault()).format(Date(time))
    }

    /**
     * 当前时区相对UTC的整小时偏移，如 "UTC+8"
     */
    fun getCurrentTimeZone(): String {
        // rawOffset ignores daylight saving, and integer division truncates toward zero. UTC+5:30
        // (19800000 ms) gives 5, so the result is "UTC+5". UTC-3:30 gives -3, so the result is
        // "UTC-3".
        val s = TimeZone.getDefault().rawOffset / 1000 / 60 / 60
        return "UTC" + (if (s >= 0) "+" else "-") + abs(s)
    }

}
