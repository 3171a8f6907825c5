/*
 * Holds an error payload: numeric status, string code, message and an optional traceId.
 */
package cam.android.hp.sport.core.sb.responses

data class SABAExceptionResponse (
    val statusCode: Int,
    val errorCode: String,
    val message: String,
    val traceId: String?= null,
)
