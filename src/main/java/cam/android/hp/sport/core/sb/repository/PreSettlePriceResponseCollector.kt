/*
 * Maps each cashout price response to the generic pre-settle price model and wraps it in a
 * BaseResponse as its data, for use by PreSettlePriceResponseFlow.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.bet.PreSettlePriceResponse
import cam.android.hp.sport.core.sb.responses.GetCashoutPriceResponse
import cam.android.hp.sport.core.sb.responses.toPreSettlePriceResponse
import kotlinx.coroutines.flow.FlowCollector

class PreSettlePriceResponseCollector<T>(
    private val collector: FlowCollector<BaseResponse<PreSettlePriceResponse>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value type throws ClassCastException.
        val response = value as GetCashoutPriceResponse
        val pr = response.toPreSettlePriceResponse()
        collector.emit(BaseResponse(data = pr))
    }
}
