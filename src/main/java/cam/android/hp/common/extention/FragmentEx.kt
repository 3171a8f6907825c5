/*
 * Fragment extensions that reach the host activity only while it is attached, not destroyed and
 * not finishing, and then either remove fragments or run a caller's block on it. The removal
 * helpers delegate to the FragmentActivity.removeFragment extension. The block runners swallow
 * exceptions by printing their stack trace.
 */
package cam.android.hp.common.extention

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

@Deprecated("Use Fragment.removeSelf() instead", ReplaceWith("removeSelf()"))
fun Fragment.dismiss() {
    removeSelf()
}

fun Fragment.removeSelf() {
    activity?.takeIf { activity ->
        !activity.isDestroyed && !activity.isFinishing
    }?.removeFragment(this@removeSelf)
}

fun Fragment.removeFragment(fragment: Fragment) {
    activity?.takeIf { activity ->
        !activity.isDestroyed && !activity.isFinishing
    }?.removeFragment(fragment)
}

inline fun <reified T : FragmentActivity> Fragment.asActivityIfAvailable(action: T.() -> Unit) {
    activity?.let {
        try {
            // A host of a different type throws ClassCastException here, which the catch below
            // prints and ignores; exceptions thrown by action are caught the same way.
            val activity = it as T
            if (!activity.isDestroyed && !activity.isFinishing) {
                action(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun Fragment.activityIfAvailable(action: FragmentActivity.() -> Unit) {
    val activity = activity
    if (activity != null) {
        try {
            if (!activity.isDestroyed && !activity.isFinishing) {
                action(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
