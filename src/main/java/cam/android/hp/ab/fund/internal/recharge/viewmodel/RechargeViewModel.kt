/*
 * Backs the recharge screen. getRechargeInfo maps the fetched info into state and publishes it to
 * both rechargeInfoResp and rateResp, while refreshRate refetches into rateResp alone. recharge
 * submits a request behind a loading dialog. For manual payment methods, recharge looks up the
 * last order and emits its id through eventOpenServiceWithOrderId, which the observer then clears
 * with onHandleEventOpenServiceWithOrderId. onRetry reloads after an error, or opens customer
 * service in every other state. All subscriptions are disposed with viewModelScope.
 */
package cam.android.hp.ab.fund.internal.recharge.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.binding.BindingCommand
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.common.source.UserBalance
import cam.android.hp.ab.fund.api.router.PaymentMethodEnum
import cam.android.hp.ab.fund.internal.source.FundRepository
import cam.android.hp.ab.fund.internal.source.model.RechargeInfoResp
import cam.android.hp.ab.fund.internal.source.model.RechargeReq
import cam.android.hp.ab.fund.internal.source.model.RechargeResp
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.processor.router.HPRouter

import came.android.hp.ab.hybrid.api.router.IHybridRouter

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class RechargeViewModel(override val savedStateHandle: SavedStateHandle) :
    ViewModel(), UiEventExtensions {

    val userBalanceData: ObservableField<UserBalance> = ObservableField()

    val rechargeInfoResp = MutableLiveData<RechargeInfoResp?>()
    /**
     * Created on first access. Both getRechargeInfo and refreshRate write it, so rate observers
     * see each refresh while rechargeInfoResp changes only on a full load.
     */
    val rateResp: MutableLiveData<RechargeInfoResp?> by lazy { MutableLiveData() }

    val rechargeResp = MutableLiveData<RechargeResp?>()
    val ableRecharge = ObservableField(false)

    /**
     * One-shot event: it holds an order id until onHandleEventOpenServiceWithOrderId resets it, so
     * observers must ignore null.
     */
    val eventOpenServiceWithOrderId = MutableLiveData<String?>()

    // 0 loading, 1 error, 2 recharge unavailable, 3 loaded
    val state = ObservableInt(0)

    fun getRechargeInfo() {
        FundRepository.getRechargeInfo()
            .doOnError {
                state.set(1)
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {

                // A userChannelStatus of 1 or 2 forces state 2 whatever the payment infos are. Any
                // other value gives 2 when paymentInfos is null or empty, and 3 otherwise. For
                // example, status 0 with two payment infos gives 3. Null data also yields 2, since
                // paymentInfos is then null.
                when (it.data?.userChannelStatus) {
                    1,
                    2 -> state.set(2)
                    else -> if (it.data?.paymentInfos.isNullOrEmpty()) {
                        state.set(2)
                    } else {
                        state.set(3)
                    }
                }
                // With null data, state has already been set, but neither live data changes.
                it.data?.let {
                    rechargeInfoResp.value = it
                    rateResp.value = it
                }
            }
    }

    /**
     * Touches neither state nor rechargeInfoResp, so the screen layout stays as the last full load
     * left it.
     */
    fun refreshRate() {
        FundRepository.getRechargeInfo()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                it.data?.let {
                    rateResp.value = it
                }
            }
    }

    fun recharge(request: RechargeReq) {
        FundRepository.recharge(request)
            .doOnSubscribe {
                showLoadingDialog()
            }
            .doFinally {
                hideLoadingDialog()
            }
            .doOnError {
                // An error without a message shows no toast, but doFinally still hides the dialog.
                it.message?.let { msg ->
                    showToast(msg)
                }
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                it.data?.let {
                    // The method is resolved from the request's paymentId, not from the response.
                    // An unknown id gives null, which orFalse treats as non-manual.
                    val pme = PaymentMethodEnum.ofValueId(request.paymentId)
                    // Manual recharges skip the errorMsg check and never set rechargeResp. They
                    // look up the last order instead.
                    if (pme?.isManualRecharge().orFalse()) {
                        processManualRecharge()
                    } else if (it.errorMsg != null) {
                        LogUtils.error(this, "充值transfer: $it")
                        showToast(it.errorMsg)
                    } else {
                        rechargeResp.value = it
                    }
                }
            }
    }

    private fun processManualRecharge() {
        FundRepository.getLastOrderRechargeStatus()
            .doOnSubscribe {
                showLoadingDialog()
            }
            .doFinally {
                hideLoadingDialog()
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                val orderId = it.data?.orderId

                // The event fires only when the id is non-empty and the last order's own payment
                // method is also manual. Otherwise nothing is emitted.
                if (!orderId.isNullOrEmpty() && it.data?.paymentMethod?.isManualRecharge().orFalse()) {
                    eventOpenServiceWithOrderId.postValue(orderId)
                }

            }
    }

    fun onHandleEventOpenServiceWithOrderId() {
        eventOpenServiceWithOrderId.postValue(null)
    }

    /**
     * Strips only leading zeros. For example, "007" becomes "7", "0.5" becomes ".5", and "000"
     * becomes an empty string.
     */
    fun trimLeadingZeros(amt: String): String {
        return amt.trimStart('0')
    }

    val onRetry = BindingCommand {
        // Only the error state (1) resets to loading and reloads. States 0, 2 and 3 all open
        // customer service on the current activity.
        if (state.get() == 1) {
            state.set(0)
            getRechargeInfo()
        } else {
            HPRouter.service(IHybridRouter::class.java).openCustomerService(AppManager.currentActivity())
        }
    }

}
