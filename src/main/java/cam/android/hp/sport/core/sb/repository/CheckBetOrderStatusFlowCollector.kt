/*
 * Turns each upstream waiting-ticket status into a one-item result list: the status is mapped to
 * an AppOrderStatus, paired with betId, recorded in SBPendingBetCar and then emitted.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.betcat.SBPendingBetCar
import cam.android.hp.sport.core.generic.enu.AppOrderStatus
import cam.android.hp.sport.core.sb.responses.CheckWaitingTicketStatusResponse

import kotlinx.coroutines.flow.FlowCollector

class CheckBetOrderStatusFlowCollector<T : Any?>(
    private val collector: FlowCollector<BaseResponse<List<PlaceBetResultResponse>>>,
    private val betId: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any other value type throws here and ends the collection before anything is recorded.
        value as CheckWaitingTicketStatusResponse

        val betStatus = AppOrderStatus.sbToAppOrderStatus(value.betStatus)
        val betResult = PlaceBetResultResponse(betStatus, betId)
        // The result is recorded before the emit, so SBPendingBetCar holds it even if the
        // downstream emit throws.
        SBPendingBetCar.updateBetResult(betResult.betId, betResult)

        collector.emit(
            BaseResponse(
                0,
                "",
                listOf(betResult)
            )
        )
    }
}
