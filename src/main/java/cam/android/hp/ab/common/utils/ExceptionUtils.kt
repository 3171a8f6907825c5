package cam.android.hp.ab.common.utils

object ExceptionUtils {
    /** The full stack trace as text, "" for null. */
    @JvmStatic
    fun getStackTrace(t: Throwable?): String = t?.stackTraceToString() ?: ""
}

fun stackTrace(t: Throwable?): String = ExceptionUtils.getStackTrace(t)

@JvmName("stackTraceOf")
fun Throwable.stackTrace(): String = ExceptionUtils.getStackTrace(this)
