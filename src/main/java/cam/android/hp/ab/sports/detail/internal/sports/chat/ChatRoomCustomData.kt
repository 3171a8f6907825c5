package cam.android.hp.ab.sports.detail.internal.sports.chat

/**
 * Holds a VIP level as custom data for a chat room.
 */
data class ChatRoomCustomData(
    val vipLevel: Int,
)
