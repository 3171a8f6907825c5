/*
 * Adds device and app headers to each outgoing request unless the calling method's HttpStrategy
 * asks for none; the caller's callback may add or overwrite entries before they are applied.
 */
package cam.android.hp.net.classic

import android.os.Build

import cam.android.hp.net.NetworkSdk
import cam.android.hp.net.utils.DeviceIdUtil

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

/**
 * <pre>
 * desc   : 扩展额外的header
 * </pre>
 */
class HPHeaderInterceptor(private val extendHeaders: (MutableMap<String, String>) -> Unit): Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Requests without a Retrofit Invocation tag fall back to the default strategy.
        val invocation = request.tag(Invocation::class.java)
        val isNoneHeader = invocation?.method()?.annotations?.filterIsInstance<HttpStrategy>()?.firstOrNull()?.noneHeaders
            ?: HttpStrategy.DEFAULT.noneHeaders
        if(isNoneHeader) {
            return chain.proceed(request)
        }

        val headers = mutableMapOf<String, String>()
        headers["device-id"] = "Android-${DeviceIdUtil.getDeviceId(NetworkSdk.appContext)}"
        headers["os-type"] = "2"
        headers["timestamp"] = System.currentTimeMillis().toString()
        headers["version"] = NetworkSdk.appVersion ?: ""
        // For example, agent "Dalvik/2.1.0" and version "1.2.3" give "Dalvik/2.1.0 v1.2.3 android
        // mobile"; a missing property joins as "null".
        headers["User-Agent"] = listOf(System.getProperty("http.agent"), "v${headers["version"]}", "android mobile").joinToString(" ")
        headers["device-model"] = Build.MODEL

        extendHeaders(headers)

        val builder = request.newBuilder()
        for (entry in headers.entries) {
            // addHeader appends, so a header already on the request stays alongside this value.
            builder.addHeader(entry.key, entry.value)
        }
        return chain.proceed(builder.build())
    }
}
