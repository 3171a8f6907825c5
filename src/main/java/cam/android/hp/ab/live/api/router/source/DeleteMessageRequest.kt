/*
 * Describes deleting one chat room message. The deleter, reason and message type are optional and
 * default to null.
 */
package cam.android.hp.ab.live.api.router.source

data class DeleteMessageRequest(
    val chatRoomId: String,
    val messageId: String,
    val msgContent: String,
    val senderUid: Long,
    val deleteBy: Long? = null,
    val deleteName: String? = null,
    val deleteReason: String? = null,
    val msgType: Int? = null
)
