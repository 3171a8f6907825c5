/*
 * Converts between strings and Dates with SimpleDateFormat, and detects which DateStyle pattern a
 * string matches. Each thread caches one non-lenient SimpleDateFormat and re-applies the requested
 * pattern on every call. getDateStyle strictly parses the input with every non-display-only style,
 * then lets getAccurateDate pick one of the resulting timestamps. The StringToDate and
 * DateToString overloads build on those helpers and return null on failure.
 */
package cam.android.hp.ab.common.date

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
     */
    private val threadLocal = ThreadLocal<SimpleDateFormat>()
    private val mLock = arrayOf<Int>()

    private fun getDateFormat(pattern: String): SimpleDateFormat {
        val dateFormat =
            threadLocal.get() ?: synchronized(mLock) {
                SimpleDateFormat(
                    pattern,
                    Locale.getDefault()
                ).apply {
                    isLenient = false
                    threadLocal.set(this)
                }
            }
        // Required because the cached instance may still hold another caller's pattern.
        dateFormat.applyPattern(pattern)
        return dateFormat
    }


    /**
     * Returns null for a null or empty list. A single timestamp is returned as is. With exactly
     * two timestamps the result is null.
     */
    private fun getAccurateDate(timestamps: List<Long>?): Date? {
        var date: Date? = null
        val timestampHashMap = HashMap<Long, LongArray>()
        var tmp: Long = 0
        timestamps?.let {
            if (it.size > 0) {
                val timestampDistances = mutableListOf<Long>()
                if (it.size > 1) {
                    for (i in 0 until it.size) {
                        for (j in i + 1 until it.size) {
                            tmp = it[i] - it[j]
                            tmp = Math.abs(tmp)
                            timestampDistances.add(tmp)
                            // Pairs with equal distances overwrite each other, so the last such
                            // pair is kept.
                            timestampHashMap[tmp] = longArrayOf(it[i], it[j])
                        }
                    }
                    tmp = -1
                    if (timestampDistances.isNotEmpty()) {
                        tmp = timestampDistances[0]
                        for (i in 1 until timestampDistances.size) {
                            if (tmp > timestampDistances[i]) {
                                tmp = timestampDistances[i]
                            }
                        }
                    }
                    if (tmp != (-1).toLong()) {
                        timestampHashMap[tmp]
                            ?.let { times ->
                                tmp = times[0]
                                // Picks the larger-magnitude timestamp of the closest pair, for
                                // example [100, 105, 500] gives distances 5, 400 and 395, so the
                                // closest pair (100, 105) yields 105.
                                if (timestampDistances.size > 1) {
                                    if (Math.abs(tmp) <= Math.abs(times[1])) {
                                        tmp = times[1]
                                    }
                                } else {
                                    tmp = 0
                                }
                            } ?: apply {
                            tmp = 0
                        }
                    } else {
                        tmp = 0
                    }
                } else {
                    tmp = it[0]
                }
            } else {
                tmp = 0
            }
        } ?: apply {
            tmp = 0
        }
        // A chosen timestamp of exactly 0 also ends up as null.
        if (tmp != 0.toLong()) {
            date = Date(tmp)
        }
        return date
    }

    fun getDateStyle(date: String?): DateStyle? {
        var dateStyle: DateStyle? = null
        var parsePos: ParsePosition?
        val timestampHashMap = HashMap<Long, DateStyle>()
        val timestamps = mutableListOf<Long>()
        for (style in DateStyle.values()) {
            if (style.isShowOnly) continue
            var date1: Date? = null
            if (date != null) {
                try {
                    parsePos = ParsePosition(0)
                    val dateFormat = getDateFormat(style.value)
                    date1 = dateFormat.parse(date, parsePos)
                    try {
                        // Rejects partial matches where the pattern consumed only a prefix of the
                        // string.
                        if (parsePos.index != date.length) {
                            date1 = null
                        }
                    } catch (e: Exception) {
                    }

                } catch (e: Exception) {
                }
            }
            date1?.let {
                timestamps.add(it.time)
                // If two styles parse to the same instant, the later style overwrites the earlier
                // one.
                timestampHashMap[it.time] = style
            }
        }
        // Maps the timestamp picked by getAccurateDate back to the style that produced it.
        getAccurateDate(timestamps)?.let { dateStyle = timestampHashMap[it.time] }
        return dateStyle
    }


    /**
     * Returns null when no style is detected for the string.
     */
    fun StringToDate(date: String): Date? {
        return StringToDate(date, getDateStyle(date))
    }

    fun StringToDate(date: String?, pattern: String): Date? {
        return date?.let {
            try {
                // parse(String) throws on unparseable input, which is turned into null here.
                getDateFormat(pattern).parse(it)
            } catch (e: Exception) {
                null
            }
        }
    }

    fun StringToDate(date: String?, dateStyle: DateStyle?): Date? {
        return dateStyle?.let { StringToDate(date, it.value) }
    }


    fun DateToString(date: Date?, pattern: String): String? {
        return date?.let {
            try {
                getDateFormat(pattern).format(it)
            } catch (e: Exception) {
                null
            }
        }
    }

    fun DateToString(date: Date, dateStyle: DateStyle?): String? {
        val formatted = dateStyle?.let { DateToString(date, it.value) }
        // Drops a single leading zero from the month and day numbers, so "月09日" becomes "月9日".
        return trimMonthDayLeadingZeros(formatted)
    }


    fun getDate(date: Date): String? {
        return DateToString(date, DateStyle.YYYY_MM_DD)
    }


    fun getIntervalDays(date: Date, otherDate: Date): Int {
        var num = -1
        // Both dates are formatted and re-parsed with the YYYY_MM_DD style, so they are compared
        // only at that style's precision. If either step fails, the method returns -1.
        val dDate = StringToDate(getDate(date), DateStyle.YYYY_MM_DD)
        val dBegin = StringToDate(getDate(otherDate), DateStyle.YYYY_MM_DD)
        dDate?.let {t->
            dBegin?.let {b->
                val intervalMilli = Math.abs(t.time - b.time)
                // 86,400,000 ms per day, rounded to the nearest whole day.
                num = Math.round(intervalMilli / (24 * 60 * 60 * 1000).toDouble()).toInt()
            }
        }
        return num
    }

    fun trimMonthDayLeadingZeros(input: String?): String? {
        // The \b keeps a zero that directly follows another word character, such as a digit, from
        // being removed.
        return input?.replace("\\b0(\\d)月".toRegex(), "$1月")?.replace("月0(\\d)日".toRegex(), "月$1日")
    }

}
