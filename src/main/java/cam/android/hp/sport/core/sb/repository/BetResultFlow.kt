/*
 * Adapts a flow of single-bet placement responses into a flow of result lists; each collect call
 * collects the upstream once through a fresh BetResultCollector.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.sb.responses.PlaceBetResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BetResultFlow(private val f: Flow<PlaceBetResponse>) :
    Flow<List<PlaceBetResultResponse>> {
    override suspend fun collect(collector: FlowCollector<List<PlaceBetResultResponse>>) {
        f.collect(BetResultCollector<PlaceBetResponse>(collector))
    }
}
