/*
 * Logs each OkHttp call by building request text, proceeding down the chain while timing it, then
 * building response text. On an IOException it builds an error block and rethrows the original
 * exception. Subclasses choose where text goes through the three abstract hooks, and use the
 * message builders and splitLog to produce it. In merge mode a LogContext travels as a request
 * tag: subclasses append lines with addToLogBuffer, and the buffer is joined and handed once to
 * logMerged after the response or the failure. Any exception thrown while logging is caught and
 * reported through logException, so it never stops the call.
 */
package cam.android.hp.net.core.interceptor

import cam.android.hp.net.classic.ExceptionHandle
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 基础HTTP日志拦截器
 * 作为OkHttp拦截器的抽象基类，提供通用的HTTP请求/响应日志记录功能。
 * 支持格式化日志输出、长日志分段打印，以及通过子类决定日志输出方式。
 */
abstract class BaseHttpLogInterceptor : Interceptor {

    /**
     * 上下文管理对象
     * 用于在请求和响应处理过程中传递共享数据
     */
    data class LogContext(
        val originalRequest: Request,
        val logBuffer: MutableList<String>
    )

    companion object {
        const val logTag = "NetLog"
        /**
         * These markers open and close each block: arrows pointing right for requests, arrows
         * pointing left for responses.
         */
        private const val requestPrefixStart = "--->"
        private const val requestPrefixEnd = "--------------------------------------->"
        private const val responsePrefixStart = "<---"
        private const val responsePrefixEnd = "<-------------------------------------"

        private val UTF8 = Charset.forName("UTF-8")

        /**
         * Formats the local wall-clock time and appends the default time zone's current offset.
         * Any failure falls back to Date.toString().
         */
        private fun getCurrentTimestamp(): String {
            return try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
                val timeZone = TimeZone.getDefault()
                sdf.timeZone = timeZone

                val timestamp = sdf.format(Date())
                val offsetInMillis = timeZone.getOffset(System.currentTimeMillis())
                // Hours truncate toward zero and minutes take the absolute remainder. So
                // +19,800,000 ms gives GMT+5:30, -12,600,000 ms gives GMT-3:30, and a whole-hour
                // offset drops the minutes, as in GMT+8.
                val offsetHours = offsetInMillis / (1000 * 60 * 60)
                val offsetMinutes = abs((offsetInMillis / (1000 * 60)) % 60)
                val offsetStr = if (offsetMinutes == 0) {
                    String.format(Locale.US, "GMT%+d", offsetHours)
                } else {
                    String.format(Locale.US, "GMT%+d:%02d", offsetHours, offsetMinutes)
                }
                "$timestamp $offsetStr"
            } catch (e: Exception) {
                e.printStackTrace()
                Date().toString()
            }
        }

        /**
         * Inspects at most the first 64 bytes and 16 code points. A control character that is not
         * whitespace marks the data as binary, while running out of bytes first counts as text.
         */
        internal fun isPlaintext(buffer: Buffer): Boolean {
            return try {
                val prefix = Buffer()
                val byteCount = if (buffer.size < 64L) buffer.size else 64L
                buffer.copyTo(prefix, 0, byteCount)
                repeat(16) {
                    if (prefix.exhausted()) return true
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (e: EOFException) {
                false
            }
        }

        /**
         * True only when Content-Encoding is present and is neither identity nor gzip (for example
         * br), which the builders cannot decode for display.
         */
        private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
            val encoding = headers.get("Content-Encoding")
            return encoding != null &&
                    !encoding.equals("identity", ignoreCase = true) &&
                    !encoding.equals("gzip", ignoreCase = true)
        }
    }

