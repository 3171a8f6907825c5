/*
 * Singleton exposing showFloatVideo, whose empty body makes any call a no-op.
 */
package cam.android.hp.ab.common.player

object FloatVideoUtil {

    fun showFloatVideo() {
    }
}
