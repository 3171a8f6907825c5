/*
 * Extension helpers for Context and Activity that read screen and system-bar pixel sizes, check
 * orientation, remove fragments synchronously, launch activities by type and test whether an
 * activity class resolves or is running. No function keeps shared state. Several of them return
 * early when the receiver is null, destroyed or finishing.
 */
package cam.android.hp.common.extention

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

val Context.screenWidth : Int get() = this.resources.displayMetrics.widthPixels

val Context.screenHeight : Int get() = this.resources.displayMetrics.heightPixels

val Context.navigationBarHeight : Int
    get() {
        // A resource id of 0 means the framework dimension was not found, so the height falls back
        // to 0 instead of throwing.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0){
            resources.getDimensionPixelSize(resourceId)
        } else{
            0
        }
    }

val Context.statusBarHeight : Int
    get() {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0){
            resources.getDimensionPixelSize(resourceId)
        } else{
            0
        }
    }

fun Context.isLandscape(): Boolean {
    return this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

fun FragmentActivity.removeFragment(fragment: Fragment) {
    if (!isDestroyed && !isFinishing) {
        // commitNowAllowingStateLoss removes the fragment synchronously and does not throw if the
        // activity state has already been saved.
        supportFragmentManager.beginTransaction()
            .remove(fragment)
            .commitNowAllowingStateLoss()
    }
}

inline fun <reified T: Activity> Activity.startActivity(bundle: Bundle? = null) {
    val intent = Intent(this, T::class.java)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    // This call resolves to the member Activity.startActivity(Intent), not back to this extension;
    // usage is startActivity<SomeActivity>() or startActivity<SomeActivity>(extras).
    startActivity(intent)
}

fun Activity?.isExist(packageName: String, className: String): Boolean{
    val intent = Intent()
    intent.setClassName(packageName, className)
    // The result is false when the receiver is null or when no installed activity matches the
    // explicit package and class name.
    return null != this && null != this.packageManager.resolveActivity(intent, 0)
}

fun Context?.isXActivityAlive(activityName: String): Boolean {
    this ?: return false
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // At most 20 tasks are examined, and a match on either the top or the base activity class name
    // counts as alive.
    val taskList = manager.getRunningTasks(20)
    taskList.forEach {
        val topActivity = it.topActivity?.className
        val bottomActivity = it.baseActivity?.className

        // A task lacking a top or base name is skipped; later tasks are
        // still checked.
        if (topActivity.isNullOrEmpty() || bottomActivity.isNullOrEmpty()) {
            return@forEach
        }

        if (topActivity == activityName || bottomActivity == activityName) {
            return true
        }
    }
    return false
}
