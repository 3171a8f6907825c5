/*
 * Reduces each incoming WorldCupUiState to its worldCupStarted flag and emits that flag to the
 * wrapped collector.
 */
package cam.android.hp.ab.live.internal.worldcup

import kotlinx.coroutines.flow.FlowCollector

class StartedMapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<WorldCupUiState> {
    override suspend fun emit(value: WorldCupUiState) {
        collector.emit(value.worldCupStarted)
    }
}
