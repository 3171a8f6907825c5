/*
 * Checks whether a context is a live activity. Null and non-activity contexts count as inactive,
 * as do activities that are finishing or destroyed.
 */
package cam.android.hp.ab.common.utils

import android.app.Activity
import android.content.Context

/**
 * 判断当前的Activity是否正常
 */
fun Context?.isActivityActive(): Boolean {
    if (this == null) return false
    return this is Activity && !this.isActivityFinished()
}

/**
 * 判断当前的Activity是否已结束或已销毁
 */
fun Activity.isActivityFinished(): Boolean {
    return this.isFinishing || this.isDestroyed
}
