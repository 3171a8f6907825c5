/*
 * Forwards just each state's livingSoonItems to the wrapped collector, suspending until that
 * collector finishes handling them.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

class LivingSoonMapCollector(
    private val collector: FlowCollector<List<LivingSmallCardInfo>>
) : FlowCollector<LiveListUiState> {

    override suspend fun emit(value: LiveListUiState) {
        collector.emit(value.livingSoonItems)
    }
}
