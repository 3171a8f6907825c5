package cam.android.hp.ab.push.model

import com.google.gson.JsonObject

/**
 * @Description 全局消息推送实体类
 */
data class GlobalPushModel(
    val contentType: Int,
    val content: JsonObject,
    val desc: String? = null,
    val type: String? = null,
    val muteUntil: Long? = null,
)
