/*
 * Exposes the UI state flow as a flow of tab counts; each collection collects the source again, so
 * equal counts repeat.
 */
package cam.android.hp.ab.live.internal.livelist

import cam.android.hp.ab.live.api.router.source.LiveHallTabCount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * 直播页签总数状态变化
 */
class TabCountFlow(
    private val source: Flow<LiveListUiState>
) : Flow<LiveHallTabCount?> {

    override suspend fun collect(collector: FlowCollector<LiveHallTabCount?>) {
        source.collect(TabCountCollector(collector))
    }
}
