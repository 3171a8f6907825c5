/*
 * Adapts a flow of RCool responses into a flow of ReservePreSettleResponse responses by wrapping
 * the downstream collector when collection starts.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.RCool
import cam.android.hp.sport.core.generic.bet.ReservePreSettleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReservePreSettleFlow(private val upstream: Flow<BaseResponse<RCool>>) :
    Flow<BaseResponse<ReservePreSettleResponse>> {
    /**
     * Each call collects the upstream once, through a new wrapping collector, and suspends until
     * that upstream collection ends.
     */
    override suspend fun collect(collector: FlowCollector<BaseResponse<ReservePreSettleResponse>>) {
        //中间装饰 上游的每个值经映射后再发射给下游
        return upstream.collect(ReservePreSettleMapCollector(collector))
    }

}
