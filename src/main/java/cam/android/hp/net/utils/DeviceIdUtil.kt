package cam.android.hp.net.utils

import android.content.Context
import java.util.UUID

/**
 * An id of this installation, made once and kept in the app's preferences.
 */
object DeviceIdUtil {
    private const val SP_NAME = "device_id"
    private const val KEY = "device_id"

    @JvmStatic
    fun getDeviceId(context: Context): String {
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        return sp.getString(KEY, null) ?: UUID.randomUUID().toString().replace("-", "").also {
            sp.edit().putString(KEY, it).apply()
        }
    }
}
