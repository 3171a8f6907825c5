/*
 * Adapts a flow of bet status lists into a flow of place-bet result lists; per-entry conversion
 * and pending-bet updates happen in CheckBetOrderStatusFlowCollector for each emitted list.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBBetStatusResponse
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("EXPERIMENTAL_API_USAGE")
class CheckBetOrderStatusFlow(private val flow: Flow<BaseResponse<List<FBBetStatusResponse>>>) :
    Flow<BaseResponse<List<PlaceBetResultResponse>>> {

    override suspend fun collect(collector: FlowCollector<BaseResponse<List<PlaceBetResultResponse>>>) {
        flow.collect(CheckBetOrderStatusFlowCollector(collector))
    }
}
