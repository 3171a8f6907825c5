/*
 * Collects request and response log text into a per-request buffer handled by
 * BaseHttpLogInterceptor, and sends merged blocks and exceptions to the optional RemoteLogService;
 * if it is null, nothing is sent. Request lines are always buffered. A failed response is always
 * kept, with an extra error line. A successful response is kept only when the method's
 * UploadLogService annotation enables upload, the text is under its length limit, and enough time
 * has passed since the last kept upload for the same path. Those per-path times live in a
 * ConcurrentHashMap shared by all calls through this instance.
 */
package cam.android.hp.net.core.interceptor

import cam.android.hp.net.classic.ExceptionHandle
import cam.android.hp.net.classic.UploadLogService
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

/**
 * 远程 HTTP 日志拦截器 - 上传到远程日志服务
 * 用于收集日志到远程服务器
 */
class RemoteHttpLogInterceptor(
    val remoteLogService: RemoteLogService? = null
) : BaseHttpLogInterceptor() {
    
    /**
     * 是否合并完整日志块后再输出
     * RemoteHttpLogInterceptor 输出完整合并日志
     */
    override fun shouldMergeLogs(): Boolean = true

    // 存储每个接口的最近上传时间戳
    private val lastUploadTimeMap = ConcurrentHashMap<String, Long>()

    /**
     * 处理请求日志输出
     */
    override fun handleRequestLogging(request: Request, chain: Interceptor.Chain) {
        // Request lines are buffered before the upload decision is known, so they may later be
        // discarded by the clear below.
        addToLogBuffer(request, buildRequestMessages(request, chain))
    }

    /**
     * 处理响应日志输出
     */
    override fun handleResponseLogging(request: Request, response: Response, tookMs: Long) {
        // 获取配置
        val uploadLogService = getUploadLogService(request)

        // 构建日志内容
        val responseLogMessages = buildResponseMessages(request, response, tookMs)
        // The key is the encoded path only, so calls to one path with different queries or HTTP
        // methods share one interval timer.
        val requestKey = generateRequestKey(request)
        
        // 判断是否允许上传日志
        val shouldUploadLog = when {
            // Example: with limitLength 5000, a 6000-character success is dropped, while a 500
            // response skips all three checks.
            response.isSuccessful -> {
                // 对于所有成功的请求，根据配置决定是否上传
                uploadLogService.enable
                        && lessThanLengthLimit(
                            content = responseLogMessages,
                            limitLength = uploadLogService.limitLength
                        )
                        && lessThanInterval(
                            requestKey = requestKey,
                            interval = uploadLogService.interval
                        )
            }
            else -> true
        }

        if (!shouldUploadLog) {
            // 对于成功请求且配置为不上传的情况，清理日志缓冲区减少输出
            if (!uploadLogService.enable && response.isSuccessful) {
                // The buffer is cleared only when upload is disabled; when a success is too long
                // or too soon, the request lines stay buffered and only the response lines are
                // left out.
                request.tag(LogContext::class.java)?.logBuffer?.clear()
            }
            return
        }

        //如果错误，则增加msg 的错误提醒
        if (!response.isSuccessful) {
            val description: String = ExceptionHandle.getFriendlyErrorMessage(response.code)
            //在合并日志之前输出
            addToLogBuffer(request, "Http Error ❌ ${response.code} $description")
        }
        // 添加响应体信息
        addToLogBuffer(request, responseLogMessages)

        //如果请求成功则更新上次上传时间
        if (response.isSuccessful) {
            // The time is recorded only for a kept success, so dropped or failed responses never
            // restart the interval.
            updateLastUploadTime(requestKey)
        }
    }

    /**
     * 获取上传日志配置，未标注时使用注解默认值
     */
    private fun getUploadLogService(request: Request): UploadLogService {
        // Requests without a Retrofit Invocation tag or without the annotation get a
        // default-constructed UploadLogService.
        return request.tag(Invocation::class.java)
            ?.method()?.getAnnotations()?.toList()
            ?.filterIsInstance<UploadLogService>()
            ?.firstOrNull()
            ?: UploadLogService()
    }

    /**
     * 远程日志服务 - 发送网络请求日志
     */
    override fun logMerged(tag: String, content: String) {
        remoteLogService?.logNetwork(tag, content)
    }

    /**
     * 远程日志服务 - 发送异常日志
     */
    override fun logException(tag: String, content: String) {
        remoteLogService?.logError(tag, content)
    }

    /**
     * 判断内容是否小于配置的长度限制
     */
    private fun lessThanLengthLimit(
        content: String,
        limitLength: Long
    ): Boolean = content.length < limitLength

    /**
     * 判断距离上次上传是否超过指定时间间隔
     */
    private fun lessThanInterval(
        requestKey: String,
        interval: Long
    ): Boolean {
        if (interval == Long.MAX_VALUE) {
            // 未配置时间间隔限制：始终上传
            return true
        }
        val currentTime = System.currentTimeMillis()
        val lastUploadTime = lastUploadTimeMap[requestKey] ?: 0L
        // With no earlier entry the difference is the whole epoch time, so the first call passes;
        // with interval 60000 and a kept upload 30000 ms ago, 30000 < 60000 gives false.
        val timeDifference = currentTime - lastUploadTime
        return timeDifference >= interval
    }

    /**
     * 更新指定接口的上次上传时间
     */
    private fun updateLastUploadTime(requestKey: String) {
        lastUploadTimeMap[requestKey] = System.currentTimeMillis()
    }

    /**
     * 生成请求的唯一标识
     */
    private fun generateRequestKey(request: Request): String = request.url.encodedPath

}
