package cam.android.hp.net.core.interceptor

import cam.android.hp.net.core.endWithSlash
import cam.android.hp.net.core.jointEncodedPath
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import retrofit2.http.Url
import java.io.IOException

/**
 * 动态BaseUrl拦截器
 * 根据提供的baseUrlProvider动态修改请求的基础URL
 */
class BaseUrlInterceptor(private val baseUrlProvider: () -> String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Retrofit puts the Invocation tag on requests it creates; requests built elsewhere skip
        // straight to the rewrite below.
        val invocation = chain.request().tag(Invocation::class.java)
        if (invocation != null) {
            val method = invocation.method()
            if (method != null) {
                val parameterAnnotations = method.parameterAnnotations
                if (parameterAnnotations != null) {
                    val arrayList = ArrayList<Annotation>()
                    for (annotations in parameterAnnotations) {
                        arrayList.addAll(listOf(*annotations))
                    }
                    if (arrayList.isNotEmpty()) {
                        for (annotation in arrayList) {
                            // A method with an @Url parameter supplies its full URL, so the
                            // request is sent unchanged.
                            if (annotation is Url) {
                                return chain.proceed(chain.request())
                            }
                        }
                    }
                }
            }
        }

        // The provider is called on every request, so a changed base URL applies to the next call.
        // A value that is no http or https URL (a logged-out vendor's emptied address) fails the
        // request with an IOException, which OkHttp hands to the caller.
        val baseUrl = baseUrlProvider.invoke().endWithSlash()
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url
        val newBaseUrl = baseUrl.toHttpUrlOrNull() ?: throw IOException("no base URL: \"$baseUrl\"")
        val builder = originalRequest.newBuilder()
        // Only scheme, host, port and path are replaced; query and fragment come from the original
        // URL.
        val newUrl = originalUrl.newBuilder()
            .scheme(newBaseUrl.scheme)
            .host(newBaseUrl.host)
            .port(newBaseUrl.port)

        // 处理路径拼接
        val basePath = newBaseUrl.encodedPath
        val originalPath = originalUrl.jointEncodedPath()

        // The base URL's path is put in front of the request path, so a base like ".../api/" keeps
        // its prefix.
        newUrl.encodedPath(basePath + originalPath) // 合并路径

        return chain.proceed(builder.url(newUrl.build()).build())
    }
}
