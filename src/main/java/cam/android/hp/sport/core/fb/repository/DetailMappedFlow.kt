/*
 * Wraps a record-response flow as a flow of detail responses. Each collect call collects the
 * source anew through a fresh DetailMappedCollector.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.RecordResp
import cam.android.hp.sport.core.generic.match.detail.SportDetailVO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DetailMappedFlow(
    private val source: Flow<BaseResponse<RecordResp>>,
    private val userId: Long?,
) : Flow<BaseResponse<SportDetailVO>> {

    override suspend fun collect(collector: FlowCollector<BaseResponse<SportDetailVO>>) {
        source.collect(DetailMappedCollector(collector, userId))
    }
}
