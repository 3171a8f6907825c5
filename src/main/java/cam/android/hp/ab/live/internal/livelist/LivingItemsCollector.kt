/*
 * Adapts a list collector so that it receives only the livingGridItems of each incoming
 * LiveListUiState.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

class LivingItemsCollector(private val collector: FlowCollector<List<LivingGridItem>>) :
    FlowCollector<LiveListUiState> {
    override suspend fun emit(value: LiveListUiState) {
        collector.emit(value.livingGridItems)
    }
}
