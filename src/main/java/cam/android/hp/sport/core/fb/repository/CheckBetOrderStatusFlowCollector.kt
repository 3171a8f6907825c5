/*
 * Maps each status entry to a PlaceBetResultResponse that holds the app order status converted
 * from st and the order id, records that result on FBPendingBetCar, and forwards the new list with
 * the original code and message.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBBetStatusResponse
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.betcat.FBPendingBetCar
import cam.android.hp.sport.core.generic.enu.AppOrderStatus
import kotlinx.coroutines.flow.FlowCollector

class CheckBetOrderStatusFlowCollector(
    private val collector: FlowCollector<BaseResponse<List<PlaceBetResultResponse>>>
) : FlowCollector<BaseResponse<List<FBBetStatusResponse>>> {

    override suspend fun emit(value: BaseResponse<List<FBBetStatusResponse>>) {
        val resultList =
            value.data?.map {
                val oid = it.oid
                val result =
                    PlaceBetResultResponse(
                        AppOrderStatus.fbToAppOrderStatus(it.st),
                        oid
                    )
                FBPendingBetCar.updateBetResult(it.oid, result)
                result
            }
        collector.emit(BaseResponse(value.code, value.message, resultList))
    }
}
