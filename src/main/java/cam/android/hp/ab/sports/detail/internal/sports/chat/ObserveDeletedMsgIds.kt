package cam.android.hp.ab.sports.detail.internal.sports.chat

import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while collecting recalled message ids, removing matching chat rows on each emission.
 */
internal suspend fun ChatFragment.observeDeletedMsgIds() {
    viewModel.deletedMsgIdsFlow.collectLatest { deletedMsgIds ->
        removeDeletedMessages(deletedMsgIds)
    }
}
