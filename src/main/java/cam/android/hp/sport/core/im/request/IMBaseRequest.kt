package cam.android.hp.sport.core.im.request

import com.google.gson.annotations.SerializedName

/**
 * timeStamp is epoch milliseconds taken at construction, unlike the string timestamps elsewhere.
 */
open class IMBaseRequest (
    @SerializedName("TimeStamp") val timeStamp: Long = System.currentTimeMillis(),
    @SerializedName("LanguageCode") val languageCode : String = getIMLanguageCode(),
    @SerializedName("MemberCode") val memberCode : Int? = null
)
