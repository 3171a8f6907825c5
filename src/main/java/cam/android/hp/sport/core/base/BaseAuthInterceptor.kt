/*
 * Adds a token to each OkHttp request and, when a subclass judges the response to show an expired
 * token, refreshes the token once and resends the request. intercept calls the subclass hooks in a
 * fixed order: add the token and proceed, map exceptions, map non-success responses, then check
 * whether to skip the refresh and whether the token expired. The counter, login flag and lock live
 * in the companion, so every instance shares one refresh at a time and one limit of five refreshes
 * before login.
 */
package cam.android.hp.sport.core.base

import cam.android.hp.common.utils.GsonUtils
import cam.android.hp.net.core.ServiceException

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

abstract class BaseAuthInterceptor() : Interceptor {

    companion object {
        /**
         * 每次进入APP需重置重试次数
         */
        private const val MAX_RETRY_TIMES = 5 // 重试最大次数
        /**
         * This field only grows, by one per refresh attempt, and goes back to 0 only through
         * resetRetryCount.
         */
        private var retryTimes = 0 // 实际重试次数

        private val LOCK = ReentrantLock()
        /**
         * Once set, every expired-token response is returned as it is, with no refresh, until
         * resetRetryCount clears the flag.
         */
        private val isGotoLogin = AtomicBoolean(false)
    }

    init {
        // Building any subclass instance clears the shared counter and login flag for all
        // instances.
        resetRetryCount()
    }

    protected abstract fun isTokenExpired(response: Response): Boolean

    protected abstract fun gotoLogin()

    protected abstract fun refreshTokenSync()

    /**
     * Runs on a builder made from the outgoing request, both before the first send and again after
     * a refresh.
     */
    protected abstract fun Request.Builder.withToken(): Request.Builder

    // 提供默认实现，其他非正常状态码处理，子类可定制
    protected open fun handleNonSuccessResponse(response: Response, chain: Interceptor.Chain): Response {
        return response
    }

    protected abstract fun shouldSkipTokenRefresh(response: Response): Boolean

    /**
     * Its result stands in for the failed first send and then goes through the same checks;
     * errorResponse gives code 100, which isSuccessful treats as a failure.
     */
    protected abstract fun handleException(
        exception: Exception,
        chain: Interceptor.Chain,
    ): Response

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        val request = requestBuilder.withToken().build()
        var response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            handleException(e, chain)
        }

        if (!response.isSuccessful) {
            response = handleNonSuccessResponse(response, chain)
        }

        // 以非正常码刷新Token，跳过验证
        if (shouldSkipTokenRefresh(response) || isTokenExpired(response).not()) {
            return response
        }

        // 当前为登录页面，直接返回not 200结果
        if (isGotoLogin.get()) {
            return response
        }

        try {
            // Only the thread that gets tryLock refreshes. Any other thread blocks in withLock
            // until that refresh ends, then rebuilds its request without a refresh of its own.
            // Starting from 0, the first five lock holders refresh (counts 1 to 5), and the sixth
            // reaches 6 > 5 and is sent to login.
            val newRequest = if (LOCK.tryLock()) {
                try {
                    retryTimes++ // 重试次数+1
                    if (retryTimes > MAX_RETRY_TIMES) { // 超过最大重试次数，取消接口调用以及相关任务
                        isGotoLogin.set(true)
                        gotoLogin()
                        // The finally block still unlocks on this early return.
                        return response
                    }
                    refreshTokenSync() // 同步刷新Token，阻塞时长由接口决定
                    buildNewRequest(request)
                } finally {
                    LOCK.unlock()
                }
            } else {
                // 等待其他线程刷新Token完成后再使用新Token重试
                LOCK.withLock { buildNewRequest(request) }
            }
            // The request is resent only once, and the new response is not checked for expiry
            // again.
            val retried = chain.proceed(newRequest)
            // Closing the first response releases it before it is replaced.
            response.close()
            response = retried
        } catch (e: Exception) {
        }
        // An exception during the refresh or the resend is caught and dropped, so the caller gets
        // the first response.
        return response
    }

    fun resetRetryCount() {
        retryTimes = 0
        isGotoLogin.set(false)
    }

    private fun buildNewRequest(originalRequest: Request): Request {
        val requestBuilder = originalRequest.newBuilder()
        return requestBuilder.withToken().build()
    }

    protected fun Response.cloneBodyString(): String {
        val responseBody = body
        val source = responseBody?.source()
        // Loads the whole body into a buffer and reads a copy of it, so the body can still be read
        // later; a null body gives "".
        source?.request(Long.MAX_VALUE)
        val buffer = source?.buffer
        val charset: Charset =
            responseBody?.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        return buffer?.clone()?.readString(charset) ?: ""
    }

    fun errorResponse(exception: Exception, chain: Interceptor.Chain): Response {
        val request = chain.request()
        val msg = exception.message ?: ""
        val e = ServiceException(exception, -1, msg)
        // The body is the JSON of a ServiceException with code -1 and the exception message, or ""
        // when there is none.
        return Response.Builder()
            .request(request)
            .body(ResponseBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), GsonUtils.toJson(e)))
            .code(100)
            .message(exception.message ?: "")
            .protocol(Protocol.HTTP_2)
            .build()
    }

}
