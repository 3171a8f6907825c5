/*
 * Reads a Parcelable extra as T: API 33+ uses the class-checked overload, older levels use a safe
 * cast, so a wrong type gives null.
 */
package cam.android.hp.ab.common.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable

inline fun <reified T : Parcelable> Intent.parcelableExtra(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}
