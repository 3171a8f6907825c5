package cam.android.hp.ab.sports.detail.internal.sports.chat

import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while collecting incoming messages, handing each one to handleNewMessage for filtering.
 */
internal suspend fun ChatFragment.observeNewMessages() {
    viewModel.newMessageFlow.collectLatest { msg -> handleNewMessage(msg) }
}
