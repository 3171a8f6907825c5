/*
 * Each collect call collects the upstream record responses through a new
 * PlaceBetRecordListCollector, so downstream receives generic records instead of FB ones.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBPlaceBetRecordResponse
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaceBetRecordListFlow(
    private val upstream: Flow<BaseResponse<FBPlaceBetRecordResponse>>
) : Flow<BaseResponse<PlaceBetRecordResponse>> {

    override suspend fun collect(
        collector: FlowCollector<BaseResponse<PlaceBetRecordResponse>>
    ) {
        // Upstream errors reach the caller unchanged.
        upstream.collect(PlaceBetRecordListCollector(collector))
    }

}
