package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits whether the currently selected tab has no items. */
internal class TabEmptyStateFlow(
    private val uiState: Flow<LiveListUiState>
) : Flow<Boolean> {
    /**
     * Each collect starts its own collection of uiState and maps every state to one Boolean.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        uiState.collect(TabEmptyMapCollector(collector))
    }
}
