/*
 * Maps one announcement JSON object onto four keyed fields; postTime stays an unparsed string.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

data class SBAnnouncement(
    @SerializedName("messageId")
    val messageId: Int,
    @SerializedName("postTime")
    val postTime: String,
    @SerializedName("isSticky")

    val isSticky: Boolean,
    @SerializedName("message")

    val message: String
)