    /**
     * 处理HTTP请求
     * @param chain 拦截器链
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // shouldMergeLogs is asked again after the call, and the tag lookups there return null
        // when no context was attached.
        val shouldMerge = shouldMergeLogs()

        // 初始化日志上下文
        val context = if (shouldMerge) {
            LogContext(
                originalRequest = request,
                logBuffer = mutableListOf("")
            )
        } else null

        // 将context存入request tag
        request = if (shouldMerge && context != null) {
            request.newBuilder()
                .tag(LogContext::class.java, context)
                .build()
        } else request

        // 记录请求日志
        try {
            // A failure in request logging is reported but never prevents the call from
            // proceeding.
            handleRequestLogging(request, chain)
        } catch (e: Exception) {
            e.printStackTrace()
            logException(logTag, "HTTP LOGGING FAILED: ${e.stackTraceToString()}")
        }

        // The timing covers only chain.proceed, meaning the rest of the chain and the network, and
        // leaves out the request logging above.
        val startTimeNs = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: IOException) {
            // ExceptionHandle supplies the code and message for the error line, and the full stack
            // trace is appended after them.
            val exception = ExceptionHandle.handleException(e)
            val logMessage = "${
                "[${getCurrentTimestamp()}] " +
                        "\nHttp Error ❌ ${exception.code} ${exception.message}" + "\n" +
                        "StackTrace:" + "\n" + e.stackTraceToString()
            }"
            try {
                // 添加异常信息到日志缓冲区
                if (shouldMergeLogs()) {
                    // In merge mode the error line is appended and the buffer flushed here,
                    // because the response path below is never reached.
                    request.tag(LogContext::class.java)?.let {
                        it.logBuffer.add(logMessage)
                        flushMergedLogs(it, null)
                    }
                } else {
                    logException(logTag, logMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                logException(logTag, "HTTP LOGGING FAILED: ${e.stackTraceToString()}")
            }
            // Rethrowing the original IOException lets the caller see the failure unchanged.
            // Exceptions of other types from proceed skip this logging entirely.
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTimeNs)

        try {
            handleResponseLogging(request, response, tookMs)
            // The merged buffer is flushed only after handleResponseLogging has had its chance to
            // append response lines.
            if (shouldMergeLogs()) {
                // 合并模式下在响应处理完毕后输出日志
                request.tag(LogContext::class.java)?.let { context ->
                    flushMergedLogs(context, response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logException(logTag, "HTTP LOGGING FAILED: ${e.stackTraceToString()}")
        }

        return response
    }

    // 子类可重写以启用合并日志及其输出方式
    protected open fun shouldMergeLogs(): Boolean = false
    /**
     * The default does nothing, so a subclass that enables merging must also override this to get
     * any output.
     */
    protected open fun logMerged(tag: String, content: String) {

    }

    private fun flushMergedLogs(context: LogContext, response: Response?) {
        if (context.logBuffer.isNotEmpty()) {
            // 输出合并后的内容
            val mergedContent = context.logBuffer.joinToString("\n")
            // Entries are joined with line breaks and emitted as one message under the shared tag.
            logMerged(logTag, mergedContent)
        }
    }

    /**
     * Appends to the context attached in intercept. For a request without one, as when merging is
     * off, the call does nothing.
     */
    protected fun addToLogBuffer(request: Request, content: String) {
        val context = request.tag(LogContext::class.java)
        context?.logBuffer?.add(content)
    }

    /**
     * 处理请求日志记录
     * @param request 请求对象
     * @param chain 拦截器链
     */
    abstract fun handleRequestLogging(request: Request, chain: Interceptor.Chain)

    /**
     * 处理响应日志记录
     * @param request 请求对象
     * @param response 响应对象
     * @param tookMs 耗时（毫秒）
     */
    abstract fun handleResponseLogging(request: Request, response: Response, tookMs: Long)

    /**
     * log exception
     * @param tag 日志标签
     * @param content 异常信息
     */
    abstract fun logException(tag: String, content: String)

