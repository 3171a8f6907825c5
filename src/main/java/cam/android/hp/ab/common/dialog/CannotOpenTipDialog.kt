package cam.android.hp.ab.common.dialog

import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.databinding.DialogCannotOpenTipBinding
import cam.android.hp.common.core.AppManager

/**
 * Tip shown from the home logo: what to do when the app can't be opened. Bound to the current
 * activity.
 */
class CannotOpenTipDialog : BaseDialog(AppManager.currentActivity(), R.layout.dialog_cannot_open_tip, true) {

    override fun afterViewCreated() {
        super.afterViewCreated()
        setWidthAndHeight(0.85f, 0f)
        setCanceledOnTouchOutside(true)
        val binding = getBinding<DialogCannotOpenTipBinding>()
        binding.tvTitle.text = "无法打开App？"
        binding.tvContent.text = "请收藏官网地址，App无法打开时可通过官网访问"
        binding.tvConfirm.text = "我知道了"
        binding.tvConfirm.setOnClickListener { dismiss() }
    }
}
