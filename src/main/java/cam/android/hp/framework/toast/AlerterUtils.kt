/*
 * Creates an Alerter on the dialog of the last showing DialogFragment in a FragmentActivity,
 * hiding any visible alert first; otherwise it creates the Alerter on the activity itself.
 */
package cam.android.hp.framework.toast

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.tapadoo.alerter.Alerter

/**
 * Alerter只可以显示在Activity或Fragment的根View上，但是DialogFragment不属于Activity或Fragment
 */
object AlerterUtils {
    fun create(activity: Activity, layoutId: Int): Alerter {
        // 获取最后显示的顶层DialogFragment
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<DialogFragment>()
            ?.mapNotNull { it.dialog }
            ?.lastOrNull { it.isShowing }?.let {
            if (Alerter.isShowing()) {
                Alerter.hide()
            }
            // If creating on the dialog returns null, execution falls through to the activity.
            Alerter.create(it, layoutId)?.let { alerter ->
                return alerter
            }
        }
        return Alerter.create(activity, layoutId)
    }
}
