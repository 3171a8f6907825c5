/*
 * Checks connectivity through the capabilities of ConnectivityManager's active network. The
 * no-argument form takes the application from AppManager, so callers need no Context.
 */
package cam.android.hp.ab.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import cam.android.hp.common.core.AppManager

object NetworkUtils {
    /** True when the active network can reach the internet. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // No active network, or no capabilities for it, counts as unavailable.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** isNetworkAvailable for the application context. */
    @JvmStatic
    fun isAppNetworkAvailable(): Boolean = isNetworkAvailable(AppManager.getsApplication())
}
