package cam.android.hp.ab.common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * The device id sent to the backend and customer service: ANDROID_ID, or a random id kept in the
 * app's preferences where the system gives none.
 */
object DeviceIdUtil {
    private const val PREFS = "device_id"
    private const val KEY = "device_id"

    @Volatile
    private var cached: String? = null

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String {
        cached?.let { return it }
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val id = if (!androidId.isNullOrBlank()) {
            androidId
        } else {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            prefs.getString(KEY, null) ?: UUID.randomUUID().toString().replace("-", "").also {
                prefs.edit().putString(KEY, it).apply()
            }
        }
        cached = id
        return id
    }
}
