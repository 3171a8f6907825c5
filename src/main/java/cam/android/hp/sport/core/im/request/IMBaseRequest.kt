package cam.android.hp.sport.core.im.request

/**
 * TimeStamp is epoch milliseconds taken at construction, unlike the string timestamps elsewhere.
 */
open class IMBaseRequest (
    val TimeStamp: Long = System.currentTimeMillis(),
    val LanguageCode : String = getIMLanguageCode(),
    val MemberCode : Int? = null
)
