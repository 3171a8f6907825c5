/*
 * Shows a confirm-only dialog. Back and outside taps cannot close it, so tapping confirm is the
 * only way out; that tap dismisses the dialog and then runs the supplied callback.
 */
package cam.android.hp.ab.sports.detail.internal.live

import android.content.Context

import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.DialogLiveEndedAfterRechargeBinding

/**
 * 充值后直播已结束的提示：点击「确定」关闭弹窗并执行回调。
 */
class LiveEndedAfterRechargeDialog(
    activity: Context,
    private val onConfirm: () -> Unit,
) : BaseDialog(
    activity,
    R.layout.dialog_live_ended_after_recharge,
) {

    private lateinit var binding: DialogLiveEndedAfterRechargeBinding

    override fun afterViewCreated() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setWidthAndHeight(0.82f, 0f)
        binding = getBinding()
        // The dialog is dismissed before onConfirm runs, so the callback starts with the dialog
        // already closed.
        binding.tvConfirm.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
