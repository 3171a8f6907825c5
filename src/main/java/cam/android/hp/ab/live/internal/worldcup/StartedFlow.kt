/*
 * Maps a stream of UI states to their worldCupStarted flags, one flag per upstream state, by
 * wrapping the downstream collector.
 */
package cam.android.hp.ab.live.internal.worldcup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartedFlow(
    private val upstream: Flow<WorldCupUiState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(StartedMapCollector(collector))
    }
}
