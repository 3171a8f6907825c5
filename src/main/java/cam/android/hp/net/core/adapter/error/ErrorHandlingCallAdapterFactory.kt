/*
 * Wraps another registered call adapter so each call it adapts passes its responses and failures
 * through an ErrorHandler. The factory takes the first other factory that accepts the return type,
 * then the first handler that accepts that adapter's response type. If either is missing, it
 * declines. The chosen adapter gets an ErrorHandlingCall instead of the raw call, so the handler
 * runs for both synchronous and queued execution.
 */
package cam.android.hp.net.core.adapter.error

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * 异常处理
 * [CallAdapter.Factory.get] 接口call请求后对response数据的处理
 * 例:[ErrorHandler]
 *
 */
class ErrorHandlingCallAdapterFactory private constructor(private val errorHandlers: List<ErrorHandler>) :
    CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        retrofit.callAdapterFactories().minus(this).mapNotNull {
            it.get(returnType, annotations, retrofit)
        }.firstOrNull()?.let { adapterDelegate ->
            // ErrorHandler must support handle result(response.body()) generic type
            val errorHandler = errorHandlers.firstOrNull { it.handleable(adapterDelegate.responseType()) }
                ?: return null
            ErrorHandlingCallAdapter(adapterDelegate, annotations, errorHandler)
        }

    class ErrorHandlingCallAdapter<R : Any, T>(
        private val adapterDelegate: CallAdapter<R, T>,
        private val annotations: Array<Annotation>,
        private val errorHandler: ErrorHandler
    ) : CallAdapter<R, T> {

        override fun responseType(): Type = adapterDelegate.responseType()

        override fun adapt(call: Call<R>): T = adapterDelegate.adapt(ErrorHandlingCall(call, annotations, errorHandler))
    }

    /**
     * error handler for [Call]
     */
    class ErrorHandlingCall<R : Any>(
        private val callDelegate: Call<R>,
        private val annotations: Array<Annotation>,
        private val errorHandler: ErrorHandler
    ) : Call<R> {

        override fun execute(): Response<R> {
            val response = try {
                callDelegate.execute()
            } catch (t: Throwable) {
                // Transport or conversion failures are rethrown as whatever throwable the handler
                // returns in place of the original.
                throw errorHandler.onFailure(annotations, t)
            }
            // A non-null result from onResponse turns even a received HTTP response into a thrown
            // error.
            errorHandler.onResponse(annotations, response)?.let {
                throw it
            }
            return response
        }

        override fun enqueue(callback: Callback<R>) = callDelegate.enqueue(object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                errorHandler.onResponse(annotations, response)?.let {
                    // A handler-reported error is routed to onFailure, so the caller's onResponse
                    // is skipped for that response.
                    callback.onFailure(call, it)
                } ?: callback.onResponse(call, response)
            }

            override fun onFailure(call: Call<R>, t: Throwable) =
                callback.onFailure(call, errorHandler.onFailure(annotations, t))
        })

        override fun isExecuted(): Boolean = callDelegate.isExecuted

        /**
         * The copy keeps the same handler and annotations, so it is checked the same way.
         */
        override fun clone(): Call<R> = ErrorHandlingCall(callDelegate.clone(), annotations, errorHandler)

        override fun isCanceled(): Boolean = callDelegate.isCanceled

        /**
         * Cancel, status, request and timeout pass straight to the wrapped call.
         */
        override fun cancel() = callDelegate.cancel()

        override fun request(): Request = callDelegate.request()

        override fun timeout(): Timeout = callDelegate.timeout()
    }

    companion object {
        fun getParameterUpperBound(index: Int, type: ParameterizedType): Type =
            CallAdapter.Factory.getParameterUpperBound(index, type)

        fun getRawType(type: Type): Class<*> = CallAdapter.Factory.getRawType(type)

        @JvmStatic
        fun create(errorHandlers: List<ErrorHandler>) = ErrorHandlingCallAdapterFactory(errorHandlers)
    }
}
