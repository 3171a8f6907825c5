/*
 * Gift-sending request for a room, anchor, gift and count; eventId defaults to null.
 */
package cam.android.hp.ab.live.api.router.source

data class SendGiftRequest(
    val liveRoomId: String,
    val eventId: Long? = null,
    val anchorId: Long,
    val giftId: Long,
    val count: Int
)
