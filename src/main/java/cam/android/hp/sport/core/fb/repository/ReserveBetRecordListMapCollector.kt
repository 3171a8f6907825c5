/*
 * Converts each FB reserve bet-record response into a PlaceBetRecordResponse response, reusing the
 * code and message and mapping the data through toPlaceBetRecordResponse.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBBetRecordReserveBean
import cam.android.hp.sport.core.fb.responses.toPlaceBetRecordResponse
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import kotlinx.coroutines.flow.FlowCollector

class ReserveBetRecordListMapCollector(
    private val collector: FlowCollector<BaseResponse<PlaceBetRecordResponse>>
) : FlowCollector<BaseResponse<FBBetRecordReserveBean>> {
    override suspend fun emit(value: BaseResponse<FBBetRecordReserveBean>) {
        // Null data is passed on as null without calling the conversion, so a response without
        // data still reaches the collector.
        collector.emit(
            BaseResponse(
                value.code,
                value.message,
                value.data?.toPlaceBetRecordResponse()
            )
        )
    }
}
