/*
 * Adapts a flow of paged match result responses into a flow of result lists by wrapping each
 * downstream collector in an FBMatchResultCollector, so every upstream response is converted and
 * re-emitted once.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.MatchResultPageResponse
import cam.android.hp.sport.core.generic.match.MatchResultVO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FBMatchResultFlow(private val upstream: Flow<BaseResponse<MatchResultPageResponse>>) : Flow<BaseResponse<List<MatchResultVO>>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<List<MatchResultVO>>>) {
        upstream.collect(FBMatchResultCollector(collector))
    }
}
