/*
 * Retrofit error handler for calls whose body type is IMBaseResponse. A non-2xx HTTP reply becomes
 * a ServiceException. A body status code counted as success yields null. Codes 1000 and 400 become
 * a logged SportServiceException carrying the body as JSON. Any other code falls back to a
 * ServiceException built from the HTTP code. Transport failures are passed to ExceptionHandle.
 */
package cam.android.hp.sport.core.im

import cam.android.hp.net.classic.ExceptionHandle
import cam.android.hp.net.classic.HttpStrategy
import cam.android.hp.net.core.ServiceException
import cam.android.hp.net.core.adapter.error.ErrorHandler
import cam.android.hp.net.core.adapter.error.ErrorHandlingCallAdapterFactory
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.generic.SportServiceException
import cam.android.hp.sport.core.im.responses.IMBaseResponse

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.lang.reflect.Type

import retrofit2.Response

class IMClassicErrorHandler : ErrorHandler {
    /**
     * serializeNulls keeps null body fields in the JSON stored in SportServiceException, so the
     * logged payload shows every field.
     */
    val gson: Gson = GsonBuilder().serializeNulls().create()
    override fun handleable(responseType: Type): Boolean {
        // getRawType drops generic arguments, so any parameterized IMBaseResponse subtype is
        // accepted.
        return IMBaseResponse::class.java.isAssignableFrom(ErrorHandlingCallAdapterFactory.getRawType(responseType))
    }

    override fun onResponse(
        annotations: Array<Annotation>,
        response: Response<*>
    ): Throwable? {
        if (!response.isSuccessful) {
            // 4xx, 5xx
            return ServiceException(
                ExceptionHandle.getFriendlyErrorMessage(response.code()),
                response.code(),
                response.message()
            )
        }

        // The cast relies on handleable having matched this response type.
        val body = response.body() as IMBaseResponse
        val listOfStrategies = annotations.filterIsInstance<HttpStrategy>()
        val strategy = listOfStrategies.firstOrNull()
        // Success codes come from the first HttpStrategy annotation on the method; without one,
        // only 100 counts. For example, statusCode 100 with no annotation returns null.
        val successCode = strategy?.successCode ?: intArrayOf(100)
        if (body.statusCode in successCode) {
            // 业务正常
            return null
        }

        // 特定错误
        if (errorMessage(body.statusCode).isNotEmpty()) {
            val sportServiceException = SportServiceException(
                gson.toJson(body),
                body.statusCode,
                errorMessage(body.statusCode)
            )
            SportSdk.logError(
                "IMClassicErrorHandler",
                "❌ ${body.statusCode} ${sportServiceException.getRealException()}"
            )
            return sportServiceException
        }

        // Here the HTTP status was 2xx, so a body code such as 500 is reported through the HTTP
        // code and message, not through statusCode.
        return ServiceException(
            ExceptionHandle.getFriendlyErrorMessage(response.code()),
            response.code(),
            response.message()
        )
    }

    override fun onFailure(annotations: Array<Annotation>, t: Throwable): Throwable {
        return ExceptionHandle.handleException(t)
    }

    /**
     * Returns an empty string for any unlisted code, which callers treat as no specific error.
     */
    fun errorMessage(statusCode: Int): String {
        return when (statusCode) {
            1000 -> "投注错误，请尝试其他体育场馆"
            400 -> "系统错误，请尝试其他体育场馆"
            else -> ""
        }
    }

}
