package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each UI state to its selected tab.
class SelectedTabFlow(
    private val source: Flow<LiveListUiState>
) : Flow<LiveTab> {

    /**
     * Each collect subscribes to the source anew. Nothing is shared between collectors or cached.
     */
    override suspend fun collect(collector: FlowCollector<LiveTab>) {
        source
            .collect(SelectedTabMapCollector(collector))
    }
}
