/*
 * Maps each FB reserve-bet response to the generic ReserveBetResponse, keeping the code and
 * message and carrying over only the id.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBReserveBetResponse
import cam.android.hp.sport.core.generic.bet.ReserveBetResponse
import kotlinx.coroutines.flow.FlowCollector

class ReserveBetMapCollector(
    private val collector: FlowCollector<BaseResponse<ReserveBetResponse>>
) : FlowCollector<BaseResponse<FBReserveBetResponse>> {
    override suspend fun emit(value: BaseResponse<FBReserveBetResponse>) {
        // Null data stays null, so a response without data still passes through with its code and
        // message.
        collector.emit(
            BaseResponse(
                value.code,
                value.message,
                value.data?.run { ReserveBetResponse(id) }
            )
        )
    }
}
