/*
 * Shows a receipt-payment confirmation dialog whose confirm button stays disabled until the user
 * ticks the risk acknowledgement. afterViewCreated wires the listeners and then calls refreshUI,
 * which redraws the checkbox and the confirm button from the single isCheckIKnowRisk flag. Close
 * and cancel both report onCancel, and confirm reports onConfirm, each before dismissing.
 */
package cam.android.hp.ab.fund.internal.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.ab.fund.internal.R
import cam.android.hp.ab.fund.internal.databinding.DialogConfirmationReceiptPaymentBinding
import cam.android.hp.common.core.AppManager

/**
 * 确认收款提示
 */
class ConfirmationReceiptPaymentDialog(
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit
) : BaseDialog(
    AppManager.currentActivity(),
    R.layout.dialog_confirmation_receipt_payment
) {
    /**
     * Assigned in afterViewCreated; calling refreshUI before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogConfirmationReceiptPaymentBinding

    //是否已读知悉风险
    private var isCheckIKnowRisk = false

    override fun afterViewCreated() {
        super.afterViewCreated()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setWidthAndHeight(0.872f, 0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding = getBinding() as DialogConfirmationReceiptPaymentBinding

        binding.ivClose.setOnClickListener {
            onCancel.invoke()
            dismiss()
        }

        // The icon and its label flip the same flag, so a tap on either toggles the
        // acknowledgement.
        listOf<View>(
            binding.ivCheckRisk,
            binding.tvCheckRisk
        ).forEach { view ->
            view.setOnClickListener {
                isCheckIKnowRisk = !isCheckIKnowRisk
                refreshUI()
            }
        }

        binding.tvCancel.setOnClickListener {
            onCancel.invoke()
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            onConfirm.invoke()
            dismiss()
        }

        // Initial draw with the flag false gives an unchecked icon and a disabled confirm button
        // at half opacity.
        refreshUI()
    }

    fun refreshUI() {
        binding.apply {
            ivCheckRisk.setImageResource(if (isCheckIKnowRisk) R.drawable.icon_check_on else R.drawable.icon_check_off)
            tvConfirm.alpha = if (isCheckIKnowRisk) 1f else 0.5f
            tvConfirm.isEnabled = isCheckIKnowRisk
        }
    }
}
