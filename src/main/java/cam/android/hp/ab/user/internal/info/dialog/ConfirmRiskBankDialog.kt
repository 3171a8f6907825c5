/*
 * A confirmation dialog about a risky bank that runs onConfirm only when the confirm button is
 * tapped.
 */
package cam.android.hp.ab.user.internal.info.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.databinding.DialogConfirmRiskBankBinding
import cam.android.hp.common.core.AppManager

class ConfirmRiskBankDialog(private val onConfirm: () -> Unit) : BaseDialog(
    AppManager.currentActivity(), R.layout.dialog_confirm_risk_bank
) {

    private lateinit var binding: DialogConfirmRiskBankBinding

    override fun afterViewCreated() {
        super.afterViewCreated()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setWidthAndHeight(0.82f, 0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // The cast assumes the base class inflated dialog_confirm_risk_bank; any other layout
        // would throw ClassCastException here.
        binding = getBinding() as DialogConfirmRiskBankBinding

        // Cancel, back or an outside touch only dismisses, so onConfirm is skipped in those cases.
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // onConfirm runs before dismiss, while the dialog is still showing.
            onConfirm()
            dismiss()
        }
    }

}
