package cam.android.hp.ab.push.model

/**
 * 同步房间被删消息
 */
data class MsgDeletePushModel(
    val chatRoomId: String? = null,
    val deleteType: Int? = null,
    val messageId: String? = null,
    val deleteBy: Long? = null,
    val timestamp: Long? = null,
)
