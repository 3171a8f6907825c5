/*
 * Wraps a cash-out status flow so that collecting it yields Boolean responses from
 * PreSettleMapCollector, with the code and message taken from the given response.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBCashOutStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreSettleMapFlow(private val upstream: Flow<FBCashOutStatus>,
                       private val response: BaseResponse<*>) : Flow<BaseResponse<Boolean>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<Boolean>>) {
        // Nothing runs until collect is called, and each upstream status gives one downstream
        // emission.
        upstream.collect(PreSettleMapCollector(collector,response))
    }
}
