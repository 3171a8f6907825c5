/*
 * Converts each FB place-bet record response to the generic record type with
 * toPlaceBetRecordResponse, then forwards it to the wrapped collector with the same code and
 * message.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBPlaceBetRecordResponse
import cam.android.hp.sport.core.fb.responses.toPlaceBetRecordResponse
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse

import kotlinx.coroutines.flow.FlowCollector

class PlaceBetRecordListCollector(
    private val collector: FlowCollector<BaseResponse<PlaceBetRecordResponse>>
) : FlowCollector<BaseResponse<FBPlaceBetRecordResponse>> {

    override suspend fun emit(value: BaseResponse<FBPlaceBetRecordResponse>) {
        // Null data is forwarded as null rather than converted.
        collector.emit(
            BaseResponse(
                value.code, value.message, value.data?.toPlaceBetRecordResponse()
            )
        )
    }

}
