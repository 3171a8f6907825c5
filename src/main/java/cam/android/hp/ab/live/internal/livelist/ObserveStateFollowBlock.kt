/*
 * Pushes uiState's followItems into followAdapter, skipping equal consecutive lists so unrelated
 * state changes trigger no resubmission.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun LiveListFragment.observeStateFollowBlock() {
    viewModel.uiState
        .followItems()
        .distinctUntilChanged()
        .collect { list -> followAdapter.submitList(list) }
}
