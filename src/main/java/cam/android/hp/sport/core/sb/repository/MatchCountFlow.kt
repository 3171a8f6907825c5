/*
 * Wraps an events-response flow. Collecting it routes each response through MatchCountCollector,
 * which delivers one per-day count response for each upstream response.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.match.MatchCountVO
import cam.android.hp.sport.core.sb.responses.GetEventsResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MatchCountFlow(
    private val upstream: Flow<GetEventsResponse>
) : Flow<BaseResponse<MatchCountVO>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<MatchCountVO>>) {
        upstream.collect(MatchCountCollector(collector))
    }
}
