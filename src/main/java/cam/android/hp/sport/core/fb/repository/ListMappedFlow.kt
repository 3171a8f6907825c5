/*
 * Wraps a list-response flow as a flow of match lists. Each collect call collects the source
 * through a new ListMappedCollector, so the favourite-id bookkeeping and any deletions run once
 * per emitted response as the consumer collects.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBGetListResp
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListMappedFlow(
    private val source: Flow<BaseResponse<FBGetListResp>>,
    private val request: AppMatchListRequest,
    private val needFilterEndMatch: Boolean,
    private val userId: Long?,
) : Flow<BaseResponse<List<MatchVO>>> {

    override suspend fun collect(collector: FlowCollector<BaseResponse<List<MatchVO>>>) {
        source.collect(ListMappedCollector(collector, request, needFilterEndMatch, userId))
    }
}
