/*
 * Turns the view model's UI state into a flag saying whether the selected tab is empty, drops
 * repeated flags, and passes each change to the fragment.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun LiveListFragment.collectTabEmptyState() {
    TabEmptyStateFlow(viewModel.uiState)
        .distinctUntilChanged()
        .collect(TabEmptyStateCollector(this))
}
