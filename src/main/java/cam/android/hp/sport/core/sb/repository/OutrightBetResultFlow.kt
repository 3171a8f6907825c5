/*
 * Exposes a flow of outright placement responses as a flow of result lists by collecting the
 * upstream through a new OutrightBetResultCollector on each collect call.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.sb.responses.PlaceOutrightBetResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OutrightBetResultFlow(private val f: Flow<PlaceOutrightBetResponse>) :
    Flow<List<PlaceBetResultResponse>> {
    override suspend fun collect(collector: FlowCollector<List<PlaceBetResultResponse>>) {
        f.collect(OutrightBetResultCollector<PlaceOutrightBetResponse>(collector))
    }
}
