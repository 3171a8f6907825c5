/*
 * Maps a throwable to a ServiceException by its type and keeps the throwable as the cause. HTTP
 * failures keep their status as the code, network, TLS and parse failures get one of the constants
 * below, and anything else gets UNKNOWN with the throwable's own message.
 */
package cam.android.hp.net.classic

import cam.android.hp.net.core.ServiceException
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import retrofit2.HttpException

/**
 * Turns any failure of a call into a [ServiceException] with a message a user can read.
 */
object ExceptionHandle {
    const val UNKNOWN = -1
    const val PARSE_ERROR = -2
    const val NETWORK_ERROR = 1002
    const val TIMEOUT_ERROR = 1006
    const val SSL_ERROR = 1005

    /**
     * An existing ServiceException comes back as it is, so a failure handled twice is not wrapped
     * twice.
     */
    @JvmStatic
    fun handleException(t: Throwable): ServiceException = when (t) {
        is ServiceException -> t
        is HttpException -> ServiceException(t, t.code(), getFriendlyErrorMessage(t.code()))
        is SocketTimeoutException -> ServiceException(t, TIMEOUT_ERROR, "网络连接超时")
        is ConnectException, is UnknownHostException -> ServiceException(t, NETWORK_ERROR, "网络连接失败")
        is SSLException -> ServiceException(t, SSL_ERROR, "证书验证失败")
        is JsonParseException -> ServiceException(t, PARSE_ERROR, "数据解析错误")
        else -> ServiceException(t, UNKNOWN, t.message ?: "")
    }

    /**
     * The message for an HTTP status code.
     */
    @JvmStatic
    fun getFriendlyErrorMessage(code: Int): String = when (code) {
        // For example, 503 falls in 500..599 and gets the server-error text, while 400 matches no
        // branch and gets the general text with the code in brackets.
        401 -> "未授权"
        403 -> "禁止访问"
        404 -> "请求的资源不存在"
        408 -> "请求超时"
        in 500..599 -> "服务器错误"
        else -> "网络错误($code)"
    }
}
