package cam.android.hp.ab.common.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object AppInfoUtils {
    /** The app's versionName, null when the package can't be read. */
    @JvmStatic
    fun getVersionName(context: Context): String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** The app's versionCode, 0 when the package can't be read. */
    @JvmStatic
    fun getVersionCode(context: Context): Long = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    } catch (e: PackageManager.NameNotFoundException) {
        0L
    }
}
