/*
 * Stateless helpers that turn IM event and market responses into display values: odds strings,
 * score lists, logo addresses and local time text. Score helpers pick entries from relatedScores
 * or resultList by group or period id, and return empty, null or null-filled lists when nothing
 * matches, so callers must handle those shapes. Odds helpers share getSpreadGroup and return "-1"
 * for locked lines. The only state is a date formatter that is built on first use and reused by
 * every dateIm2Locale call.
 */
package cam.android.hp.sport.core.im.utils

import cam.android.hp.sport.core.generic.utils.TimeUtils
import cam.android.hp.sport.core.im.IMModule
import cam.android.hp.sport.core.im.IMSportIdEnum
import cam.android.hp.sport.core.im.IMTimeType
import cam.android.hp.sport.core.im.ImMatchType
import cam.android.hp.sport.core.im.responses.Event
import cam.android.hp.sport.core.im.responses.IMSportEvent
import cam.android.hp.sport.core.im.responses.MarketLine
import cam.android.hp.sport.core.im.responses.RelatedScore
import cam.android.hp.sport.core.im.responses.WagerSelection

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object IMMatchUtil {

    fun getSpreadGroup(): String {
        // Falls back to "A" when no member info is loaded or it has no spread group.
        return IMModule.memberInfo?.spreadGroup ?: "A"
    }

    /**
     * Builds the team image address by putting the id into a fixed image path.
     */
    fun getTeamLogo(teamId: Int): String {
        return "https://icon.fx-im-images.com/TeamImage/$teamId.png"
    }

    fun getLeagueLogo(leagueId: String): String {
        return "https://icon.fx-im-images.com/CompetitionImage/$leagueId.png"
    }


    /**
     * Locked lines give "-1" instead of the selection's odds, in both overloads.
     */
    fun getOdds(marketLine: MarketLine, wage: WagerSelection): String {
        return when (marketLine.isLocked) {
            true -> "-1"
            false -> wage.odds.toString()
        }
    }

    fun getOdds(marketLine: MarketLine, oddsValues: Map<String, String>, baseOdds: String): String {
        return when (marketLine.isLocked) {
            true -> "-1"
            // Takes the odds keyed by the spread group, or the selection's base odds when no key
            // matches.
            false -> oddsValues.filterKeys { it == getSpreadGroup() }.firstNotNullOfOrNull { it.value } ?: baseOdds
        }
    }





    /**
     * For basketball, the first two characters of rbTime pick the last period index, and every
     * score from 0 up to it is returned, so the Q3 prefix gives scores 0, 1 and 2; OT takes all of
     * them. Other sports keep entries whose group id is in the listed set, in their original
     * order. Any exception ends the work and returns what was collected so far, for example rbTime
     * shorter than two characters or an index past the list.
     */
    fun partSmallScore(event: Event): List<RelatedScore> {

        val relatedScores = mutableListOf<RelatedScore>()

        try {
            if (event.sportId == IMSportIdEnum.Basketball.sportId) {
                val currentTime = event.rbTime?.subSequence(0, 2)
                val index = when {
                    currentTime == IMTimeType.Q1.value -> 0
                    currentTime == IMTimeType.Q2.value -> 1
                    currentTime == IMTimeType.Q3.value -> 2
                    currentTime == IMTimeType.Q4.value -> 3
                    currentTime == IMTimeType.OT.value -> (event.relatedScores?.size ?: 0) - 1
                    currentTime == IMTimeType.HT.value -> 1
                    currentTime == IMTimeType.H1.value -> 0
                    currentTime == IMTimeType.H2.value -> 1
                    else -> 0
                }
                (0..index).forEach {
                    event.relatedScores?.get(it)?.let { score ->
                        relatedScores.add(score)
                    }
                }
            } else {

                event.relatedScores?.filter {
                    when (it.eventGroupTypeId) {
                        //全部节的一些其他的信息也列出来
                        4, 5, 6, 7, 24,
                        9, 10, 11, 12, 13, 14,
                        15, 16, 17, 18, 19, 20, 21
                        -> true
                        else -> false
                    }
                }?.forEach {
                    relatedScores.add(it)
                }
            }
        } catch (ignore: Throwable) {
        }
        return relatedScores

    }

    /**
     * True only for basketball events that have a related score of group type 22.
     */
    fun isCollegeBasketball(event: Event): Boolean {

        if (event.sportId == IMSportIdEnum.Basketball.sportId) {
            event.relatedScores?.firstOrNull { it.eventGroupTypeId == 22 }?.let {
                return true
            }

        }

        return false

    }


    /**
     * Returns home and away from the group type 22 score for soccer, unless rbTime is null or
     * starts with "1H"; every other case gives null.
     */
    fun halfScore(event: Event): List<Int>? {

        if (event.sportId == IMSportIdEnum.Soccer.sportId)
            event.relatedScores?.firstOrNull { it.eventGroupTypeId == 22 }?.let {
                event.rbTime?.let { time ->
                    if (!time.startsWith("1H")) {
                        return arrayListOf(it.homeScore, it.awayScore)
                    }
                }
            }
        return null
    }

    /**
     * Returns the group type 2 entry as home and away, or an empty list when there is none.
     */
    fun getCorner(event: Event): MutableList<Int> {
        val score = event.relatedScores?.firstOrNull {
            it.eventGroupTypeId == 2
        }
        return if (null != score) {
            arrayListOf(score.homeScore, score.awayScore)
        } else {
            mutableListOf()
        }
    }


    /**
     * Created on first use and kept for the object's lifetime; times are read in the GMT-4 zone.
     */
    private var imDateFormat: SimpleDateFormat? = null
    private fun getIMDateFormat(): SimpleDateFormat {
        if (imDateFormat == null) {
            imDateFormat = SimpleDateFormat(IM_DATE_PATTERN, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("GMT-4")
            }
        }
        return imDateFormat!!
    }

    const val IM_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"

    /**
     * Removes the text from the last dot up to the last dash before parsing, so "10:20:30.5-0400"
     * becomes "10:20:30-0400". It then formats with the given format or the TimeUtils default, and
     * an unparseable result throws ParseException.
     */
    @Throws(ParseException::class)
    fun dateIm2Locale(imDate: String, format: SimpleDateFormat? = null): String {
        var date = imDate
        val lastDotIndex = date.lastIndexOf(".")
        lastDotIndex.takeIf { it != -1 }?.let {
            var dt = date.substring(it, date.lastIndexOf('-'))
            date = date.replace(dt, "")
        }
        val parsedDate = getIMDateFormat().parse(date)
        return if (format != null)
            TimeUtils.date2String(parsedDate, format)
        else TimeUtils.date2String(parsedDate)
    }

    /**
     * This extension is declared inside the object, so callers need IMMatchUtil in scope to use
     * it.
     */
    fun Event.isMatchClose(): Boolean {
        return eventStatusId ==ImMatchType.CLOSE.value
    }

    /**
     * Tennis reads points from extra info and other sports the event score. Values that do not
     * parse as integers are skipped, so a home "2" and away "x" give just [2].
     */
    fun mainScore(event: Event): List<Int> {
        val list = mutableListOf<Int>()
        if (event.sportId == IMSportIdEnum.Tennis.sportId) {
            event.getExtraInfo()?.hPoints?.toIntOrNull()?.let { list.add(it) }
            event.getExtraInfo()?.aPoints?.toIntOrNull()?.let { list.add(it) }
        } else {
            event.homeScore?.toIntOrNull()?.let { list.add(it) }
            event.awayScore?.toIntOrNull()?.let { list.add(it) }
        }
        return list
    }

    /**
     * Returns home and away from the first result with period 1, or [null, null] when the list is
     * null or has no such period; the two functions below do the same for periods 2 and 3.
     */
    fun fullTimeScore(event: IMSportEvent): List<Int?> {
        return event.resultList?.find { it.periodId == 1 }?.let {
            listOf(it.homeScore, it.awayScore)
        } ?: listOf(null, null)
    }

    fun firstTimeScore(event: IMSportEvent): List<Int?> {
        return event.resultList?.find { it.periodId == 2 }?.let {
            listOf(it.homeScore, it.awayScore)
        } ?: listOf(null, null)
    }

    fun secondTimeScore(event: IMSportEvent): List<Int?> {
        return event.resultList?.find { it.periodId == 3 }?.let {
            listOf(it.homeScore, it.awayScore)
        } ?: listOf(null, null)
    }


}
