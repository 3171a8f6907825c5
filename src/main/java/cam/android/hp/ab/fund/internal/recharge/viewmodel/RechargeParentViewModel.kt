/*
 * Loads the status of the last recharge order and exposes it to the bound view. getRechargeStatus
 * sets state to 1 on failure and 3 on any success. On success it posts the response to
 * rechargeStatus only when that response reports an existing recharge, and posts null otherwise.
 * onRetry reruns the same request, and the subscription ends with viewModelScope.
 */
package cam.android.hp.ab.fund.internal.recharge.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.binding.BindingCommand
import cam.android.hp.ab.fund.internal.source.FundRepository
import cam.android.hp.ab.fund.internal.source.model.RechargeStatusResp
import cam.android.hp.framework.viewmodel.UiEventExtensions

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class RechargeParentViewModel(override val savedStateHandle: SavedStateHandle) :
    ViewModel(), UiEventExtensions {

    val rechargeStatus = MutableLiveData<RechargeStatusResp?>()

    // 0 loading, 1 error, 3 loaded
    val state = ObservableInt(0)

    /**
     * State is not reset to 0 here, so after a failure it stays 1 until a new response succeeds.
     */
    val onRetry = BindingCommand {
        getRechargeStatus()
    }

    fun getRechargeStatus() {
        FundRepository.getLastOrderRechargeStatus()
            .doOnSubscribe {
            }
            .doFinally {
            }
            .doOnError {
                state.set(1)
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                state.set(3)
                // When data is null, state still becomes 3 but rechargeStatus keeps whatever value
                // it held before.
                it.data?.let {
                    if (it.existRecharge) {
                        rechargeStatus.postValue(it)
                    } else {
                        rechargeStatus.postValue(null)
                    }
                }
            }
    }

}
