package cam.android.hp.ab.sports.detail.internal.sports.chat

import kotlinx.coroutines.flow.collectLatest

/**
 * 监听聊天房间ID（进入房间、重置 UI）
 */
internal suspend fun ChatFragment.observeChatRoomId() {
    chatFragmentHelper.chatRoomId
        .collectLatest { roomId ->
            if (roomId != null && roomId != "") {
                // Old room messages are cleared before entering; a null or empty id disables input
                // instead.
                adapter.setList(emptyList())
                // The input bar takes taps only once the group is joined: a message sent before
                // that is refused by IM (10007, not a member).
                disableInputBar()
                viewModel.enterChatRoom(
                    roomId,
                    chatFragmentHelper.chatAnchorId.orEmpty()
                ).join()
                viewModel.fetchGiftList()
                enableInputBar()
            } else {
                disableInputBar()
            }
        }
}
