/*
 * Converts each batch pre-settle price response into a PreSettlePriceResponse and emits it
 * downstream with the original code and message.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBBatchPreSettlePriceResponse
import cam.android.hp.sport.core.generic.bet.PreSettlePrice
import cam.android.hp.sport.core.generic.bet.PreSettlePriceResponse
import cam.android.hp.sport.core.generic.bet.PreSettlePriceType

import kotlinx.coroutines.flow.FlowCollector

class PreSettlePriceCollector(
    private val collector: FlowCollector<BaseResponse<PreSettlePriceResponse>>
) : FlowCollector<BaseResponse<FBBatchPreSettlePriceResponse>> {

    override suspend fun emit(response: BaseResponse<FBBatchPreSettlePriceResponse>) {
        // Null data gives a null payload; otherwise mxc is kept and each pr entry becomes one
        // PreSettlePrice.
        collector.emit(BaseResponse(response.code, response.message, response.data?.let {
            // Six fields are copied in order, and every price gets PreSettlePriceType.PriceUnit
            // and the fixed string "0" as its last two.
            PreSettlePriceResponse(it.mxc, it.pr.map { p ->
                PreSettlePrice(
                    p.oid, p.amt, p.st, p.smis, p.pmis, p.rcs, PreSettlePriceType.PriceUnit, "0"
                )
            })
        }))
    }

}
