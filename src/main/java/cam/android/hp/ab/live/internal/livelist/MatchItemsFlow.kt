/*
 * Exposes a UI state flow as a flow of match item lists; collecting it collects the source through
 * a MatchItemsCollector wrapping the caller's collector.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MatchItemsFlow(private val flow: Flow<LiveListUiState>) : Flow<List<LiveMatchItem>> {
    override suspend fun collect(collector: FlowCollector<List<LiveMatchItem>>) {
        flow.collect(MatchItemsCollector<LiveListUiState>(collector))
    }
}
