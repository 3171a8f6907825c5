/*
 * Maps each list UI state to its tab count and forwards only that nullable field.
 */
package cam.android.hp.ab.live.internal.livelist

import cam.android.hp.ab.live.api.router.source.LiveHallTabCount

import kotlinx.coroutines.flow.FlowCollector

internal class TabCountCollector(
    private val collector: FlowCollector<LiveHallTabCount?>,
) : FlowCollector<LiveListUiState> {

    override suspend fun emit(value: LiveListUiState) {
        collector.emit(value.tabCount)
    }
}
