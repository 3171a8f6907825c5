/*
 * Sends the base interceptor's request, response and error text to Timber under the NetLog tag,
 * leaving merging off.
 */
package cam.android.hp.net.core.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * 通过Timber输出日志的HTTP日志拦截器
 */
class LocalHttpLogInterceptor : BaseHttpLogInterceptor() {

    override fun handleRequestLogging(request: Request, chain: Interceptor.Chain) {
        Timber.tag(logTag).d(buildRequestMessages(request, chain))
    }

    override fun handleResponseLogging(request: Request, response: Response, tookMs: Long) {
        // Responses are split into 3072-character pieces before logging, while requests are logged
        // whole.
        for (logItem in splitLog(buildResponseMessages(request, response, tookMs))) {
            Timber.tag(logTag).d(logItem)
        }
    }

    override fun logException(tag: String, content: String) {
        Timber.tag(tag).e(content)
    }
}
