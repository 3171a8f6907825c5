/*
 * Handles a failed cash-out reservation cancel by hiding the loading dialog, printing the stack
 * trace and toasting the error message.
 */
package cam.android.hp.ab.history.internal.viewmodel

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.net.classic.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CancelCashOutReserveErrorHandler(
    private val viewModel: SportsBetSlipUnSettlementViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<Boolean>>,
        e: Throwable
    ) {
        viewModel.hideLoadingDialog()
        LogUtils.printStackTrace(e)
        // A throwable without a message shows no toast, and the collector argument is never used,
        // so nothing is emitted after the error.
        e.message?.let { viewModel.showToast(it) }
    }
}
