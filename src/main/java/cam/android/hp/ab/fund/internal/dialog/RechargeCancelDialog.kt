/*
 * Asks whether the user really wants to cancel a recharge. tvCancel only dismisses the dialog,
 * while tvContinue invokes onContinue before dismissing.
 */
package cam.android.hp.ab.fund.internal.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.ab.fund.internal.R
import cam.android.hp.ab.fund.internal.databinding.DialogRechargeCancelBinding
import cam.android.hp.common.core.AppManager

class RechargeCancelDialog(
    private val onContinue: () -> Unit
) : BaseDialog(
    AppManager.currentActivity(),
    R.layout.dialog_recharge_cancel
) {
    private lateinit var binding: DialogRechargeCancelBinding

    override fun afterViewCreated() {
        super.afterViewCreated()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setWidthAndHeight(0.872f, 0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // Throws ClassCastException if getBinding() returns a binding of another type.
        binding = getBinding() as DialogRechargeCancelBinding

        binding.apply {

            // No callback here; touch-outside and back also close the dialog with no callback from
            // this class.
            tvCancel.setOnClickListener {
                dismiss()
            }

            tvContinue.setOnClickListener {
                onContinue.invoke()
                dismiss()
            }
        }

    }
}
