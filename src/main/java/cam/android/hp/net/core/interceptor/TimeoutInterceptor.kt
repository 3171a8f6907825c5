/*
 * Applies per-method timeouts from an HttpTimeout annotation on the Retrofit Invocation tag of the
 * request. Each of connect, read and write is overridden only when its annotated value is above
 * zero, taken as milliseconds; the others keep the chain's current values. Each override is logged
 * through Timber with old and new values. Without the annotation the request proceeds unchanged.
 */
package cam.android.hp.net.core.interceptor

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import timber.log.Timber

/**
 * 自定义超时处理
 * 优先使用 HttpTimeout 注解中大于 0 的单项，其余项继承当前 chain 默认值。
 */
class TimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val customTimeout = request.tag(Invocation::class.java)
            ?.method()?.getAnnotations()?.toList()
            ?.filterIsInstance<HttpTimeout>()
            ?.firstOrNull()
        if (customTimeout != null) {
            val defaultConnectSeconds = chain.connectTimeoutMillis()
            // 优先使用 request 上 Invocation tag 携带的注解配置；值 <= 0 的项回退到当前 chain 默认值。
            val connectSeconds: Int? = customTimeout.connectMillis.takeIf { it > 0 }
            val readSeconds: Int? = customTimeout.readMillis.takeIf { it > 0 }
            val writeSeconds: Int? = customTimeout.writeMillis.takeIf { it > 0 }

            // Each withXxxTimeout call returns a new chain, so the result is reassigned and only
            // the last chain proceeds. For example, connectMillis 0 with readMillis 30000 changes
            // only the read timeout.
            var newChain = chain
            if (connectSeconds != null) {
                newChain = newChain.withConnectTimeout(connectSeconds, TimeUnit.MILLISECONDS)
                Timber.tag(TAG).d("custom connect time: %1s -> %2s", defaultConnectSeconds, connectSeconds)
            }
            if (readSeconds != null) {
                newChain = newChain.withReadTimeout(readSeconds, TimeUnit.MILLISECONDS)
                Timber.tag(TAG).d("custom read time: %1s -> %2s", chain.readTimeoutMillis(), readSeconds)
            }
            if (writeSeconds != null) {
                newChain = newChain.withWriteTimeout(writeSeconds, TimeUnit.MILLISECONDS)
                Timber.tag(TAG).d("custom write time: %1s -> %2s", chain.writeTimeoutMillis(), writeSeconds)
            }
            return newChain.proceed(request)
        }
        return chain.proceed(request)
    }

    companion object {
        private val TAG: String = TimeoutInterceptor::class.java.simpleName
    }
}
