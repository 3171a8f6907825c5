/*
 * Unwraps each incoming UI state into its match items and forwards that list to the wrapped
 * downstream collector.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

class MatchItemsCollector<T>(
    private val collector: FlowCollector<List<LiveMatchItem>>
) : FlowCollector<LiveListUiState> {

    override suspend fun emit(value: LiveListUiState) {
        collector.emit(value.matchItems)
    }
}
