package cam.android.hp.ab.sports.detail.internal.sports.chat

import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while collecting error messages, showing each one to the user.
 */
internal suspend fun ChatFragment.observeErrors() {
    viewModel.errorFlow.collectLatest { msg -> showError(msg) }
}
