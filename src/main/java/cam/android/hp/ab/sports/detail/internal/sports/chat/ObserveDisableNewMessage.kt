/*
 * Copies each value from the repository's shared disable-new-message flow into the fragment's
 * isDisableNewMessage field, overwriting the previous one.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import kotlinx.coroutines.flow.collectLatest

/**
 * 禁止新消息事件
 */
internal suspend fun ChatFragment.observeDisableNewMessage() {
    SportDetailRepository.disableChatroomNewMessage.collectLatest { isDisable ->
        isDisableNewMessage = isDisable
    }
}
