/*
 * Wraps an events-response flow. Collecting it routes each response through MatchListCollector
 * with the given userId, which is passed on to each match conversion.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.sb.responses.GetEventsResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MatchListFlow(
    private val upstream: Flow<GetEventsResponse>,
    private val userId: Long?
) : Flow<BaseResponse<List<MatchVO>>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<List<MatchVO>>>) {
        upstream.collect(MatchListCollector(collector, userId))
    }
}
