/*
 * On dismiss, runs the parent's handling, then stops observing the host activity's lifecycle when
 * the activity is a LifecycleOwner.
 */
package cam.android.hp.ab.common.dialog

import android.app.Activity
import android.content.DialogInterface
import androidx.annotation.StyleRes
import androidx.lifecycle.LifecycleOwner
import com.github.gzuliyujiang.dialog.BaseDialog

/**
 * 安全的 BaseDialog ，即避免在被cancel后还进行一些回调
 */
abstract class SafeBaseDialog : BaseDialog {

    constructor(activity: Activity) : super(activity)

    constructor(activity: Activity, @StyleRes themeResId: Int) : super(activity, themeResId)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? LifecycleOwner)?.lifecycle?.removeObserver(this)
    }
}
