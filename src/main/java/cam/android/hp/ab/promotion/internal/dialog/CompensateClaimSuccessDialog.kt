/*
 * Shows a popup after a compensation claim succeeds, with the bonus and wager strings passed to
 * the constructor inserted into two text lines, a close button and a confirm button. Window width,
 * transparent background and outside-touch cancelling are applied in onStart, while text and click
 * handlers are set in afterViewCreated. The values live only in constructor properties with
 * defaults, so an instance built through the no-argument constructor shows empty strings and has a
 * no-op callback.
 */
package cam.android.hp.ab.promotion.internal.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.DialogCompensateClaimSuccessBinding

/**
 * 补偿领取成功弹框
 *
 * @param bonusAmount 礼品金额，用于展示在提示文案中
 * @param amountBet 流水条件，用于展示在文案中
 * @param onConfirm 点击确定后的回调
 */
class CompensateClaimSuccessDialog(
    private val bonusAmount: String = "",
    private val amountBet: String = "",
    private val onConfirm: () -> Unit = {},
) : BaseDialogFragment(R.layout.dialog_compensate_claim_success, closesWhenRebuilt = true) {

    companion object {
        const val TAG = "CompensateClaimSuccessDialog"
    }

    override fun onStart() {
        super.onStart()
        setWidthAndHeight(0.85f, 0f)
        // The window is null when no dialog has been created, so the transparent background is
        // only set once it exists.
        if (dialog?.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun afterViewCreated() {
        // 设置领取成功提示（含礼品金额）
        getBinding<DialogCompensateClaimSuccessBinding>().tvClaimAmount.text = getString(R.string.compensate_claim_success, bonusAmount)

        // 设置流水要求文案
        getBinding<DialogCompensateClaimSuccessBinding>().tvFlowHint.text = getString(R.string.compensate_claim_flow_hint, amountBet)

        // 关闭按钮
        getBinding<DialogCompensateClaimSuccessBinding>().ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // 确定按钮
        getBinding<DialogCompensateClaimSuccessBinding>().btnConfirm.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the host state was already saved; the
            // popup closes before onConfirm runs.
            dismissAllowingStateLoss()
            onConfirm()
        }
    }
}
