/*
 * Turns a UI-state flow into a flow of living-soon item lists by relaying each state through
 * LivingSoonMapCollector to the downstream collector.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LivingSoonFlow(
    private val source: Flow<LiveListUiState>
) : Flow<List<LivingSmallCardInfo>> {

    override suspend fun collect(collector: FlowCollector<List<LivingSmallCardInfo>>) {
        source
            .collect(LivingSoonMapCollector(collector))
    }
}
