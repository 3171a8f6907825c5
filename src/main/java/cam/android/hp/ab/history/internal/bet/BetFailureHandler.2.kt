package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.history.internal.databinding.OrderFragmentSinglePlaceBetBinding
import cam.android.hp.framework.loading.LoadingDialog

/**
 * 投注失败处理
 */
internal class BetFailureHandler(
    private val dialog: LoadingDialog,
    private val error: Throwable,
) : suspend (OrderFragmentSinglePlaceBetBinding) -> Unit {
    /**
     * The binding argument is never read. The loading dialog is dismissed first, then the captured
     * error message is logged.
     */
    override suspend fun invoke(binding: OrderFragmentSinglePlaceBetBinding) {
        dialog.dismiss()
        LogUtils.error("SinglePlaceBetFragment", "投注流程异常: ${error.message}")
    }
}
