/*
 * Shows a centered, cancelable notice whose two buttons both just close it; all setup happens in
 * onStart, once the dialog window exists.
 */
package cam.android.hp.ab.promotion.internal.dialog

import android.view.Gravity
import android.view.WindowManager
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.DialogNoChancesBinding
import cam.android.hp.common.core.AppManager
import me.jessyan.autosize.utils.ScreenUtils

/**
 * 没有次数弹窗
 */
class NoChancesDialog : BaseDialogFragment(R.layout.dialog_no_chances) {

    override fun onStart() {
        super.onStart()
        isCancelable = true
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                // The width is 85% of the first entry of ScreenUtils' screen size, truncated to
                // whole pixels; the height wraps the content.
                width = (ScreenUtils.getScreenSize(AppManager.getsApplication())[0] * 0.85).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        val b = getBinding<DialogNoChancesBinding>()
        // Listeners are reassigned on each onStart and replace the previous ones, so repeated
        // starts add no duplicates.
        b.btnCompleteTask.setOnClickListener { dismissAllowingStateLoss() }
        b.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }
}
