/*
 * Turns an upstream flow of FB pre-settle price responses into generic ones by collecting it
 * through a new PreSettlePriceCollector on each collect call.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBBatchPreSettlePriceResponse
import cam.android.hp.sport.core.generic.bet.PreSettlePriceResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreSettlePriceFlow(
    private val upstream: Flow<BaseResponse<FBBatchPreSettlePriceResponse>>
) : Flow<BaseResponse<PreSettlePriceResponse>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<PreSettlePriceResponse>>) {
        // There is no buffering or catching, so items and errors pass straight through.
        upstream.collect(PreSettlePriceCollector(collector))
    }
}
