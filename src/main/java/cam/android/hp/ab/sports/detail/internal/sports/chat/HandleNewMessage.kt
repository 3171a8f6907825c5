/*
 * Appends an incoming message unless it is null, new messages are muted or it was already
 * recalled, then tells the view model.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

internal fun ChatFragment.handleNewMessage(msg: MsgBean?) {
    msg ?: return
    // 是否已屏蔽新消息
    if (isDisableNewMessage) return
    // 是否已被撤回
    if (viewModel.deletedMsgIdsFlow.value.contains(msg.msgId)) return

    dismissChatMenuPopup()

    // Added before the bottom check, so the scroll targets the new last row.
    adapter.addData(msg)
    viewModel.onHandleNewMessage()
    // 已在底部时滚动到最新消息
    if (!binding.rvChat.canScrollVertically(1)) {
        binding.rvChat.scrollToPosition(adapter.itemCount - 1)
    }
}
