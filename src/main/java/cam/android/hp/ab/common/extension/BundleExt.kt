/*
 * Typed reads from a Bundle that tolerate null: a null Bundle returns null, and BundleCompat does
 * the lookup using the reified class T.
 */
package cam.android.hp.ab.common.extension

import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.BundleCompat

import java.io.Serializable

inline fun <reified T : Parcelable> Bundle?.parcelable(key: String): T? {
    return this?.let { BundleCompat.getParcelable(it, key, T::class.java) }
}

inline fun <reified T : Serializable> Bundle?.serializable(key: String): T? {
    return this?.let {
        BundleCompat.getSerializable(it, key, T::class.java)
    }
}
