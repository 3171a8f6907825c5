/*
 * Presents a cashout price flow as a flow of BaseResponse-wrapped pre-settle prices; each collect
 * call collects the upstream once through a new PreSettlePriceResponseCollector.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.bet.PreSettlePriceResponse
import cam.android.hp.sport.core.sb.responses.GetCashoutPriceResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreSettlePriceResponseFlow(private val f: Flow<GetCashoutPriceResponse>) :
    Flow<BaseResponse<PreSettlePriceResponse>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<PreSettlePriceResponse>>) =
        f.collect(PreSettlePriceResponseCollector<GetCashoutPriceResponse>(collector))
}
