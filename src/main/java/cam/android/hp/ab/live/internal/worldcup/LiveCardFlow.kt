package cam.android.hp.ab.live.internal.worldcup

import cam.android.hp.ab.live.api.router.source.LiveItemData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each UI state to its live item and live match info. */
class LiveCardFlow(private val source: Flow<WorldCupUiState>) :
    Flow<Pair<LiveItemData?, WorldCupMatchItem?>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<LiveItemData?, WorldCupMatchItem?>>
    ) {
        // Emits one pair per state, without deduplication; each emit suspends until the downstream
        // collector returns. Nulls pass through.
        source.collect { state ->
            collector.emit(Pair(state.liveItem, state.liveMatchInfo))
        }
    }
}
