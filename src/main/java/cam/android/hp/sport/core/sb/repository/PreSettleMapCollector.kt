/*
 * Maps each selling-status response to a BaseResponse<Boolean> for a pre-settle request, recording
 * the order id in the repository on success for PlaceBetRecordListMapFlow to read.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.request.PreSettleRequest
import cam.android.hp.sport.core.sb.responses.SellBackResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PreSettleMapCollector<T> constructor(
    private val collector: FlowCollector<BaseResponse<Boolean>>,
    private val repository: SBBetRepositoryImpl,
    private val request: PreSettleRequest,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a SellBackResponse throws ClassCastException.
        val sellResponse = value as SellBackResponse
        val response = when (sellResponse.sellingStatus) {
            // Status 5 gives a failure response with code 400 and data false.
            5 -> BaseResponse<Boolean>(400, "提前结算价格有更新，请重新结算", false)
            else -> {
                if (sellResponse.sellingStatus == 2) {
                    repository.preSettleSuccessOrderIds.add(request.orderId)
                }
                // Only status 2 gives true; any other status, for example 3, gives false.
                BaseResponse(data = sellResponse.sellingStatus == 2)
            }
        }
        collector.emit(response)
    }
}
