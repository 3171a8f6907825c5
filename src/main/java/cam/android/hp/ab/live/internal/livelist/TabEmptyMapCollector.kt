/*
 * Maps each UI state to whether the selected tab's list is empty, then emits that flag to the
 * wrapped collector.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

internal class TabEmptyMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<LiveListUiState> {
    override suspend fun emit(value: LiveListUiState) {
        // Used as a value, this when must cover every LiveTab case, so a new tab needs a branch
        // here. For example, a FOLLOW state with empty followItems emits true even if the other
        // lists have items.
        val isEmpty = when (value.selectedTab) {
            LiveTab.MATCH -> value.matchItems.isEmpty()
            LiveTab.OTHER -> value.otherLiveItems.isEmpty()
            LiveTab.ANCHOR -> value.anchorFeedItems.isEmpty()
            LiveTab.FOLLOW -> value.followItems.isEmpty()
        }
        collector.emit(isEmpty)
    }
}
