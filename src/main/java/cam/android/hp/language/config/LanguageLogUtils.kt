/*
 * Forwards debug and error log lines straight to Android's Log, with a shared default tag
 * constant.
 */
package cam.android.hp.language.config

const val HP_LANGUAGE_LOG_TAG = "hp_language_log"

/**
 * The language module's log lines.
 */
object LanguageLogUtils {
    fun d(tag: String, msg: String) {
        android.util.Log.d(tag, msg)
    }

    fun e(tag: String, msg: String, e: Throwable) {
        android.util.Log.e(tag, msg, e)
    }
}
