/*
 * Carries a chat room id, a message type code and a message count to report.
 */
package cam.android.hp.ab.live.api.router.source

/**
 * 消息上报请求
 */
data class MessageReportRequest(
    val chatRoomId: String,
    val msgType: Int,
    val messageCount: Int
) {
    companion object {
        const val TYPE_TEXT = 0 // 消息类型 文本
        const val TYPE_POST_ORDER = 3 // 消息类型 下单
    }
}
