/*
 * Shows a cancelable confirmation dialog on the current activity that offers two choices: continue
 * the withdrawal or change the bank card. Each button runs its own callback and then dismisses the
 * dialog. Tapping outside the dialog or pressing back dismisses it without calling either
 * callback.
 */
package cam.android.hp.ab.fund.internal.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.ab.fund.internal.R
import cam.android.hp.ab.fund.internal.databinding.DialogWithdrawConfirmRiskBankBinding
import cam.android.hp.common.core.AppManager

class WithdrawConfirmRiskBankDialog(
    private val onContinueWithdrawing: () -> Unit,
    private val onChangeWithdrawBankCard: () -> Unit,
) : BaseDialog(
    AppManager.currentActivity(),
    R.layout.dialog_withdraw_confirm_risk_bank,
) {

    private lateinit var binding: DialogWithdrawConfirmRiskBankBinding

    override fun afterViewCreated() {
        super.afterViewCreated()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setWidthAndHeight(82f / 100, 0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding = getBinding() as DialogWithdrawConfirmRiskBankBinding

        binding.tvContinueWithdraw.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            onContinueWithdrawing()
            dismiss()
        }

        binding.tvChangeBankCard.setOnClickListener {
            onChangeWithdrawBankCard()
            dismiss()
        }
    }

}
