/*
 * Shows the amount just claimed and the amount still left to claim in a centred, transparent
 * dialog 85% of the screen wide. The two amounts are placed in the fragment arguments at
 * construction and read back through getters on each access. The confirm button, the cancel button
 * and the close icon all do the same thing: they only dismiss the dialog.
 */
package cam.android.hp.ab.promotion.internal.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.DialogApplyPerDepositAwardBinding
import cam.android.hp.common.core.AppManager
import me.jessyan.autosize.utils.ScreenUtils

class ApplyPerDepositAwardDialog(
    gotAmount: String = "",
    leftAmount: String = ""
) : BaseDialogFragment(R.layout.dialog_apply_per_deposit_award) {

    init {
        // The amounts travel in the arguments, so a dialog the system rebuilds (rotation, process
        // restore) gets its saved arguments in place of these empty ones and shows them again.
        arguments = bundleOf("gotAmount" to gotAmount, "leftAmount" to leftAmount)
    }

    /**
     * requireArguments cannot fail here because init always sets a bundle. A missing key makes
     * getString return null, and the string template then prints "null".
     */
    private val gotAmount get() = requireArguments().getString("gotAmount")
    private val leftAmount get() = requireArguments().getString("leftAmount")

    override fun onStart() {
        super.onStart()
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                // The width is 85% of the application's screen width. A 720 px wide screen gives
                // 612 px.
                width = (ScreenUtils.getScreenSize(AppManager.getsApplication())[0] * 0.85).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        val b = getBinding<DialogApplyPerDepositAwardBinding>()
        // For example, a gotAmount of "20" is shown as "成功领取：20元", and the left amount follows the
        // same pattern.
        b.tvGotAmountText.text = "成功领取：${gotAmount}元"
        b.tvLeftAmountText.text = "剩下可领取金额：${leftAmount}元"

        val close = { dismissAllowingStateLoss() }
        b.btnCancel.setOnClickListener { close() }
        b.ivTopRightClose.setOnClickListener { close() }
        // Confirm performs no claim action of its own; like cancel and the close icon, it only
        // dismisses.
        b.btnConfirm.setOnClickListener {
            close()
        }
    }
}
