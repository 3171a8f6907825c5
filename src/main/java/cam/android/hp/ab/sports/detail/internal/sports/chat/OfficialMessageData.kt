/*
 * Gson payload of an official chat notice. eventId also accepts the key "matchId", and the go
 * button shows only when jumpType is 2 or 3.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import com.google.gson.annotations.SerializedName

data class OfficialMessageData(
    val text: String,
    val jumpType: Int = 0,
    @SerializedName(value = "eventId", alternate = ["matchId"])
    val eventId: String? = null,
    val anchorId: String? = null,
    val liveRoom: String? = null,
    val url: String? = null,
) {
    fun isShowGoButton(): Boolean {
        return !(jumpType != 2 && jumpType != 3)
    }
}
