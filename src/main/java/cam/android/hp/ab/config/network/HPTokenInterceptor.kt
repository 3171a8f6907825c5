package cam.android.hp.ab.config.network

import cam.android.hp.ab.common.HttpStatus
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.interceptor.TokenInterceptor
import cam.android.hp.common.utils.GsonUtils
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.HPRouter
import okhttp3.Request
import okhttp3.Response

/**
 * The main backend's token check for ABHttp: a body code of HttpStatus.TOKEN_EXPIRE marks the token
 * as stale. The backend offers no token refresh, so a stale token ends in a logout.
 */
class HPTokenInterceptor : TokenInterceptor() {

    override fun isTokenStale(response: Response): Boolean {
        return try {
            val body = response.peekBody(Long.MAX_VALUE).string()
            GsonUtils.fromJson(body, BaseResponse::class.java)?.code == HttpStatus.TOKEN_EXPIRE
        } catch (e: Exception) {
            false
        }
    }

    override fun buildNewRequest(request: Request, newToken: String): Request {
        return request.newBuilder().header("Authorization", newToken).build()
    }

    override fun refreshTokenSync(): String = ""

    override fun jumpLogin() {
        HPRouter.service(IMainRouter::class.java).loginOutByTokenException()
    }
}
