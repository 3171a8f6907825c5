/*
 * Wraps a favourite match-list flow. Collecting it feeds each upstream response through
 * FavouriteCollector, so the caller receives one String per response.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.match.MatchVO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavouriteFlow(
    private val upstream: Flow<BaseResponse<List<MatchVO>>>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(FavouriteCollector(collector))
    }
}
