/*
 * For each bet match market response, pushes its bms and sos fields into FBPendingBetCar, then
 * emits one empty string downstream for every item received.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBBetMatchMarketResponse
import cam.android.hp.sport.core.generic.betcat.FBPendingBetCar
import kotlinx.coroutines.flow.FlowCollector

class BatchBetMatchMarketOfJumpLineFlowCollector(private val collector: FlowCollector<String>) :
    FlowCollector<BaseResponse<FBBetMatchMarketResponse>> {

    override suspend fun emit(value: BaseResponse<FBBetMatchMarketResponse>) {
        // When data is null, both arguments are null.
        FBPendingBetCar.update(value.data?.bms,value.data?.sos)
        collector.emit("")
    }
}
