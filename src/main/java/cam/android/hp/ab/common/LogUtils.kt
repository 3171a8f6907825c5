/*
 * Sends log messages to Timber, and for log, error and exception also to a remote log service when
 * one is assigned. The tag comes from a LogLevel's string, the caller's runtime class simple name,
 * or a tag passed in. printStackTrace, e, d, i and w write to Timber only: they use the tag when
 * it is non-null and non-empty, otherwise they log untagged.
 */
package cam.android.hp.ab.common

import cam.android.hp.net.core.interceptor.RemoteLogService
import timber.log.Timber

object LogUtils {

    /**
     * While this is null, every remote call is skipped by the safe call, so messages only reach
     * Timber.
     */
    var remoteLogService: RemoteLogService? = null

    /**
     * Each constant's string is used both as the Timber tag and as the category sent to the remote
     * service.
     */
    enum class LogLevel(val level: String) {
        LOGIN("login"),
        PROFILE("profile"),
        FUND("fund"),
        BET("bet"),
        PUSH("push"),
        DETAIL("detail"),
        WEBVIEW("webview"),
        DOMAIN("domain"),
        COMMON("common")
    }

    /**
     * Logs at debug level locally but is still forwarded remotely, through log rather than
     * logError.
     */
    fun log(level: LogLevel, message: String) {
        Timber.tag(level.level).d(message)
        remoteLogService?.log(level.level, message)
    }

    @JvmStatic
    fun error(who: Any, message: String) {
        // For an anonymous class simpleName is empty, so the tag sent to both sinks can be blank.
        Timber.tag(who.javaClass.simpleName).e(message)
        remoteLogService?.logError(who.javaClass.simpleName, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Timber.tag(tag).e(message)
        remoteLogService?.logError(tag, message)
    }

    @JvmStatic
    fun exception(tag: String, des: String, t: Throwable) {
        // The text is des, a colon, then the full stack trace, so "load" and an exception give
        // "load:" followed by the trace.
        Timber.tag(tag).e(des + ":" + t.stackTraceToString())
        remoteLogService?.logError(tag, des + ":" + t.stackTraceToString())
    }

    @JvmStatic
    fun exception(who: Any, des: String, t: Throwable) {
        Timber.tag(who.javaClass.simpleName).e(des + ":" + t.stackTraceToString())
        remoteLogService?.logError(who.javaClass.simpleName, des + ":" + t.stackTraceToString())
    }

    @JvmStatic
    fun printStackTrace(
        exception: Throwable, tag: String? = "", message: String? = null, vararg args: Any?
    ) {
        // A null tag and an empty tag both fall through to untagged Timber.e, and the return keeps
        // a tagged call from also logging untagged.
        tag?.let { it ->
            if (it.isNotEmpty()) {
                Timber.tag(it).e(exception, message, *args)
                return
            }
        }
        Timber.e(exception, message, *args)
    }

    /**
     * Error logs, with an optional array of format arguments
     */
    @JvmStatic
    fun e(tag: String? = "", message: String, vararg args: Any?) {
        tag?.let { it ->
            if (it.isNotEmpty()) {
                Timber.tag(it).e(message, *args)
                return
            }
        }
        Timber.e(message, *args)
    }

    /**
     * Debug logs
     */
    @JvmStatic
    fun d(tag: String? = "", message: String, vararg args: Any?) {
        tag?.let { it ->
            if (it.isNotEmpty()) {
                Timber.tag(it).d(message, *args)
                return
            }
        }
        Timber.d(message, *args)
    }

    /**
     * Information logs
     */
    @JvmStatic
    fun i(tag: String? = "", message: String, vararg args: Any?) {
        tag?.let { it ->
            if (it.isNotEmpty()) {
                // Unlike the other helpers, i prefixes the message, so message "x" is logged as
                // "content->:x".
                Timber.tag(it).i("content->:$message", *args)
                return
            }
        }
        Timber.i("content->:$message", *args)
    }

    /**
     * Alerts the logs
     */
    @JvmStatic
    fun w(tag: String? = "", message: String, vararg args: Any?) {
        tag?.let { it ->
            if (it.isNotEmpty()) {
                Timber.tag(it).w(message, *args)
                return
            }
        }
        Timber.w(message, *args)
    }

}
