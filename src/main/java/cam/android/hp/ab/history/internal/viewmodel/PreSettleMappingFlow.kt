/*
 * Wraps the pre-settle price flow. Each collection of this flow collects that upstream once and
 * emits one merged record response per price response, built by PreSettleMappingCollector.
 */
package cam.android.hp.ab.history.internal.viewmodel

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.bet.PreSettlePriceResponse
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreSettleMappingFlow(
    private val flow: Flow<BaseResponse<PreSettlePriceResponse>>,
    private val recordsResp: BaseResponse<PlaceBetRecordResponse>,
    private val oldRecords: List<BetOrderRecord>?
) : Flow<PlaceBetRecordResponse?> {
    override suspend fun collect(collector: FlowCollector<PlaceBetRecordResponse?>) {
        // Collecting again re-runs the upstream and remaps the same record objects.
        flow.collect(PreSettleMappingCollector(collector, recordsResp, oldRecords))
    }
}
