/*
 * Presents a flow of FB reserve bet-record responses as PlaceBetRecordResponse responses, passing
 * each item to ReserveBetRecordListMapCollector when collected.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import cam.android.hp.sport.core.fb.responses.FBBetRecordReserveBean

class ReserveBetRecordListMapFlow(
    private val upstream: Flow<BaseResponse<FBBetRecordReserveBean>>
) : Flow<BaseResponse<PlaceBetRecordResponse>> {

    override suspend fun collect(collector: FlowCollector<BaseResponse<PlaceBetRecordResponse>>) {
        // The upstream is collected anew for each downstream collector; this class stores no
        // results.
        upstream.collect(ReserveBetRecordListMapCollector(collector))
    }

}
