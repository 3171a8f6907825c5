/*
 * Unwraps each incoming UI state into its anchor feed items and forwards that list to the wrapped
 * downstream collector.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

class AnchorFeedCollector<T>(
    private val collector: FlowCollector<List<AnchorFeedItem>>
) : FlowCollector<LiveListUiState> {

    override suspend fun emit(value: LiveListUiState) {
        collector.emit(value.anchorFeedItems)
    }
}
