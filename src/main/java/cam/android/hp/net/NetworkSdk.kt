/*
 * Holds process-wide networking state: an application Context that must be assigned before any
 * other member is read, a Gson that writes null fields, and values read from the app's package
 * info.
 */
package cam.android.hp.net

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object NetworkSdk {

    @JvmStatic
    lateinit var appContext: Context

    val gson: Gson = GsonBuilder().serializeNulls().create()

    @JvmStatic
    val isDebug: Boolean
        get() {
            // Read live from the manifest's debuggable flag on each access.
            return (appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }

    val appVersion: String?
        get() {
            return try {
                val pm: PackageManager = appContext.packageManager
                // Android 13 and later take a PackageInfoFlags object; earlier releases take a
                // plain int, here 0.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pm.getPackageInfo(appContext.packageName, PackageManager.PackageInfoFlags.of(0)).versionName
                } else {
                    pm.getPackageInfo(appContext.packageName, 0).versionName
                }
            } catch (e: PackageManager.NameNotFoundException) {
                "1.0.0"
            }
        }
}
