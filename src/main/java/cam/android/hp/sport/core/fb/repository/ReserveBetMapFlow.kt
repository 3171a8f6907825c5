/*
 * Adapts a flow of FB reserve-bet responses into generic ones by running the upstream through
 * ReserveBetMapCollector on each collect call.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBReserveBetResponse
import cam.android.hp.sport.core.generic.bet.ReserveBetResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReserveBetMapFlow(
    private val upstream: Flow<BaseResponse<FBReserveBetResponse>>
) : Flow<BaseResponse<ReserveBetResponse>> {

    override suspend fun collect(collector: FlowCollector<BaseResponse<ReserveBetResponse>>) {
        // Each upstream item maps to exactly one downstream item, in the same order.
        upstream.collect(ReserveBetMapCollector(collector))
    }

}
