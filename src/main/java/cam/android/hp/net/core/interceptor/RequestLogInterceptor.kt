package cam.android.hp.net.core.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Debug builds: logs each request line and the status it got.
 */
class RequestLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Timber.tag("RequestLog").d("%s %s -> %d", request.method, request.url, response.code)
        return response
    }
}
