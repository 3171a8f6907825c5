/*
 * Wraps a flow of FB reserve-bet parameter responses so collectors see the generic response type;
 * each collect subscribes to the upstream again and converts every response through
 * ReserveBetParamsCollector.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.bet.ReserveBetParamsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import cam.android.hp.sport.core.fb.responses.FBReserveBetParamsResponse

class ReserveBetParamsFlow(
    private val upstream: Flow<BaseResponse<FBReserveBetParamsResponse>>,
) : Flow<BaseResponse<ReserveBetParamsResponse>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<ReserveBetParamsResponse>>) =
        upstream.collect(ReserveBetParamsCollector(collector))
}
