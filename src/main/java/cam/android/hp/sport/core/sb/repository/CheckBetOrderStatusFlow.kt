/*
 * Wraps an untyped upstream flow and routes each value through CheckBetOrderStatusFlowCollector,
 * passing along betId so that every emitted result is tagged with that bet.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckBetOrderStatusFlow(
    private val flow: Flow<Any?>,
    private val betId: String
) : Flow<BaseResponse<List<PlaceBetResultResponse>>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<List<PlaceBetResultResponse>>>) {
        flow.collect(CheckBetOrderStatusFlowCollector(collector, betId))
    }
}
