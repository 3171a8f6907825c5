package cam.android.hp.ab.common

/** Short forms of LogUtils for top-level use. */
fun d(tag: String? = "", msg: String, vararg args: Any?) = LogUtils.d(tag, msg, *args)

fun error(tag: String, msg: String) = LogUtils.error(tag, msg)

fun printStackTrace(e: Throwable) = LogUtils.printStackTrace(e)
