/*
 * Passes each upstream list of bet results on unchanged, wrapped in a BaseResponse, after
 * recording it in SBPendingBetCar with the request's single flag.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.betcat.SBPendingBetCar
import cam.android.hp.sport.core.generic.request.AppPlaceBetRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlaceBetResultResponseFlow constructor(
    private val flow: Flow<List<PlaceBetResultResponse>>,
    private val request: AppPlaceBetRequest,
) : Flow<BaseResponse<List<PlaceBetResultResponse>>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<List<PlaceBetResultResponse>>>) {
        flow.collect { response: List<PlaceBetResultResponse> ->
            SBPendingBetCar.updateBetResult(request.isSingle, response)
            // Emitting after the update means collectors only see results once SBPendingBetCar has
            // them.
            collector.emit(BaseResponse(data = response))
        }
    }
}
