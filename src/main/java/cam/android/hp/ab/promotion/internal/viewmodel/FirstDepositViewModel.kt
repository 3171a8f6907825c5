/*
 * Loads the first-deposit promotion into LiveData fields for a bound view: the activity period, a
 * reward table, the logged-in user's record and the rule text. fetchData starts all three loads.
 * The pull-to-refresh command calls it again, and fetchJoin calls it after a successful join.
 * Every subscription is tied to viewModelScope through AutoDispose, so it is disposed when the
 * ViewModel is cleared.
 */
package cam.android.hp.ab.promotion.internal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.binding.BindingCommand
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.promotion.internal.source.PromotionRepository
import cam.android.hp.ab.promotion.internal.source.model.RechargeFirstTableBean
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.processor.router.HPRouter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class FirstDepositViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(), UiEventExtensions {

    /**
     * Looked up once, on first access. It may be null, so every use goes through safe calls.
     */
    private val userDataDataBlock by lazy {
        DataCentral.getDataBlock(UserDataDataBlock::class.java)
    }

    /**
     * Starts at 0 and is set to 3 whenever the config request ends, whether it succeeds or fails.
     * The record and rule requests never change it.
     */
    val statusViewValue by lazy { MutableLiveData(0) }
    val smartRefreshIng by lazy { MutableLiveData<Boolean>() }
    /**
     * Sets the refreshing flag, then reloads everything through fetchData. Only the config
     * request's callbacks clear the flag again.
     */
    val smartRefreshListener by lazy {
        MutableLiveData(BindingCommand {
            smartRefreshIng.value = true
            fetchData()
        })
    }
    val activityTimeValue by lazy { MutableLiveData<String>() }
    val bannerUrlValue by lazy { MutableLiveData<String>() }
    val awardAdapterData by lazy { MutableLiveData<ArrayList<RechargeFirstTableBean>>() }
    val awardRecordAdapterData by lazy { MutableLiveData<ArrayList<RechargeFirstTableBean>>() }
    val goLoginVisibility by lazy { MutableLiveData(false) }
    val ruleValue by lazy { MutableLiveData<String>() }


    /**
     * Starts three independent requests that can finish in any order, and each one writes only its
     * own LiveData.
     */
    fun fetchData() {
        PromotionRepository.firstDepositConfig().`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // Long-term activities show a fixed label. Otherwise the start and end times are
                // formatted as a date range, and a missing time falls back to 0.
                activityTimeValue.value = if (it.data?.isLongTerm == true) {
                    "长期有效"
                } else {
                    "${TimeUtils.getFormatDate("yyyy/MM/dd", it.data?.startTime ?: 0L)} - ${TimeUtils.getFormatDate(
                        "yyyy/MM/dd",
                        it.data?.endTime ?: 0L
                    )}"
                }

                // Builds a flat table with three cells per range: minimum amount (prefixed "≥"),
                // minimum valid bet, then reward. For example, two ranges give six cells. Each
                // number is formatted at its own scale, and a null value becomes 0.0 at scale 0.
                val list = arrayListOf<RechargeFirstTableBean>()
                it.data?.firstDepositRanges?.forEach { range ->
                    list.add(RechargeFirstTableBean("≥ ${(range.minAmount?.toDouble()
                        ?: 0.0).formatBalance(range.minAmount?.scale() ?: 0)}"))
                    list.add(RechargeFirstTableBean("${(range.minValidBet?.toDouble()
                        ?: 0.0).formatBalance(range.minValidBet?.scale() ?: 0)}"))
                    list.add(RechargeFirstTableBean("${(range.reward?.toDouble()
                        ?: 0.0).formatBalance(range.reward?.scale() ?: 0)}"))
                }
                awardAdapterData.value = list
                smartRefreshIng.value = false
                statusViewValue.value = 3
            }, {
                // On failure the previous table and time text stay as they were.
                smartRefreshIng.value = false
                statusViewValue.value = 3
            })
        // Only a logged-in user has a record to load; otherwise the login entry is shown
        val userId = userDataDataBlock?.takeIf { it.isLogin }?.loginUserId
        goLoginVisibility.value = userId == null
        userId?.let { id ->
            PromotionRepository.firstDepositRecord(id)
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({ data ->
                    val list = arrayListOf<RechargeFirstTableBean>()
                    // Three formatted amounts, followed by a fourth cell with no text that carries
                    // the activity id and status. A missing record leaves the list empty.
                    data.data?.rechargeFirst?.let {
                        list.add(RechargeFirstTableBean("${(it.rechargeAmount?.toDouble() ?: 0.0).formatBalance(it.rechargeAmount?.scale() ?: 0)}"))
                        list.add(RechargeFirstTableBean("${(it.validBet?.toDouble() ?: 0.0).formatBalance(it.validBet?.scale() ?: 0)}"))
                        list.add(RechargeFirstTableBean("${(it.bonusAmount?.toDouble() ?: 0.0).formatBalance(it.bonusAmount?.scale() ?: 0)}"))
                        list.add(RechargeFirstTableBean(null, it.activityId, it.status))
                    }
                    awardRecordAdapterData.value = list
                })
        }
        PromotionRepository.firstDepositRule().`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // Only the first rule's description is shown. An empty or null list sets null.
                ruleValue.value = it.data?.firstOrNull()?.description
            })
    }

    /**
     * Shows a loading dialog for the length of the request. An error only shows its message as a
     * toast, while success reloads all data. The user id is passed as-is, even when it is null.
     */
    fun fetchJoin(activityId: Long) {
        PromotionRepository.firstDepositJoin(userDataDataBlock?.loginUserId, activityId)
            .doOnSubscribe { showLoadingDialog() }
            .doFinally { hideLoadingDialog() }
            .doOnError { it.message?.let {s -> showToast(s) } }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                fetchData()
            }
    }

    fun gotoLoginOnClick() {
        HPRouter.service(IMainRouter::class.java).loginOut()
    }

}
