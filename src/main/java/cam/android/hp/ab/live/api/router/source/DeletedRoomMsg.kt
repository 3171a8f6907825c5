/*
 * Holds ids of deleted room messages; the list itself may be null.
 */
package cam.android.hp.ab.live.api.router.source

data class DeletedRoomMsg(
    val messageId: List<String>? = null
)