    /**
     * Returns a timestamped block holding the method, URL, protocol and headers, then the body or
     * a note on why it was left out. Any exception inside produces a short fallback block carrying
     * the stack trace instead of propagating.
     */
    fun buildRequestMessages(request: Request, chain: Interceptor.Chain): String {
        return try {

            val requestBody = request.body
            // chain.connection() is null for application interceptors, and the protocol is then
            // left empty.
            val connection = chain.connection()
            val protocol = connection?.protocol() ?: ""
            val timestamp = getCurrentTimestamp()
            val requestStartMessage = ("["
                    + timestamp + "] "
                    + "\n"
                    + requestPrefixStart + " "
                    + request.method + " " + request.url + " " + protocol + "\n"
                    + parseHeaders(request.headers))

            if (bodyHasUnknownEncoding(request.headers)) {
                requestStartMessage + ("\n$requestPrefixEnd END " + request.method +
                        " (encoded body omitted)")
            } else if (requestBody != null) {
                var rbMessage = "$requestStartMessage\n"

                var bodySize: String? = null

                // Multipart bodies are never read, only their declared length is shown, as in
                // "multipart binary 2048 -byte body omitted". A missing content type becomes
                // "null" and does not match.
                if (requestBody.contentType()
                        .toString().contains("multipart")
                ) {
                    bodySize = requestBody.contentLength().toString() + " -byte"
                    bodySize = "multipart binary $bodySize "
                }
                if (bodySize != null) {
                    rbMessage += ("\n$requestPrefixEnd END " + request.method
                            + " ("
                            + bodySize + "body omitted"
                            + ")")
                    return rbMessage
                }

                val buffer = Buffer()
                // Serialises the body into a local buffer for display, which is an extra writeTo
                // call besides the one that sends it.
                requestBody.writeTo(buffer)

                // The charset comes from the Content-Type parameter and falls back to UTF-8 when
                // the type or its charset is absent.
                var charset: Charset? = UTF8
                val contentType = requestBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(UTF8)
                }
                // Text bodies are decoded in full; otherwise only the declared content length is
                // reported.
                rbMessage += if (isPlaintext(buffer)) {
                    "" + buffer.readString(charset!!) +
                            "\n" + requestPrefixEnd + " END " + request.method
                } else {
                    "\n$requestPrefixEnd END " + request.method + " (" +
                            "binary " + requestBody.contentLength() + " -byte body omitted" + ")"
                }
                rbMessage
            } else {
                "$requestStartMessage\n$requestPrefixEnd END ${request.method} (no request body)"
            }
        } catch (e: Exception) {
            // 异常时兜底输出
            val timestamp = getCurrentTimestamp()
            "[" + timestamp + "] " + "\n" + requestPrefixStart + " " + request.method +
                    " " + request.url + " " + "\n$requestPrefixEnd END " + request.method +
                    " " + "(logging failed: ${e.stackTraceToString()})"
        }
    }

    /**
     * Returns a timestamped block with status, method, message, final URL, duration, declared size
     * and headers, followed by the body when it is text. Failures, including a null body, produce
     * a fallback block instead.
     */
    fun buildResponseMessages(request: Request, response: Response, tookMs: Long): String {
        return try {

            val responseBody = response.body
            val contentLength = responseBody!!.contentLength()
            // A content length of -1 means unknown and shows as "unknown-length", while 512 shows
            // as "512-byte".
            val bodySize = if (contentLength != -1L) "$contentLength-byte" else "unknown-length"
            val timestamp = getCurrentTimestamp()
            val messages = ("["
                    + timestamp + "] " + "\n"
                    + responsePrefixStart + " " +
                    response.code + ' ' + request.method + ' ' + (if (response.message
                            .isEmpty()
                    ) "" else response.message) + ' ' + response.request.url + " " +
                    "(" + tookMs + "ms" + ", " +
                    bodySize + " body" + ")\n"
                    + parseHeaders(response.headers))

            // promisesBody is false for HEAD requests and for codes such as 204 and 304, so no
            // body is read for them.
            if (!response.promisesBody()) {
                return "$messages\n$responsePrefixEnd END HTTP"
            } else if (bodyHasUnknownEncoding(response.headers)) {
                return "$messages\n$responsePrefixEnd END HTTP" + " (encoded body omitted)"
            }

            val source = responseBody.source()
            // Requesting Long.MAX_VALUE loads the whole body into the source's buffer without
            // consuming it. Every later read here goes through copyTo or clone, so the caller can
            // still read the body.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            var buffer = source.buffer

            var gzippedLength: Long? = null
            // For gzip, a clone of the compressed bytes is inflated into a new buffer and the
            // compressed size is kept. So 200 bytes that inflate to 1000 end with "(1000-byte,
            // 200-gzipped-byte body)".
            if ("gzip".equals(response.headers.get("Content-Encoding"), ignoreCase = true)) {
                gzippedLength = buffer.size
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }

            var charset: Charset? = UTF8
            val contentType = responseBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(UTF8)
            }

            var rspMessage = "$messages\n"
            // The binary check and the reported size both apply to the decoded bytes.
            if (!isPlaintext(buffer)) {
                return rspMessage + "\n$responsePrefixEnd END HTTP (binary ${buffer.size}-byte body omitted)"
            }
            // A declared length of zero skips decoding. Reading a clone keeps buffer.size intact
            // for the closing line.
            if (contentLength != 0L) {
                val rspBuffer = buffer.clone()
                rspMessage += rspBuffer.readString(charset!!)
            }
            rspMessage += if (gzippedLength != null) {

                "\n$responsePrefixEnd END HTTP (" + buffer.size + "-byte, " + gzippedLength + "-gzipped-byte body)"
            } else {
                "\n$responsePrefixEnd END HTTP (" + buffer.size + "-byte body)"
            }

            rspMessage
        } catch (e: Exception) {
            val timestamp = getCurrentTimestamp()
            "[" + timestamp + "] " + "\n" + responsePrefixStart + " " +
                    response.code + ' ' + request.method +
                    ' ' + response.request.url + " " + "\n" +
                    "$responsePrefixEnd END HTTP (logging failed: ${e.stackTraceToString()})"
        }
    }

    /**
     * 将长日志分割为多个片段
     * @param msg 待分割的消息
     */
    fun splitLog(msg: String?): List<String> {
        // Cuts the message into pieces of at most 3072 characters, so 7000 characters give 3072,
        // 3072 and 856. Null or short input yields a single element, with null becoming an empty
        // string.
        val length = msg?.length?.toLong() ?: 0
        val arrayList = ArrayList<String>()
        val maxPrintSize = 3072
        var msgCard = msg
        if (length > maxPrintSize) {
            while (true) {
                if (msgCard!!.length > maxPrintSize) {
                    val info = msgCard.substring(0, maxPrintSize)
                    msgCard = msgCard.substring(maxPrintSize)
                    arrayList.add(info)
                } else {
                    arrayList.add(msgCard)
                    break
                }
            }
        } else {
            arrayList.add(msg ?: "")
        }
        return arrayList
    }

    /**
     * 解析HTTP头信息
     * @return 格式化后的头信息字符串
     */
    private fun parseHeaders(headers: Headers): String {
        var header = ""
        val names = headers.names()
        for (name in names) {
            header += " $name:${headers.get(name)}"
        }
        return "headers = {$header}"
    }
}
