/*
 * Handles a failed first-page bet record load: it hides the loading dialog and logs the throwable
 * with the current vendor, then on the main thread sets the status, clears autoRefresh and emits a
 * response to _sharedFlow.
 */
package cam.android.hp.ab.history.internal.viewmodel

import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** 获取注单列表错误处理 */
internal fun SportsBetSlipUnSettlementViewModel.getBetRecordListErrorHandler(e: Throwable) {
    // Sets bindRootViewStatus to error on failure; the success path sets empty or content.
    hideLoadingDialog()
    LogUtils.printStackTrace(e)
    LogUtils.exception("getPreSettlePrice", currentSportVendor.sportVendor, e)
    viewModelScope.launch(Dispatchers.Main) {
        this@getBetRecordListErrorHandler.bindRootViewStatus.value = StatusViewLayout.STATUS_ERROR
        this@getBetRecordListErrorHandler.autoRefresh.value = false
        // Collectors of _sharedFlow still receive a value on failure, built from the current
        // pageNumber with null and zero arguments.
        this@getBetRecordListErrorHandler._sharedFlow.emit(PlaceBetRecordResponse(pageNumber, null, 0, 0, null))
    }
}
