/*
 * Shows a win dialog with a reward amount and, when the caller says no spins remain, an extra
 * notice. newInstance puts both values in the fragment arguments so they survive recreation.
 * onStart sizes the window and fills the binding from those arguments. Back and outside taps do
 * not close the dialog; both of its buttons do, and every dismissal runs onDismissed.
 */
package cam.android.hp.ab.promotion.internal.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.DialogSpinRewardBinding
import cam.android.hp.common.core.AppManager
import me.jessyan.autosize.utils.ScreenUtils

/**
 * 转盘中奖弹窗
 */
class SpinRewardDialog : BaseDialogFragment(R.layout.dialog_spin_reward) {

    companion object {
        private const val ARG_REWARD_AMOUNT = "reward_amount"
        private const val ARG_SPIN_COUNT_ZERO = "spin_count_zero"

        fun newInstance(rewardAmount: String, spinCountIsZero: Boolean): SpinRewardDialog =
            SpinRewardDialog().apply {
                arguments = bundleOf(
                    ARG_REWARD_AMOUNT to rewardAmount,
                    ARG_SPIN_COUNT_ZERO to spinCountIsZero
                )
            }
    }

    /** 弹窗关闭时回调 */
    var onDismissed: (() -> Unit)? = null

    /**
     * Missing arguments give an empty amount and false, so the extra notice stays hidden.
     */
    private val rewardAmount: String get() = arguments?.getString(ARG_REWARD_AMOUNT) ?: ""
    private val spinCountIsZero: Boolean get() = arguments?.getBoolean(ARG_SPIN_COUNT_ZERO) ?: false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal. onDismissed is a plain field, not stored in the
        // arguments, so an instance recreated by the system has it null until a caller sets it
        // again.
        onDismissed?.invoke()
    }

    override fun onStart() {
        super.onStart()
        isCancelable = false
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = (ScreenUtils.getScreenSize(AppManager.getsApplication())[0] * 0.85).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        val b = getBinding<DialogSpinRewardBinding>()
        b.tvRewardAmount.text = rewardAmount
        b.tvNoMoreSpins.visibility = if (spinCountIsZero) View.VISIBLE else View.GONE

        b.btnConfirm.setOnClickListener {
            dismissAllowingStateLoss()
        }
        b.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }
}
