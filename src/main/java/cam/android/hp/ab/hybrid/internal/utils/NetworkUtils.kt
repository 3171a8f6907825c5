package cam.android.hp.ab.hybrid.internal.utils

import android.content.Context

/**
 * Whether the device has a network link that reaches the internet, for the hybrid pages' reload
 * buttons.
 */
object NetworkUtils {
    fun isNetworkAvailable(context: Context): Boolean =
        cam.android.hp.ab.common.utils.NetworkUtils.isNetworkAvailable(context)
}
