/*
 * Turns Retrofit results whose raw type is BaseResponse into errors: unsuccessful HTTP responses
 * and business codes outside the method's accepted success codes become ServiceException, and
 * transport failures are mapped by ExceptionHandle.
 */
package cam.android.hp.net.classic

import cam.android.hp.net.NetworkSdk
import cam.android.hp.net.core.ServiceException
import cam.android.hp.net.core.adapter.error.ErrorHandler
import cam.android.hp.net.core.adapter.error.ErrorHandlingCallAdapterFactory

import java.lang.reflect.Type

import retrofit2.Response

class ClassicErrorHandler: ErrorHandler {

    override fun handleable(responseType: Type): Boolean {
        return ErrorHandlingCallAdapterFactory.getRawType(responseType) == BaseResponse::class.java
    }

    override fun onResponse(annotations: Array<Annotation>, response: Response<*>): Throwable? {
        if(!response.isSuccessful) {
            return ServiceException("", response.code(), response.message())
        }

        val baseResponse = response.body() as BaseResponse<*>
        // The first HttpStrategy annotation on the service method supplies the accepted codes;
        // without one, HttpStrategy.DEFAULT applies.
        val httpStrategy = annotations.filterIsInstance<HttpStrategy>().firstOrNull() ?: HttpStrategy.DEFAULT
        if (httpStrategy.successCode.contains(baseResponse.code)) {
            return null
        }
        // The whole body, serialized with nulls kept, travels with the exception; a null message
        // becomes an empty string.
        return ServiceException(NetworkSdk.gson.toJson(baseResponse), baseResponse.code, baseResponse.message ?: "")
    }

    override fun onFailure(annotations: Array<Annotation>, t: Throwable): Throwable {
        return ExceptionHandle.handleException(t)
    }
}
