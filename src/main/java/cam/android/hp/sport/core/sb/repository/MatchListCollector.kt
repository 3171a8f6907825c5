/*
 * Converts each events response into one match view object per event, in event order, and emits
 * them in a BaseResponse with code 0 and an empty message.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.sb.responses.GetEventsResponse
import cam.android.hp.sport.core.sb.utils.SBDataConvertUtils

import kotlinx.coroutines.flow.FlowCollector

class MatchListCollector(
    private val downstream: FlowCollector<BaseResponse<List<MatchVO>>>,
    private val userId: Long?
) : FlowCollector<GetEventsResponse> {
    override suspend fun emit(value: GetEventsResponse) {
        val events = value.events
        // Markets are matched to each event by eventId, scanning the full market list for every
        // event. An event with no markets gets an empty list.
        val voList = events.map { event ->
            SBDataConvertUtils.convertMatchData(event, value.markets.filter { it.eventId == event.eventId }, userId)
        }
        val resp = BaseResponse(0, "", voList)
        downstream.emit(resp)
    }
}
