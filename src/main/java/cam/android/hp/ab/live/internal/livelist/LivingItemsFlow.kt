/*
 * Presents a LiveListUiState flow as a flow of living grid item lists; collecting it collects the
 * source through LivingItemsCollector.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LivingItemsFlow(private val flow: Flow<LiveListUiState>) : Flow<List<LivingGridItem>> {
    override suspend fun collect(collector: FlowCollector<List<LivingGridItem>>) {
        flow.collect(LivingItemsCollector(collector))
    }
}
