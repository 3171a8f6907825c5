/*
 * Wraps an upstream flow of batch place-bet responses and routes each collection through a new
 * PlaceBetCollector, which converts results and updates pending bets before emitting.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBBatchPlaceSingleBetResponse
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.request.AppPlaceBetRequest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaceBetFlow(
    private val upstream: Flow<BaseResponse<List<FBBatchPlaceSingleBetResponse>>>,
    private val request: AppPlaceBetRequest
) : Flow<BaseResponse<List<PlaceBetResultResponse>>> {

    override suspend fun collect(
        collector: FlowCollector<BaseResponse<List<PlaceBetResultResponse>>>
    ) {
        // Nothing runs until collect is called, and each call collects upstream again.
        upstream.collect(PlaceBetCollector(collector, request))
    }

}
