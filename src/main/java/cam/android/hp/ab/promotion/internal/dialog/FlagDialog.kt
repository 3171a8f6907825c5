/*
 * Confirmation popup that shows an optional bet amount and runs onContinue only when the continue
 * button is tapped. Close and cancel simply dismiss it. It is bound to whatever
 * AppManager.currentActivity() returns when the dialog is constructed.
 */
package cam.android.hp.ab.promotion.internal.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.DialogFlagBinding
import cam.android.hp.common.core.AppManager
import java.math.BigDecimal
import java.math.RoundingMode

class FlagDialog(
    private val betAmount: BigDecimal? = null,
    private val onContinue: () -> Unit
) : BaseDialog(AppManager.currentActivity(), R.layout.dialog_flag) {

    private var binding: DialogFlagBinding? = null

    override fun afterViewCreated() {
        super.afterViewCreated()
        window?.apply { setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
        setWidthAndHeight(0.872f, 0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding = getBinding<DialogFlagBinding>().also { bind ->
            bind.tvBetAmount.text = betAmount?.setScale(2, RoundingMode.DOWN)?.toPlainString()

            bind.ivClose.setOnClickListener { dismiss() }
            bind.tvCancel.setOnClickListener { dismiss() }
            // The callback runs before dismiss.
            bind.tvContinue.setOnClickListener {
                onContinue.invoke()
                dismiss()
            }
        }
    }
}
