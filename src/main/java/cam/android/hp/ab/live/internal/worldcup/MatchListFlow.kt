/*
 * Turns a stream of UI states into a stream of their matchItems lists, one list per upstream
 * state, by wrapping the collector.
 */
package cam.android.hp.ab.live.internal.worldcup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MatchListFlow(
    private val upstream: Flow<WorldCupUiState>,
) : Flow<List<WorldCupMatchItem>> {
    override suspend fun collect(collector: FlowCollector<List<WorldCupMatchItem>>) {
        upstream.collect(MatchListMapCollector(collector))
    }
}
