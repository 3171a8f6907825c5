/*
 * Retrofit asks get about each service method's return type. Only a Flow gets a FlowCallAdapter,
 * whose flow awaits the call and emits its body once.
 */
package cam.android.hp.net.core.adapter.flow

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.HttpException
import retrofit2.awaitResponse

/**
 * Lets a Retrofit method return `Flow<T>`: each collection sends the request once and emits the body.
 */
class FlowCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory.
        if (getRawType(returnType) != Flow::class.java) return null
        // A raw Flow gives no element type to hand to the converter, so it is rejected with
        // IllegalArgumentException.
        require(returnType is ParameterizedType) { "Flow return type must be parameterized as Flow<Foo>" }
        return FlowCallAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private class FlowCallAdapter<T : Any>(private val responseType: Type) : CallAdapter<T, Flow<T>> {
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): Flow<T> = flow {
            // clone gives each collection its own Call, since one Call can be executed only once;
            // collecting twice therefore sends two requests.
            val response = call.clone().awaitResponse()
            // A non-2xx status fails the flow with HttpException, and an empty body, as with a
            // 204, fails it with NullPointerException.
            if (!response.isSuccessful) throw HttpException(response)
            emit(response.body() ?: throw NullPointerException("response body was null"))
        }
    }

    companion object {
        @JvmStatic
        fun create(): FlowCallAdapterFactory = FlowCallAdapterFactory()
    }
}
