/*
 * Holds a day count and per-day match counts, each keyed by its begin time.
 */
package cam.android.hp.sport.core.generic.match

data class MatchCountVO(
    val dayCount: Int,
    val dayLeagueVOList: List<DayLeagueVO>,
    val otherDayLeagueVO: DayLeagueVO? = null,
) {

    data class DayLeagueVO(
        val beginTime: Long,
        val count: Int,
        val isOther: Boolean = false,
    )
}
