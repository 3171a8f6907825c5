/*
 * Wraps a response flow so that collecting it runs the upstream and delivers one string per
 * response through FavouriteCollector.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavouriteFlow(
    private val upstream: Flow<BaseResponse<*>>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(FavouriteCollector(collector))
}
