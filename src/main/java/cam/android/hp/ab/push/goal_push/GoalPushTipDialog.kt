/*
 * Asks the user whether to open the sport settings route after a goal float is closed. Once it has
 * been dismissed in any way, the dismiss listener stores SP_PUSH_SETTING as true, and show()
 * returns early from then on.
 */
package cam.android.hp.ab.push.goal_push

import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.databinding.DialogGoalPushTipBinding
import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.utils.SPUtils
import cam.android.hp.processor.router.HPRouter

/**
 * @Description  进球赛事弹框提示
 */
class GoalPushTipDialog : BaseDialog(AppManager.currentActivity(), R.layout.dialog_goal_push_tip) {

    private lateinit var binding: DialogGoalPushTipBinding

    companion object {
        const val SP_PUSH_SETTING = "SP_PUSH_SETTING"

        fun show() {
            //弹框关闭过一次后不再弹框
            if (SPUtils.getInstance().getBoolean(SP_PUSH_SETTING, false)) {
                return
            }
            GoalPushTipDialog().show()
        }
    }

    override fun onStart() {
        super.onStart()
        // binding is assigned here, so it cannot be used before onStart runs.
        binding = getBinding() as DialogGoalPushTipBinding
        setWidthAndHeight(0.85f, 0f)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            HPRouter.service<IMainRouter>().openHpRoute("/sport/setting")
        }
        // Both buttons call dismiss(), so cancel, confirm or any other dismissal all set the flag.
        setOnDismissListener { SPUtils.getInstance().put(SP_PUSH_SETTING, true) }
    }
}
