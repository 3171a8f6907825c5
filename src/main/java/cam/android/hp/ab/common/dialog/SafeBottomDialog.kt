package cam.android.hp.ab.common.dialog

import android.app.Activity
import android.content.DialogInterface
import androidx.lifecycle.LifecycleOwner
import com.github.gzuliyujiang.dialog.BottomDialog

/**
 * 安全的 BottomDialog ，即避免在被cancel后还进行一些回调
 */
abstract class SafeBottomDialog(activity: Activity) : BottomDialog(activity) {

    /**
     * Drops the mask view reference on dismiss, then unregisters from the activity lifecycle.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        maskView = null
        (activity as? LifecycleOwner)?.lifecycle?.removeObserver(this)
    }

    /** Dismisses only while showing and while the activity is still alive. */
    fun dismissSafe() {
        if (isShowing && !activity.isFinishing) dismiss()
    }
}
