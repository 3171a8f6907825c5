/*
 * Defines four date-range choices with display titles. Each start and end time is recomputed from
 * TimeUtils on every read. The companion maps a title back to its entry or its time range.
 */
package cam.android.hp.ab.fund.internal.detail

import cam.android.hp.ab.common.utils.TimeUtils

enum class DaySelectType(val title: String) {
    TODAY("今天"), YESTERDAY("昨天"), LAST_SEVEN_DAYS("7天"), THIRTY_DAYS("30天");

    /**
     * This is a computed getter, not a stored value, so the result follows the clock at the moment
     * of access.
     */
    val startTime: Long
        get() {
            return when (this) {
                TODAY -> TimeUtils.getCurrentDayNoTimeZone()
                YESTERDAY -> TimeUtils.getYesTodayNoTimeZone()
                LAST_SEVEN_DAYS -> TimeUtils.getBeforeSixDaysNoTimeZone()
                THIRTY_DAYS -> TimeUtils.getBeforeMonthNoTimeZone()
            }
        }

    val endTime: Long
        get() {
            return when (this) {
                TODAY -> TimeUtils.getNextDayNoTimeZone()
                // YESTERDAY ends with the same call that TODAY starts with, so the two ranges meet
                // with no gap.
                YESTERDAY -> TimeUtils.getCurrentDayNoTimeZone()
                LAST_SEVEN_DAYS -> TimeUtils.getNextDayNoTimeZone()
                THIRTY_DAYS -> TimeUtils.getNextDayNoTimeZone()
            }
        }

    companion object {
        /**
         * The titles come out in declaration order, which matches the order of entries.
         */
        fun getTitleArray(): ArrayList<String> {
            val arrayList = ArrayList<String>()
            entries.forEach {
                arrayList.add(it.title)
            }
            return arrayList
        }

        @JvmStatic
        fun getStartEndTimeByTitle(title: String): Pair<Long, Long>? {
            return entries.firstOrNull {
                it.title == title
            }?.let {
                Pair(it.startTime, it.endTime)
            }
        }

        @JvmStatic
        fun getDayTypeByTitle(title: String): DaySelectType {
            return entries.firstOrNull {
                it.title == title
            } ?: TODAY
        }
    }
}
