/*
 * Supplies the IM-specific hooks of BaseAuthInterceptor. The Authorization header carries the
 * token from the config repository. A response counts as an expired token when its JSON holds
 * StatusCode or stc equal to 102. Token refresh and the move to login are handed to the
 * repository. A forbidden response, either status 403 or known IP-rejection text in the body,
 * skips the refresh and posts true to IMModule.forbiddenLoginLiveData.
 */
package cam.android.hp.sport.core.im

import cam.android.hp.sport.core.base.BaseAuthInterceptor
import cam.android.hp.sport.core.im.repository.IIMConfigRepository
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.nio.charset.StandardCharsets

class IMAuthInterceptor(private val configRepo: IIMConfigRepository) : BaseAuthInterceptor() {

    override fun Request.Builder.withToken(): Request.Builder {
        // The config value must already be set, or the !! throws; a null token sends an empty
        // header.
        val token = configRepo.config.value!!.token
        return header("Authorization", token ?: "")
    }

    // 响应中 StatusCode 或 stc 为 102 表示 token 已失效
    override fun isTokenExpired(response: Response): Boolean = try {
        val json = JsonParser().parse(response.cloneBodyString()).asJsonObject
        // A missing field counts as 0, and a body that is not a JSON object ends in the catch,
        // which returns false.
        val statusCode = json.get("StatusCode")?.asInt ?: 0
        val stc = json.get("stc")?.asInt ?: 0
        statusCode == 102 || stc == 102
    } catch (e: Throwable) {
        false
    }

    override fun shouldSkipTokenRefresh(response: Response): Boolean {
        return isForbidden(response)
    }

    override fun refreshTokenSync() {
        configRepo.refreshTokenSync()
    }

    override fun gotoLogin() {
        configRepo.gotoLogin()
    }

    override fun handleException(exception: Exception, chain: Interceptor.Chain): Response {
        return errorResponse(exception, chain)
    }

    private fun isForbidden(response: Response): Boolean {
        val source = response.body!!.source()
        // Buffers the whole body and reads a clone of that buffer, so the body can still be read
        // later.
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer
        val contentType = response.body?.contentType()
        val charset = if (contentType == null) {
            StandardCharsets.UTF_8
        } else {
            contentType.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        }
        val responseBody = buffer.clone().readString(charset)

        // For example, a 403 with any body, or a 200 whose body contains "IP address rejected",
        // returns true.
        if (responseBody.contains("IP address rejected") || responseBody.contains("IP Access Restricted") || response.code == 403) {
            IMModule.forbiddenLoginLiveData.postValue(true)
            return true
        }

        return false
    }
}
