package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Reloads the live hall and the list of the selected tab in parallel.
internal fun LiveListViewModel.refreshLive(scope: CoroutineScope): Job {
    scope.launch { loadLiveHallInternal() }
    // Only the tab-list job is returned, so joining or cancelling it leaves the hall load running.
    return scope.launch {
        when (_uiState.value.selectedTab) {
            LiveTab.MATCH -> loadMatchLiveListInternal(false)
            LiveTab.OTHER -> loadOtherLiveListInternal(false)
            LiveTab.ANCHOR -> loadAnchorFeedInternal(false)
            LiveTab.FOLLOW -> loadFollowListInternal()
        }
    }
}
