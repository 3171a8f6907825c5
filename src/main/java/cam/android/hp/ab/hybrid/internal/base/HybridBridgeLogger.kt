package cam.android.hp.ab.hybrid.internal.base

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.hybrid.config.IHybridLogger

/**
 * Sends the bridge's debug lines to the app's log.
 */
internal object HybridBridgeLogger : IHybridLogger {
    override fun d(tag: String, msg: String) {
        LogUtils.d(tag, msg)
    }
}
