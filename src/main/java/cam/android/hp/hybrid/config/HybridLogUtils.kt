package cam.android.hp.hybrid.config

import android.util.Log

/**
 * Where the bridge's debug lines go: the app's logger once one is set, else Logcat.
 */
interface IHybridLogger {
    fun d(tag: String, msg: String)
}

object HybridLogUtils {
    private var bridgeLogger: IHybridLogger? = null

    fun setBridgeLogger(logger: IHybridLogger) {
        bridgeLogger = logger
    }

    fun d(tag: String, msg: String) {
        bridgeLogger?.d(tag, msg) ?: Log.d(tag, msg)
    }
}
