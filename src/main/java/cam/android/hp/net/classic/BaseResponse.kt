package cam.android.hp.net.classic

/**
 * The envelope of every answer of the app's backend: a code (success codes per [HttpStrategy]), a message and
 * the data.
 */
data class BaseResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null
)
