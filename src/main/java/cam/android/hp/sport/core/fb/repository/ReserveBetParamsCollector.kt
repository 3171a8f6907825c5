/*
 * Maps each reserve-bet parameters response from the FB type to the generic
 * ReserveBetParamsResponse and forwards it downstream with the same code and message.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBReserveBetParamsResponse
import cam.android.hp.sport.core.generic.bet.ReserveBetParamsResponse
import kotlinx.coroutines.flow.FlowCollector

class ReserveBetParamsCollector(
    private val downstream: FlowCollector<BaseResponse<ReserveBetParamsResponse>>,
) : FlowCollector<BaseResponse<FBReserveBetParamsResponse>> {
    override suspend fun emit(value: BaseResponse<FBReserveBetParamsResponse>) {
        val code = value.code
        val message = value.message
        val data = value.data
        // With null data the forwarded wrapper simply carries null data; otherwise the eight
        // fields are passed positionally, so their order must match the constructor.
        val response = data?.let {
            ReserveBetParamsResponse(
                data.mid,
                data.mis,
                data.mms,
                data.mly,
                data.mod,
                data.od,
                data.scl,
                data.msf,
            )
        }
        BaseResponse(
            code, message, data = response
        ).let { downstream.emit(it) }
    }
}
