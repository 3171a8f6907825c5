/*
 * Replaces each incoming WorldCupUiState with its matchItems list and emits that list to the
 * wrapped downstream collector.
 */
package cam.android.hp.ab.live.internal.worldcup

import kotlinx.coroutines.flow.FlowCollector

class MatchListMapCollector(
    private val collector: FlowCollector<List<WorldCupMatchItem>>,
) : FlowCollector<WorldCupUiState> {
    override suspend fun emit(value: WorldCupUiState) {
        collector.emit(value.matchItems)
    }
}
