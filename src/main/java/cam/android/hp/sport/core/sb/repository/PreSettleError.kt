/*
 * Always throws: HTTP errors with a parseable body become a RuntimeException, and anything else is
 * rethrown unchanged.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.common.utils.GsonUtils
import cam.android.hp.sport.core.sb.responses.SABAExceptionResponse
import retrofit2.HttpException

/**
 * 统一处理异常信息并尽量通过容错处理统一转为[RuntimeException]类型抛出。
 *
 * @see SABAExceptionResponse
 */
internal fun preSettleError(cause: Throwable): Nothing {
    throw when (cause) {
        is HttpException -> {
            try {
                val errorResponse: SABAExceptionResponse = GsonUtils.fromJson(
                    cause.response()?.errorBody()?.string(),
                    SABAExceptionResponse::class.java
                )
                // Yields text like "Closed(5)" for message Closed and code 5.
                RuntimeException("${errorResponse.message}(${errorResponse.errorCode})")
            } catch (e: Exception) {
                // Any failure reading or parsing the body rethrows the original HttpException.
                cause
            }
        }
        else -> cause
    }
}
