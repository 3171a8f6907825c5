/*
 * Pushes uiState's otherLiveItems into otherLiveAdapter, skipping equal consecutive lists so
 * unrelated state changes trigger no resubmission.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun LiveListFragment.observeStateOtherBlock() {
    viewModel.uiState
        .otherLiveItems()
        .distinctUntilChanged()
        .collect { list -> otherLiveAdapter.submitList(list) }
}
