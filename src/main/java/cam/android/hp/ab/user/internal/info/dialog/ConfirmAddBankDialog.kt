/*
 * A centred confirmation dialog that shows the user name, bank account and card number about to be
 * added and reports the answer through OnConfirmAddBankListener. All setup happens in
 * afterViewCreated, after the base class has inflated user_layout_confirm_bank_card, whose binding
 * is cast to its concrete type there.
 */
package cam.android.hp.ab.user.internal.info.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.databinding.UserLayoutConfirmBankCardBinding
import cam.android.hp.common.core.AppManager

class ConfirmAddBankDialog(
    private val listener: OnConfirmAddBankListener,
    private val userName: String? = null,
    private val bankAccount: String? = null,
    private val bankCardNumber: String? = null
) : BaseDialog(
    AppManager.currentActivity(), R.layout.user_layout_confirm_bank_card
) {
    private lateinit var binding: UserLayoutConfirmBankCardBinding
    override fun afterViewCreated() {
        super.afterViewCreated()
        // Transparent window background so the window's default background does not show behind
        // the layout.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setWidthAndHeight(0.82f, 0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        binding = getBinding() as UserLayoutConfirmBankCardBinding
        binding.dialog = this

        binding.tvUserName.text = userName
        binding.tvBankAccount.text = bankAccount
        // A null card number leaves the field empty; otherwise the text is passed through
        // StringUtils.formatEvery4Chat.
        binding.tvBankCardNumber.text = bankCardNumber?.let { StringUtils.formatEvery4Chat(it) }

        // Both buttons call the listener before dismissing; closing by back or an outside touch
        // calls neither listener method.
        binding.tvCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
    }

    interface OnConfirmAddBankListener {
        fun onCancel()
        fun onConfirm()
    }
}
