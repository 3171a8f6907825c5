/*
 * Fetches the status of the latest withdrawal order and exposes it as LiveData.
 * checkWithdrawStatus subscribes to the repository call through AutoDispose, which ties the
 * subscription to viewModelScope so it is disposed when the ViewModel is cleared. A successful
 * response writes its data into withdrawOrderStatus. A failure is only logged, so the previous
 * value stays in place.
 */
package cam.android.hp.ab.fund.internal.withdraw.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.fund.internal.source.FundRepository
import cam.android.hp.ab.fund.internal.source.model.WithdrawOrderResp
import cam.android.hp.framework.viewmodel.UiEventExtensions

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class WithdrawParentViewModel(
    override val savedStateHandle: SavedStateHandle,
) : ViewModel(), UiEventExtensions {

    /**
     * Stays empty until the first successful check, and each later success replaces the value.
     */
    val withdrawOrderStatus = MutableLiveData<WithdrawOrderResp>()
    
    /**
     * 檢查最近一筆提現訂單的狀態
     */
    fun checkWithdrawStatus() {
        FundRepository
                    .getLastOrderWithdrawStatus()
                    .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                    .subscribe(
                        { jsonResponse ->
                            withdrawOrderStatus.value = jsonResponse.data
                        },
                        { error ->
                            LogUtils.error(this, "查詢提現狀態失敗: ${error.message}")
                        })
    }
}
