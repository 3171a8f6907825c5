/*
 * Handles a successful first-page bet record load: hides the loading dialog, then on the main
 * thread clears autoRefresh, sets the root view status and emits a non-null response to
 * _sharedFlow.
 */
package cam.android.hp.ab.history.internal.viewmodel

import androidx.lifecycle.viewModelScope
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** 获取注单列表数据 */
internal fun SportsBetSlipUnSettlementViewModel.getBetRecordListCollector(response: PlaceBetRecordResponse?) {
    hideLoadingDialog()

    viewModelScope.launch(Dispatchers.Main) {
        // The labelled receiver is needed because inside launch, this refers to the
        // CoroutineScope.
        this@getBetRecordListCollector.autoRefresh.value = false
        // Content only when records exist; a null response or an empty or null list gives empty.
        this@getBetRecordListCollector.bindRootViewStatus.value =
            if (!response?.records.isNullOrEmpty() == true) StatusViewLayout.STATUS_CONTENT else StatusViewLayout.STATUS_EMPTY
        response?.let {
            this@getBetRecordListCollector._sharedFlow.emit(it)
        }
    }
}
