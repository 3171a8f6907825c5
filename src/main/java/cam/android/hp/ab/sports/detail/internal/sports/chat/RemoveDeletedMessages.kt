/*
 * Removes every chat row whose message id is in the recalled list.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

internal fun ChatFragment.removeDeletedMessages(deletedMsgIds: List<String>) {
    if (deletedMsgIds.isEmpty()) return

    val indices = adapter.data.mapIndexedNotNull { index, msg ->
        if (deletedMsgIds.contains(msg.msgId)) index else null
    }.sortedDescending()
    indices.forEach { index -> adapter.removeAt(index) }
}
