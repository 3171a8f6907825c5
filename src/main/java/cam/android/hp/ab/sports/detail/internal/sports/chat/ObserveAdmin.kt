package cam.android.hp.ab.sports.detail.internal.sports.chat

import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while collecting the admin flag, applying each value to the adapter.
 */
internal suspend fun ChatFragment.observeAdmin() {
    viewModel.isAdminFlow.collectLatest { isAdmin -> applyAdmin(isAdmin) }
}
