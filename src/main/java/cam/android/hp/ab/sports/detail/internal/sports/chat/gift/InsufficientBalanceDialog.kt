/*
 * Centered dialog with a cancel button and a recharge button. Cancel only dismisses it; recharge
 * dismisses it and then runs onRecharge.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat.gift

import android.content.Context
import android.os.Bundle
import cam.android.hp.ab.common.widget.CenterDialog
import cam.android.hp.ab.sports.detail.internal.databinding.DialogInsufficientBalanceBinding

class InsufficientBalanceDialog(
    context: Context,
    val onRecharge: () -> Unit
) : CenterDialog(context) {

    /**
     * Set in onCreate, so reading it before the dialog is created throws.
     */
    private lateinit var binding: DialogInsufficientBalanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogInsufficientBalanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvRecharge.setOnClickListener {
            // The dialog is dismissed before the callback runs, so anything onRecharge shows does
            // not appear under this dialog.
            dismiss()
            onRecharge()
        }
    }
}
