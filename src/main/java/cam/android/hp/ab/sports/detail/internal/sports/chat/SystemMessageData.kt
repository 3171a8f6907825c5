package cam.android.hp.ab.sports.detail.internal.sports.chat

/**
 * Payload of a system custom message.
 */
data class SystemMessageData(val text: String)
