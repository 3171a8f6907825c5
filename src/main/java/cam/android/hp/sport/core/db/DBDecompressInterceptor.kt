/*
 * Rewrites the responses of Retrofit methods marked with DBDecompress. It reads a copy of the body
 * as JSON and takes the data string, which it Base64-decodes and gunzips. It parses the result as
 * JSON and puts it back in place of the string. If anything fails, the original response passes
 * through unchanged.
 */
package cam.android.hp.sport.core.db

import android.util.Base64
import com.google.gson.JsonParser
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream
import kotlin.io.readText
import kotlin.text.Charsets
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Invocation

class DBDecompressInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)

        // Retrofit tags each request with an Invocation that holds the interface method. A request
        // built without Retrofit has no tag, so result is null and the response is left as is.
        val invocation =  request.tag(Invocation::class.java)
        val result = invocation?.method()?.annotations?.any { it is DBDecompress }
        if (result == true) {
            // An error from parsing, from a missing or non-string data field, from Base64 or from
            // gzip falls to getOrElse. That returns the untouched response, which is still
            // readable because only a clone of its buffer was consumed.
            response = runCatching {
                val jsonObject = JsonParser.parseString(
                    cloneBodyString(response)).asJsonObject
                val cipherText = jsonObject["data"].asString
                jsonObject.add("data", JsonParser.parseString(decompress(cipherText)))
                // The rebuilt body keeps the original content type, but its text is the
                // re-serialised JSON object.
                response.newBuilder().body(
                    ResponseBody.create(
                        response.body?.contentType(),
                        jsonObject.toString()
                    )
                ).build()
            }.getOrElse {
                response
            }
        }
        return response
    }

    /**
     * An empty string is returned unchanged, because gunzipping zero bytes would fail.
     */
    private fun decompress(cipherText: String): String {
        if (cipherText.isEmpty()) {
            return cipherText
        }
        val bytes = Base64.decode(cipherText, Base64.DEFAULT)
        return GZIPInputStream(bytes.inputStream()).bufferedReader(Charsets.UTF_8).use { it.readText() }
    }

    /**
     * Calling request(Long.MAX_VALUE) buffers the whole body. Reading from a clone of that buffer
     * leaves the real source unconsumed. The body's charset is used, or UTF-8 if none is given. A
     * missing body yields "".
     */
    private fun cloneBodyString(response: Response): String {
        val body = response.body
        val source = body?.source()
        source?.request(Long.MAX_VALUE)
        val buffer = source?.buffer
        val charset = body?.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        return buffer?.clone()?.readString(charset) ?: ""
    }
}
