/*
 * Maps each list of bet details from the upstream flow into a BaseResponse holding a
 * PlaceBetRecordResponse, passing along the order ids the repository marked as pre-settled.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.sb.responses.GetBetDetailsResponse
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import cam.android.hp.sport.core.sb.responses.toPlaceBetRecordResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlaceBetRecordListMapFlow constructor(
    private val flow: Flow<List<GetBetDetailsResponse>>,
    private val repository: SBBetRepositoryImpl,
) : Flow<BaseResponse<PlaceBetRecordResponse>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<PlaceBetRecordResponse>>) {
        // The repository's id set is read again on each list, so ids added by
        // PreSettleMapCollector affect later lists.
        flow.collect { response ->
            collector.emit(
                BaseResponse(data = response.toPlaceBetRecordResponse(repository.preSettleSuccessOrderIds))
            )
        }
    }
}
