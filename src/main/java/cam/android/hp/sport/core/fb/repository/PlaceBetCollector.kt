/*
 * Maps each batch place-bet response to generic place-bet results, records them in FBPendingBetCar
 * under the request's isSingle flag, and forwards them with the original code and message.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBBatchPlaceSingleBetResponse
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.betcat.FBPendingBetCar
import cam.android.hp.sport.core.generic.enu.AppOrderStatus
import cam.android.hp.sport.core.generic.request.AppPlaceBetRequest

import kotlinx.coroutines.flow.FlowCollector

class PlaceBetCollector(
    private val collector: FlowCollector<BaseResponse<List<PlaceBetResultResponse>>>,
    private val request: AppPlaceBetRequest
) : FlowCollector<BaseResponse<List<FBBatchPlaceSingleBetResponse>>> {

    override suspend fun emit(response: BaseResponse<List<FBBatchPlaceSingleBetResponse>>) {
        // Null data stays null; otherwise each entry becomes one result, with its st converted by
        // AppOrderStatus.fbToAppOrderStatus and its id kept.
        val result = response.data
            ?.map { PlaceBetResultResponse(AppOrderStatus.fbToAppOrderStatus(it.st), it.id) }
        FBPendingBetCar.updateBetResult(request.isSingle, result)
        // This runs after updateBetResult, so downstream only receives results once they have been
        // recorded.
        collector.emit(BaseResponse(response.code, response.message, result))
    }

}
