/*
 * Turns each cash-out status into a Boolean response that keeps the code and message of an earlier
 * response.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBCashOutStatus
import kotlinx.coroutines.flow.FlowCollector

class PreSettleMapCollector(
    private val collector: FlowCollector<BaseResponse<Boolean>>,
    private val response: BaseResponse<*>
): FlowCollector<FBCashOutStatus> {
    override suspend fun emit(value: FBCashOutStatus) {
        // The data is true only when the order status is 5; for example, status 3 gives false.
        collector.emit(
            BaseResponse(
                response.code,
                response.message,
                value.orderStatus == 5
            )
        )
    }
}
