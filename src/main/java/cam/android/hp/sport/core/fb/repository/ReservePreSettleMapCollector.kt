/*
 * Maps each RCool response to a ReservePreSettleResponse response, keeping the code and message.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.RCool
import cam.android.hp.sport.core.generic.bet.ReservePreSettleResponse
import kotlinx.coroutines.flow.FlowCollector

class ReservePreSettleMapCollector(
    private val collector: FlowCollector<BaseResponse<ReservePreSettleResponse>>
) : FlowCollector<BaseResponse<RCool>> {
    override suspend fun emit(value: BaseResponse<RCool>) {
        // Null data gives a response with null data; otherwise exactly one
        // ReservePreSettleResponse is built for each item.
        collector.emit(
            BaseResponse(
                value.code,
                value.message,
                value.data?.run {
                    // Fields are passed by position in the order id, ct, cst, cops, st, so this
                    // order must match the constructor's parameter order.
                    ReservePreSettleResponse(
                        id,
                        ct,
                        cst,
                        cops,
                        st
                    )
                }
            )
        )
    }
}
