/*
 * Exposes a UI state flow as a flow of anchor feed lists; collecting it collects the source
 * through an AnchorFeedCollector wrapping the caller's collector.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnchorFeedFlow(private val flow: Flow<LiveListUiState>) : Flow<List<AnchorFeedItem>> {
    override suspend fun collect(collector: FlowCollector<List<AnchorFeedItem>>) {
        flow.collect(AnchorFeedCollector<LiveListUiState>(collector))
    }
}
