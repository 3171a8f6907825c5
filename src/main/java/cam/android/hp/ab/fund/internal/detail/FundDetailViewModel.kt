/*
 * Loads a user's balance records page by page from FundRepository and publishes them for the
 * screen. A first-page load resets pageNumber to 1 and posts to userBalanceDetail. A load-more
 * call advances pageNumber and posts to userBalanceMoreDetail, so observers can tell a replacement
 * from an appended page. Both requests ask for 20 rows using the DaySelectType date range and the
 * TransactionType code array. pageNumber is shared state, so getUserBalanceList must run before
 * getMoreUserBalanceList for paging to start from page 1.
 */
package cam.android.hp.ab.fund.internal.detail

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.source.UserBalance
import cam.android.hp.ab.common.utils.ExceptionUtils
import cam.android.hp.ab.fund.internal.source.FundRepository
import cam.android.hp.ab.fund.internal.source.model.UserBalanceDetail
import cam.android.hp.ab.fund.internal.source.model.UserBalanceReq
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.coroutinesinterop.asScopeProvider

import io.reactivex.disposables.CompositeDisposable

class FundDetailViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(),UiEventExtensions {
    private val compositeDisposable = CompositeDisposable()
    val userBalanceData:ObservableField<UserBalance> = ObservableField<UserBalance>()
    val userBalanceMoreDetail = MutableLiveData<UserBalanceDetail>()
    val userBalanceDetail = MutableLiveData<UserBalanceDetail>()
    /**
     * The page most recently requested. For example, the first load sets it to 1, a load-more asks
     * for page 2, and if that fails it drops back to 1 so the next attempt asks for page 2 again.
     */
    var pageNumber: Int = 1

    /**
     * By default the subscription is tied to the current activity's lifecycle when that activity
     * is a LifecycleOwner; otherwise the provider is null and the subscription is not bound to any
     * scope.
     */
    fun getUserBalanceList(daySelectType: DaySelectType, transactionType: TransactionType, scopeProvider:ScopeProvider? =
        (AppManager.currentActivity() as? LifecycleOwner)?.let { AndroidLifecycleScopeProvider.from(it) }) {
        pageNumber = 1
        // Arguments are page, end time, page size 20, start time and type codes. A response with
        // null data is ignored, and errors are only logged, with no loading dialog or toast.
        FundRepository.getUserBalanceList(
            UserBalanceReq(
                pageNumber,
                daySelectType.endTime,
                20,
                daySelectType.startTime,
                transactionType.value
            )
        )
            .let{if(scopeProvider==null) it.subscribe({ it.data?.let { data -> userBalanceDetail.value = data } }, {LogUtils.error(this,"用户资金明细:${ExceptionUtils.getStackTrace(it)}")}) else it.`as`(
                            AutoDispose.autoDisposable(scopeProvider)).subscribe({ it.data?.let { data -> userBalanceDetail.value = data } }, {LogUtils.error(this,"用户资金明细:${ExceptionUtils.getStackTrace(it)}")})}
    }

    /**
     * Bound to viewModelScope and shows a loading dialog for the length of the request.
     */
    fun getMoreUserBalanceList(daySelectType: DaySelectType, transactionType: TransactionType) {
        pageNumber+=1
        FundRepository.getUserBalanceList(
            UserBalanceReq(
                pageNumber,
                daySelectType.endTime,
                20,
                daySelectType.startTime,
                transactionType.value
            )
        )
            .doOnSubscribe { showLoadingDialog() }.doFinally { hideLoadingDialog() }
            .doOnError{pageNumber-=1
                // pageNumber has already been rolled back by this point, so the page that failed
                // is requested again on the next call.
                LogUtils.error(this,"用户资金明细:${it.message}")
                // A toast appears only when the error carries a message.
                it.message?.let { message -> showToast(message) }}
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe { it.data?.let { data -> userBalanceMoreDetail.value = data } }

    }

}
