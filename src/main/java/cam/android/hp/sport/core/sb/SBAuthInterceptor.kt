/*
 * Adds a bearer token from the config repository and a JSON content type to each request, then
 * checks the response body for a statusCode of 401. On a match it refreshes the token
 * synchronously but returns the original response without retrying, so only later requests carry
 * the new token.
 */
package cam.android.hp.sport.core.sb

import cam.android.hp.sport.core.sb.repository.ISBConfigRepository

import com.google.gson.JsonParser

import java.io.IOException
import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SBAuthInterceptor(private val configRepo: ISBConfigRepository):Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val newRequest = chain.request().newBuilder()
        withToken(newRequest)
        var response=chain.proceed(newRequest.build())
        val token_expired=isTokenExpired(response)

        if(token_expired){
            configRepo.refreshTokenSync()
        }
        return response
    }

    private fun withToken(newRequest: Request.Builder):Request.Builder{
        val config=configRepo.config.value
        var token=config?.token
        // With no config or no token, the header is still sent with only the Bearer prefix.
        newRequest.header("Authorization","Bearer " + (token ?: ""))
        newRequest.header("Content-type", "application/json")
        return newRequest
    }

    private fun isTokenExpired(response: Response):Boolean{
        return runCatching {
            val bodyString = cloneBodyString(response)
            // Any read or parse failure counts as not expired; toString gives the JSON text, so a
            // numeric 401 matches but a quoted "401" does not.
            val statusCode = JsonParser()
                .parse(bodyString)
                .asJsonObject["statusCode"]
                .toString()
            statusCode == "401"
        }.getOrElse { false }
    }


    // Reads the body from a cloned buffer so the response stays consumable downstream
    @Throws(IOException::class)
    private fun cloneBodyString(response: Response): String {
        val body = response.body
        val bodySource = body?.source()
        bodySource?.request(Long.MAX_VALUE)
        val buffer = bodySource?.buffer
        val charset = body?.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        return buffer?.clone()?.readString(charset) ?: ""
    }
}
