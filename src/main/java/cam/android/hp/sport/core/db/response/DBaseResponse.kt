/*
 * Generic envelope for a payload and message; isSuccess is true only when code equals its default.
 */
package cam.android.hp.sport.core.db.response

import java.io.Serializable

data class DBaseResponse<out T>(
    val code: String? = "0000000",
    val data: T? = null,
    val msg: String? = null
): Serializable {
    fun isSuccess() = code == "0000000"
}
