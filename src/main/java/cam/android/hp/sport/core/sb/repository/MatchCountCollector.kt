/*
 * Builds a per-day match count from each events response and emits it in a BaseResponse with code
 * 0 and an empty message. Events are grouped by the date key that SportTimeUtil derives from their
 * kick-off time, and each group becomes one day entry holding its size.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.match.MatchCountVO
import cam.android.hp.sport.core.sb.responses.GetEventsResponse
import cam.android.hp.sport.core.utils.SportTimeUtil

import kotlinx.coroutines.flow.FlowCollector

class MatchCountCollector(
    private val downstream: FlowCollector<BaseResponse<MatchCountVO>>
) : FlowCollector<GetEventsResponse> {
    override suspend fun emit(value: GetEventsResponse) {
        val events = value.events
        // Counts events per kick-off day; events without a kick-off time are counted under day 0
        val vo = MatchCountVO(
            dayCount = 0,
            dayLeagueVOList = events.groupBy {
                // groupBy keeps keys in first-seen order. For example, two events on one date and
                // one event without a time give two entries, with counts 2 and 1.
                val time = it.kickOffTime
                if (time != null) {
                    with(SportTimeUtil) { time.toDateKey() }
                } else null
            }.map {
                MatchCountVO.DayLeagueVO(
                    beginTime = it.key ?: 0,
                    count = it.value.size
                )
            }
        )
        val resp = BaseResponse(0, "", vo)
        downstream.emit(resp)
    }
}
