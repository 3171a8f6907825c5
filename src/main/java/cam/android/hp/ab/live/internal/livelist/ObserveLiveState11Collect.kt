package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun LiveListFragment.observeLiveState11Collect() {
    // Equal consecutive lists are dropped, so avatars update only on change.
    viewModel.uiState
        .ObserveLiveState11AvatarFlow()
        .distinctUntilChanged()
        .collect(ObserveLiveState11Updater(this))
}
