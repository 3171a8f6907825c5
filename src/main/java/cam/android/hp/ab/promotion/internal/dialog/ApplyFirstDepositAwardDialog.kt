/*
 * Confirmation dialog for claiming an award. It shows a message, an optional cancel button and a
 * close icon, and it runs onConfirm when the confirm button is pressed. The message, the cancel
 * flag and the callback are held only in constructor properties, not in the fragment arguments.
 * The window is centred, transparent, 85% of the screen wide and as tall as its content.
 */
package cam.android.hp.ab.promotion.internal.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.DialogApplyFirstDepositAwardBinding
import cam.android.hp.common.core.AppManager
import me.jessyan.autosize.utils.ScreenUtils

class ApplyFirstDepositAwardDialog(
    private val message: CharSequence = "",
    private val showCancel: Boolean = true,
    private val onConfirm: () -> Unit = {}
) : BaseDialogFragment(R.layout.dialog_apply_first_deposit_award, closesWhenRebuilt = true) {

    // Builds the message from leftAmount. For example, "50" gives a two-line text whose second
    // line ends in "50元". The cancel button is shown.
    constructor(leftAmount: String, onConfirm: () -> Unit) : this(
        message = "领取奖励后\n需要完成有效流水${leftAmount}元",
        showCancel = true,
        onConfirm = onConfirm
    )

    override fun onStart() {
        super.onStart()
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                // The width is 85% of the application's screen width. A 1080 px wide screen gives
                // 918 px.
                width = (ScreenUtils.getScreenSize(AppManager.getsApplication())[0] * 0.85).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        val b = getBinding<DialogApplyFirstDepositAwardBinding>()

        b.tvLeftAmountText.text = message
        b.btnCancel.visibility = if (showCancel) View.VISIBLE else View.GONE

        val close = { dismissAllowingStateLoss() }
        b.btnCancel.setOnClickListener { close() }
        b.ivTopRightClose.setOnClickListener { close() }
        // The dialog is dismissed first and the callback then runs, so onConfirm is free to open
        // another screen or dialog.
        b.btnConfirm.setOnClickListener {
            close()
            onConfirm()
        }
    }
}
