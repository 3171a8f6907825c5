/*
 * Returns a lifecycle scope only when the Context itself is a LifecycleOwner; other contexts, such
 * as an Application, yield null.
 */
package cam.android.hp.ab.common.extension

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineScope

fun Context.tryGetLifecycleScope(): CoroutineScope? {
    return if (this is LifecycleOwner) {
        this.lifecycleScope
    } else null
}
