/*
 * Collects the result of cancelling a cash-out reservation: every emitted value counts as success,
 * whatever its contents, so it hides the loading dialog and runs the callback.
 */
package cam.android.hp.ab.history.internal.viewmodel

import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.net.classic.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CancelCashOutReserveCollector(
    private val viewModel: SportsBetSlipUnSettlementViewModel,
    private val onSuccess: () -> Unit
) : FlowCollector<BaseResponse<Boolean>> {
    override suspend fun emit(value: BaseResponse<Boolean>) {
        viewModel.hideLoadingDialog()
        onSuccess()
    }
}
