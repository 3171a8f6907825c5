/*
 * Defines the date filter choices, each with a display title and numeric type, and maps each
 * choice to a start and end time from TimeUtils. Titles are read once when the enum is first
 * initialized, so getTitleArray and getSelectByTitle work against those stored strings.
 */
package cam.android.hp.ab.history.internal.data

import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.language.LanguageHelper

/**
 * 过去日期类型
 */

///startTime:所需获取时间的起始时间
///endTime:所需获取时间的结束时间
enum class DaySelectType(val title:String,val type:Int){
    TODAY(LanguageHelper.getText("date_filter_today"),0),
    YESTERDAY(LanguageHelper.getText("date_filter_yesterday"),1),
    LAST_SEVEN_DAYS("近7天",2)
    ;


    fun getStartTime() = when (this) {
        TODAY -> TimeUtils.getCurrentDayNoTimeZone()
        YESTERDAY -> TimeUtils.getYesTodayNoTimeZone()
        LAST_SEVEN_DAYS -> TimeUtils.getBeforeSevenDaysNoTimeZone()
    }

    fun getEndTime() = when (this) {
        TODAY -> TimeUtils.getNextDayNoTimeZone()
        YESTERDAY -> TimeUtils.getCurrentDayNoTimeZone()
        LAST_SEVEN_DAYS -> TimeUtils.getNextDayNoTimeZone()
    }

    companion object {
        /**
         * Titles come out in declaration order: TODAY, YESTERDAY, then LAST_SEVEN_DAYS.
         */
        fun getTitleArray(): ArrayList<String> {
            val titleArray = arrayListOf<String>()
            values().map {
                titleArray.add(it.title)
            }
            return titleArray
        }

        /**
         * Returns the first entry whose stored title equals the given text, or null when none
         * matches.
         */
        fun getSelectByTitle(title:String):DaySelectType?{
            values().forEach {
                if (it.title==title) return it
            }
            return null
        }

    }
}
