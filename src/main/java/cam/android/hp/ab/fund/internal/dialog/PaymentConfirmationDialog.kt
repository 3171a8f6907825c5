/*
 * Asks the user to confirm a recharge payment. It shows two payee rows drawn from
 * rechargeStatusResp and keeps confirm disabled until the risk acknowledgement is ticked.
 * afterViewCreated fills the rows by payment method, wires the toggle and buttons, and then calls
 * refreshUI, which redraws from the isCheckIKnowRisk flag. Cancel invokes onCancel and confirm
 * invokes onConfirm, each before dismissing.
 */
package cam.android.hp.ab.fund.internal.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.fund.internal.R
import cam.android.hp.ab.fund.internal.databinding.DialogPaymentConfirmationBinding
import cam.android.hp.ab.fund.internal.source.model.RechargeStatusResp
import cam.android.hp.common.core.AppManager

class PaymentConfirmationDialog(
    private val rechargeStatusResp: RechargeStatusResp?,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit
) : BaseDialog(
    AppManager.currentActivity(),
    R.layout.dialog_payment_confirmation
) {
    private lateinit var binding: DialogPaymentConfirmationBinding

    //是否已读知悉风险
    private var isCheckIKnowRisk = false

    override fun afterViewCreated() {
        super.afterViewCreated()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setWidthAndHeight(0.872f, 0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding = getBinding() as DialogPaymentConfirmationBinding

        // The safe-call chain is null when the response or its payment method is null, and
        // orFalse() decides the branch from that. A bank card is tested first, and if neither
        // method matches, both rows keep the layout's text.
        if (rechargeStatusResp?.paymentMethod?.isQuickBankCard().orFalse()) {
            binding.tvInfo1Title.text = "收款账户名"
            // Bank card: account holder name and the formatted transfer amount.
            binding.tvInfo1Value.text = rechargeStatusResp?.bankInfo?.owner
            binding.tvInfo2Title.text = "转账金额"
            binding.tvInfo2Value.text = rechargeStatusResp?.formatAmt()
        } else if (rechargeStatusResp?.paymentMethod?.isQuickAlipay().orFalse()) {
            binding.tvInfo1Title.text = "支付宝姓名"
            // Alipay: account holder name and account number, both from bankInfo.
            binding.tvInfo1Value.text = rechargeStatusResp?.bankInfo?.owner
            binding.tvInfo2Title.text = "支付宝账号"
            binding.tvInfo2Value.text = rechargeStatusResp?.bankInfo?.bankcardNo
        }

        // The icon and its label both toggle the flag.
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
