/*
 * Maps the result of a call whose declared type is a BaseResponse to an error, or to null when the
 * call counts as successful. An HTTP failure becomes a ServiceException before the body is read.
 * Otherwise the body's code is checked against the success codes of the call's HttpStrategy
 * annotation, and thrown failures go through ExceptionHandle.
 */
package cam.android.hp.sport.core.fb

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.classic.ExceptionHandle
import cam.android.hp.net.classic.HttpStrategy
import cam.android.hp.net.core.ServiceException
import cam.android.hp.net.core.adapter.error.ErrorHandler
import cam.android.hp.net.core.adapter.error.ErrorHandlingCallAdapterFactory
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.generic.SportServiceException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import retrofit2.Response

class FBClassicErrorHandler : ErrorHandler {
    val gson: Gson = GsonBuilder().serializeNulls().create()

    override fun handleable(responseType: Type): Boolean {
        // Compares the raw class, so parameterised types such as BaseResponse<Foo> and subclasses
        // of BaseResponse are both covered.
        return BaseResponse::class.java.isAssignableFrom(ErrorHandlingCallAdapterFactory.getRawType(responseType))
    }

    override fun onResponse(
        annotations: Array<Annotation>,
        response: Response<*>
    ): Throwable? {
        if (!response.isSuccessful) {
            return ServiceException(
                ExceptionHandle.getFriendlyErrorMessage(response.code()),
                response.code(),
                response.message()
            )
        }

        val res = response.body() as BaseResponse<*>
        val strategy = annotations.filterIsInstance<HttpStrategy>().firstOrNull()
        // Only the first HttpStrategy counts. Without one, only code 0 passes: a body with code 0
        // returns null, and code 401 becomes a SportServiceException.
        val successCodes = strategy?.successCode ?: intArrayOf(0)

        return if (successCodes.contains(res.code)) {
            null
        } else {
            // serializeNulls keeps null fields, so the exception text shows the whole body.
            val realException = gson.toJson(res)
            SportServiceException(realException, res.code, res.message ?: "").apply {
                SportSdk.logError(
                    "FBClassicErrorHandler",
                    "❌ ${res.code} $realException"
                )
            }
        }
    }

    override fun onFailure(annotations: Array<Annotation>, t: Throwable): Throwable {
        return ExceptionHandle.handleException(t)
    }
}
