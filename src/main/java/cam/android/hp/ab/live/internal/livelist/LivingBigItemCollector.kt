/*
 * Maps each list UI state to its big living card and forwards only that field downstream.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

internal class LivingBigItemCollector(
    private val collector: FlowCollector<LivingSmallCardInfo?>,
) : FlowCollector<LiveListUiState> {

    override suspend fun emit(value: LiveListUiState) {
        collector.emit(value.livingBigItem)
    }
}
