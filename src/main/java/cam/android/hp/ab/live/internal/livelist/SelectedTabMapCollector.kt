/*
 * Passes on just the selected tab of each live-list state it receives to the wrapped collector.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

class SelectedTabMapCollector(
    private val collector: FlowCollector<LiveTab>
) : FlowCollector<LiveListUiState> {

    override suspend fun emit(value: LiveListUiState) {
        collector.emit(value.selectedTab)
    }
}
