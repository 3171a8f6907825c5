/*
 * Centered confirmation dialog for cancelling a reservation; cancel just closes it, while confirm
 * closes it and then runs the onConfirm callback passed to the constructor.
 */
package cam.android.hp.ab.history.internal.dialog

import android.view.Gravity
import android.view.ViewGroup

import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.databinding.DialogCancelReserveBinding
import cam.android.hp.common.core.AppManager

import me.jessyan.autosize.utils.ScreenUtils

class CancelReserveDialog(
    private val onConfirm: () -> Unit = {}
) : BaseDialogFragment(R.layout.dialog_cancel_reserve, closesWhenRebuilt = true) {

    override fun onStart() {
        super.onStart()
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.attributes = window.attributes.apply {
                gravity = Gravity.CENTER
                // Width is 85% of the application screen width, e.g. 1080 px gives 918; height
                // wraps the content.
                val screenWidth = ScreenUtils.getScreenSize(AppManager.getsApplication())[0]
                width = (screenWidth * 0.85).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // Binding and listeners are set up in onStart, so they are reassigned each time the dialog
        // starts.
        val binding = getBinding() as DialogCancelReserveBinding

        binding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btnConfirm.setOnClickListener {
            // dismissAllowingStateLoss does not throw when state is already saved; onConfirm runs
            // after the dismiss is requested.
            dismissAllowingStateLoss()
            onConfirm()
        }
    }
}
