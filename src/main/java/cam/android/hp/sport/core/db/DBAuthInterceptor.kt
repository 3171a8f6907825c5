/*
 * Puts the token from configRepo into the requestId header, with a JSON content type, and sends
 * the request once. If the response body's code marks the token as expired, it refreshes the token
 * synchronously but still returns the expired response, with no resend.
 */
package cam.android.hp.sport.core.db

import cam.android.hp.sport.core.db.repository.IDBConfigRepository

import com.google.gson.JsonParser

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class DBAuthInterceptor(private val configRepo: IDBConfigRepository): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        var response = chain.proceed(withToken(requestBuilder).build())
        if (isTokenExpired(response)) {
            configRepo.refreshTokenSync()
        }
        return response
    }

    private fun withToken(builder: Request.Builder): Request.Builder {
        // config.value!! throws while the config is null, and a null token is sent as an empty
        // header.
        builder.header("requestId", configRepo.config.value!!.token.orEmpty())
        builder.header("Content-type", "application/json")
        return builder
    }

    private fun isTokenExpired(response: Response): Boolean {
        return runCatching {
            // The code is left-padded to seven characters, so "401013" becomes "0401013" and
            // matches; a body that is not a JSON object, or has no code, gives false.
            JsonParser().parse(cloneBodyString(response)).asJsonObject
                .get("code").asString.padStart(7, '0') == "0401013"
        }.getOrDefault(false)
    }

    private fun cloneBodyString(response: Response): String {
        val responseBody = response.body
        val source = responseBody?.source()
        source?.request(Long.MAX_VALUE)
        val buffer = source?.buffer
        val charset: Charset =
            responseBody?.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        return buffer?.clone()?.readString(charset) ?: ""
    }

}
