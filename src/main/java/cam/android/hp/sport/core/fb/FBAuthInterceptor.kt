/*
 * Plugs the FB config repository into BaseAuthInterceptor. It sets the Authorization header from
 * the stored token, treats a JSON code of 14010 or 14009 as token expiry, and delegates refresh
 * and login to the repository. On an HTTP error or network failure it sets
 * FBConstants.baseUrlError and resends the request once to the configured url's host.
 */
package cam.android.hp.sport.core.fb

import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.base.BaseAuthInterceptor
import cam.android.hp.sport.core.fb.repository.IFBConfigRepository

import com.google.gson.JsonParser

import java.io.IOException

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * FB Token 拦截器
 */
class FBAuthInterceptor(
    private val configRepo: IFBConfigRepository
) : BaseAuthInterceptor() {

    override fun Request.Builder.withToken(): Request.Builder {
        val token = configRepo.config.value.token
        // A null token still sends the header, with an empty value.
        return header("Authorization", token ?: "")
    }

    override fun isTokenExpired(response: Response): Boolean {
        return runCatching {
            // Any parse failure, a body that is not a JSON object, or a missing code ends in false
            // through getOrElse.
            val json = JsonParser().parse(response.cloneBodyString()).asJsonObject
            val code = json.get("code").asInt
            code == 14010 || code == 14009
        }.getOrElse { false }
    }

    override fun refreshTokenSync() {
        configRepo.refreshTokenSync()
    }

    override fun gotoLogin() {
        configRepo.gotoLogin()
    }

    override fun handleNonSuccessResponse(
        response: Response,
        chain: Interceptor.Chain
    ): Response {
        val path = chain.request().url.toString()
        // Bet and cash-out bet POSTs are returned as they are and are never resent to another
        // host.
        if (path.contains("v1/order/bet/singlePass") || path.contains("v1/order/betMultiple") || path.contains("v1/order/cashOut/bet")) {
            return response
        }
        SportSdk.logError("FBAuthInterceptor", "HTTP ${response.code} error, switching to fallback URL")
        FBConstants.baseUrlError = true
        // The failed response is closed before proceeding again, so its connection is released.
        response.close()
        return retry(java.io.IOException("HTTP error: ${response.code}"), chain)
    }

    override fun handleException(exception: Exception, chain: Interceptor.Chain): Response {
        val path = chain.request().url.toString()
        if (path.contains("v1/order/bet/singlePass") || path.contains("v1/order/betMultiple") || path.contains("v1/order/cashOut/bet")) {
            return errorResponse(exception, chain)
        }
        return when (exception) {
            is java.io.IOException -> {
                // Canceled 是 [取消本次 call] 触发的预期异常，非真实网络故障。
                // 直接透传。
                if (exception.message == "Canceled") return errorResponse(exception, chain)
                // 动态域名机制：检测到真实网络问题时离开主线路，切换到备用域名
                SportSdk.logError("FBAuthInterceptor", "Network error detected, switching to fallback URL: ${exception.message}")
                FBConstants.baseUrlError = true
                retry(exception, chain)
            }
            else -> errorResponse(exception, chain)
        }
    }

    fun retry(exception: Exception, chain: Interceptor.Chain): Response {
        val fbConfig = configRepo.config.value
        val homeUrl = fbConfig.url.toHttpUrl()
        
        val originalRequest = chain.request()
        val originalHttpUrl = originalRequest.url
        
        // When the request is already on the configured host, there is no other host to try, so it
        // ends in an error response.
        if (originalHttpUrl.host == homeUrl.host) {
            return errorResponse(exception, chain)
        }
        
        // Keeps the configured url's scheme, host and port but takes the request's own encoded
        // path and query. For example, a call on host A to /v1/match/getList?x=1 is sent to the
        // same path on host B.
        val newUrl = homeUrl.newBuilder()
            .encodedPath(originalHttpUrl.encodedPath)
            .encodedQuery(originalHttpUrl.encodedQuery)
            .build()
            
        val newRequest = originalRequest.newBuilder()
            .url(newUrl)
            .build()
            
        return chain.proceed(newRequest)
    }

    override fun shouldSkipTokenRefresh(response: Response): Boolean {
        return false
    }
}
