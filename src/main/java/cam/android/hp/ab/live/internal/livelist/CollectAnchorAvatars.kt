/*
 * Pushes each changed avatar list from the view model's UI state into the fragment, skipping
 * consecutive equal lists.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun LiveListFragment.collectAnchorAvatars() {
    viewModel.uiState
        .anchorAvatarUrls()
        .distinctUntilChanged()
        .collect(SoonAvatarsUpdater(this))
}
