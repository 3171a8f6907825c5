/*
 * Backs a crypto per-deposit promotion screen: it loads the activity config, the activity rule
 * text and the user's paged reward records from PromotionRepository. It publishes them twice, as
 * separate LiveData fields for data binding and as one CryptoPerDepositUiState StateFlow, and the
 * two are written side by side. fetchData is the entry point; it starts the config and rule
 * requests and hands record loading to checkLoginAndLoadRecords, which either loads page 1 or
 * resets the records for a logged-out user. Record pages all go through loadUserRewardData, whose
 * handlers update the state, the pager's PageState and a one-shot AwardRecordResult event stream.
 */
package cam.android.hp.ab.promotion.internal.viewmodel

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.binding.BindingCommand
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.common.utils.formatBalanceWithTwoScale
import cam.android.hp.ab.promotion.internal.dialog.ApplyPerDepositAwardDialog
import cam.android.hp.ab.promotion.internal.source.PromotionRepository
import cam.android.hp.ab.promotion.internal.source.model.CryptoFirstDepositConfigResp
import cam.android.hp.ab.promotion.internal.source.model.CryptoPerDepositUiState
import cam.android.hp.ab.promotion.internal.source.model.CryptoPertRechargeRewardRecord
import cam.android.hp.ab.promotion.internal.source.model.CryptoPertRechargeRewardsResp
import cam.android.hp.ab.promotion.internal.source.model.processShowShortCondition
import cam.android.hp.ab.promotion.internal.source.model.processVipLevels
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.HPRouter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * savedStateHandle is an override because UiEventExtensions declares it; that interface's
 * showLoadingDialog, hideLoadingDialog and showToast helpers are used by fetchJoin.
 */
class CryptoPerDepositViewModel(override val savedStateHandle: SavedStateHandle) :
    ViewModel(),
    UiEventExtensions {

    /**
     * Looked up from DataCentral once, on first use, and may be null; each login check below turns
     * a null block into "logged out".
     */
    private val userDataDataBlock: UserDataDataBlock? by lazy {
        DataCentral.getDataBlock(UserDataDataBlock::class.java)
    }

    /**
     * Drives the pull-to-refresh animation: set true by smartRefreshListener, set false by either
     * config callback in fetchData, success or failure.
     */
    val smartRefreshIng: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val smartRefreshListener: MutableLiveData<BindingCommand> by lazy {
        // Marks refreshing in both the LiveData and uiState before fetchData, so the config
        // callbacks, which clear both, end the animation.
        MutableLiveData(BindingCommand {
            smartRefreshIng.value = true
            _uiState.update { it.copy(isRefreshing = true) }
            fetchData()
        })
    }

    /**
     * Starts at 0; both config callbacks set it to 3, so it changes the same way whether the
     * config request succeeds or fails.
     */
    val statusViewValue: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>(0)
    }

    // 活动时间
    val activityTimeValue: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val activityObjectValue: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val bannerUrlValue: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /**
     * Raw config kept for later reads; gotoCryptoDepositDeposit takes its paymentId list from
     * here, so it is empty until a config response arrives.
     */
    val awardAdapterData: MutableLiveData<CryptoFirstDepositConfigResp> by lazy {
        MutableLiveData<CryptoFirstDepositConfigResp>()
    }

    // 活动条件
    val activityAmountValue: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    // 首存赠送
    val rewardRateValue: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    // 赠送上限
    val rewardLimitValue: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val flowMultipleValue: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Mirrors hasCryptoDepositRecord in uiState; only updateGotoButtonState writes either, which
     * keeps the two in step.
     */
    val hasCryptoDepositRecord:  MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    // 按钮文本
    val gotoCryptoDepositTutorialOrJoinFirstDepositValue: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * True when the user is not logged in. It starts false, so until checkLoginAndLoadRecords has
     * run, gotoCryptoDepositDeposit goes to the recharge page, not to login.
     */
    val goLoginVisibility: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(false)
    }

    val showShortCondition: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(false)
    }

    val ruleValue: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /**
     * Current record page for the list adapter; set to null by clearCache and by a failed load
     * when no records are held.
     */
    val awardRecordAdapterData: MutableLiveData<CryptoPertRechargeRewardsResp> by lazy {
        MutableLiveData<CryptoPertRechargeRewardsResp>()
    }

    // _uiState: MutableStateFlow<CryptoPerDepositUiState> - 状态容器（只能内部修改）
    // uiState: StateFlow<CryptoPerDepositUiState> - 暴露的状态流（只读，防止外部修改）
    // .asStateFlow() - 类型转换，确保外部只能读取不能写入
    private val _uiState = MutableStateFlow(CryptoPerDepositUiState())
    /**
     * Every writer below updates this state and the matching LiveData together; changing only one
     * lets bound views and StateFlow collectors show different values.
     */
    val uiState: StateFlow<CryptoPerDepositUiState> = _uiState.asStateFlow()

    // 奖励记录加载结果事件流
    private val _awardRecordFlow = MutableSharedFlow<AwardRecordResult>()
    /**
     * Built with no replay and no buffer, so an event emitted while nothing collects is dropped,
     * and emit suspends until active collectors take it; this is why every emit here runs inside a
     * viewModelScope coroutine.
     */
    val awardRecordFlow: SharedFlow<AwardRecordResult> = _awardRecordFlow.asSharedFlow()

    // 页面状态数据（用于分页组件显示）
    val pageState: MutableLiveData<PageState> by lazy {
        MutableLiveData<PageState>()
    }

    /**
     * Starts three independent loads: config, user records and rule text. AutoDispose ties the Rx
     * subscriptions to viewModelScope, so callbacks stop once the ViewModel is cleared. Calling it
     * again while a load is running starts new requests; it does not cancel the old ones.
     */
    fun fetchData() {
        // ✅ Fetch crypto config - ViewModelScope + autoDispose
        PromotionRepository.getCryptoPerRechargeConfig()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                { remote ->
                    updateConfigLiveData(remote)

                    // ✅ 更新统一状态
                    _uiState.update {
                        // pageStatus and isRefreshing are set the same way on success and failure;
                        // only config is replaced here.
                        it.copy(
                            pageStatus = 3,
                            isRefreshing = false,
                            config = remote.data
                        )
                    }

                    // ✅ 手动结束刷新动画
                    smartRefreshIng.value = false
                    statusViewValue.value = 3
                },
                { throwable ->
                    // ✅ 更新状态
                    _uiState.update {
                        // On failure the config LiveData keep their previous values; only the
                        // refresh and status flags are cleared.
                        it.copy(
                            pageStatus = 3,
                            isRefreshing = false
                        )
                    }

                    // ✅ 错误状态手动结束刷新动画
                    smartRefreshIng.value = false

                    statusViewValue.value = 3
                }
            )

        // ✅ 用户记录数据加载（独立于配置数据，支持分页）
        checkLoginAndLoadRecords()

        // ruleValue 同步到 CryptoPerDepositUiState
        val PROMOTION_CRYPTO_PER_RECHARGE = 105
        // ✅ Fetch crypto active role - ViewModelScope + autoDispose
        PromotionRepository.selectActivityRule(PROMOTION_CRYPTO_PER_RECHARGE)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe { remote ->
                var ruleText = ""

                // Takes the description of the first rule only; a null or empty list gives an
                // empty rule text, which still overwrites any earlier text.
                if ((remote.data?.size ?: 0) > 0) {
                    ruleText = remote.data?.get(0)?.description ?: ""
                }

                ruleValue.value = ruleText
                _uiState.update { it.copy(activityRule = ruleText) }
            }
    }

    /**
     * Turns the config into display strings. A missing field becomes an empty string rather than
     * leaving the old value, so a second call fully replaces the first one's output.
     */
    private fun updateConfigLiveData(remote: BaseResponse<CryptoFirstDepositConfigResp>) {
        showShortCondition.value = processShowShortCondition(remote.data)

        // activity time
        val isLongTerm = remote.data?.isLongTerm ?: false
        // Long-term activities get a fixed label. Otherwise both ends are formatted as yyyy/MM/dd,
        // and a missing start or end time is passed on as 0L.
        if (isLongTerm) {
            activityTimeValue.value = "长期有效"
        } else {
            val time1 = TimeUtils.getFormatActivityDate(
                "yyyy/MM/dd",
                remote.data?.startTime ?: 0L
            )
            val time2 = TimeUtils.getFormatActivityDate(
                "yyyy/MM/dd",
                remote.data?.endTime ?: 0L
            )
            activityTimeValue.value = "$time1 - $time2"
        }

        // 适用对象
        activityObjectValue.value =
            processVipLevels(remote.data?.allVip, remote.data?.levels)

        // min recharge amount
        activityAmountValue.value = remote.data?.minRechargeAmount?.let { "≥$it" } ?: ""

        // 赠送比例
        rewardRateValue.value = remote.data?.rewardRate?.let { "$it%" } ?: ""

        // 赠送上限
        rewardLimitValue.value = remote.data?.maxRewardAmount?.toString() ?: ""

        // multiple
        flowMultipleValue.value = remote.data?.multiple?.toString() ?: ""

        // 配置数据缓存
        awardAdapterData.value = remote.data
    }


    private fun checkLoginAndLoadRecords() {
        // check login
        viewModelScope.launch {
            // Logged in only when the data block exists, isLogin is true and loginUserId is
            // non-null; the same expression is repeated in each loader below.
            val loggedIn = userDataDataBlock?.takeIf { it.isLogin }?.loginUserId?.let { true } ?: false
            goLoginVisibility.value = !loggedIn
            _uiState.update { it.copy(goLoginVisibility = !loggedIn) }

            if (loggedIn) {
                loadUserRewardData(1)
            } else {
                // For a logged-out user the records reset to an empty page 1 of 1, so loadMore
                // finds no next page and loadUserRewardData accepts only page 1.
                _awardRecordFlow.emit(AwardRecordResult.NotLogin)
                // 空数据状态
                _uiState.update {
                    it.copy(
                        rewardList = emptyList(),
                        rewardTotalCount = 0,
                        rewardPageCount = 1,
                        rewardPageIndex = 1,
                        isLoadingRecords = false
                    )
                }
                // 按钮文本默认为"存款教程" (未登录状态)
                updateGotoButtonState(false)
                updatePageState()
            }
        }
    }

    // === 分页加载方法 ===

    /**
     * 刷新数据（替换现有数据）
     */
    fun refreshAwardRecords() {
        // Always reloads page 1 and replaces the current list; page-count and in-flight checks are
        // left to loadUserRewardData.
        viewModelScope.launch {
            val loggedIn = userDataDataBlock?.takeIf { it.isLogin }?.loginUserId?.let { true } ?: false
            if (loggedIn) {
                loadUserRewardData(1) // 从第一页开始刷新
            } else {
                goLoginVisibility.value = true
                _uiState.update { it.copy(goLoginVisibility = true) }
                _awardRecordFlow.emit(AwardRecordResult.NotLogin)
            }
        }
    }

    /**
     * 加载指定页（替换现有数据，用于下拉分页组件）
     * @param page 页码从1开始
     */
    fun loadPage(page: Int) {
        viewModelScope.launch {
            val loggedIn = userDataDataBlock?.takeIf { it.isLogin }?.loginUserId?.let { true } ?: false
            if (loggedIn) {
                loadUserRewardData(page)
            } else {
                goLoginVisibility.value = true
                _uiState.update { it.copy(goLoginVisibility = true) }
                _awardRecordFlow.emit(AwardRecordResult.NotLogin)
            }
        }
    }

    /**
     * 根据页码加载数据（核心加载方法 - 统一处理1页和多页查询）
     *
     * @param page 页码，从1开始
     */
    private fun loadUserRewardData(page: Int = 1) {
        // Single path for fetching a record page. Every caller comes here, including loadMore,
        // which checks no login itself, so the login check is repeated inside the coroutine.
        viewModelScope.launch {
            // 登录检查
            val loggedIn = userDataDataBlock?.takeIf { it.isLogin }?.loginUserId?.let { true } ?: false
            if (!loggedIn) {
                goLoginVisibility.value = true
                _uiState.update { it.copy(goLoginVisibility = true) }
                _awardRecordFlow.emit(AwardRecordResult.NotLogin)
                return@launch
            }

            // 防重复加载
            if (_uiState.value.isLoadingRecords) {
                return@launch
            }

            // 页码验证
            if (page < 1 || (_uiState.value.rewardPageCount > 0 && page > _uiState.value.rewardPageCount)) {
                return@launch
            }

            // Past both guards, no load is in flight and the page is in range: with
            // rewardPageCount 3, pages 1 to 3 pass and 4 returns; a count of 0 drops the upper
            // bound. The flag set here is cleared by handleAwardRecordResponse or
            // handleAwardRecordError.
            _uiState.update { it.copy(isLoadingRecords = true) }

            _awardRecordFlow.emit(AwardRecordResult.Loading)

            // Requests 10 records per page; handleAwardRecordResponse, updatePageState and
            // getLoadingState all assume the same size of 10.
            PromotionRepository.getCryptoPerRechargeRewards(page, 10)
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe(
                    { remote ->
                        handleAwardRecordResponse(remote, page)
                    },
                    { throwable ->
                        handleAwardRecordError(throwable)
                    }
                )
        }
    }

    /**
     * 处理奖励记录响应
     */
    private fun handleAwardRecordResponse(remote: BaseResponse<CryptoPertRechargeRewardsResp>, page: Int) {
        // Computes the page count locally from total rather than taking pages from the response,
        // then writes uiState, the adapter LiveData, button state and PageState before emitting an
        // event.
        viewModelScope.launch {
            val data = remote.data
            val records = data?.records ?: emptyList()
            val totalCount = data?.total ?: 0
            // 根据总数计算页数（每页10条）
            val pageSize = 10
            // Example: total 25 gives ceil(2.5) = 3 pages; total 10 gives 1; total 0 or a missing
            // total gives 1, never 0.
            val pageCount = if (totalCount > 0) kotlin.math.ceil(totalCount / pageSize.toDouble()).toInt() else 1

            // 更新 LiveData
            if (records.isEmpty() && page == 1) {
                _uiState.update {
                    it.copy(
                        rewardList = emptyList(),
                        rewardTotalCount = totalCount,
                        rewardPageCount = pageCount,
                        rewardPageIndex = page,
                        isLoadingRecords = false
                    )
                }
                // For an empty first page the adapter gets the response object unchanged, which
                // may be null if the response had no data.
                awardRecordAdapterData.value = data
                // 按钮文本默认为"存款教程" (无数据状态)
                updateGotoButtonState(false)
                updatePageState()
                _awardRecordFlow.emit(AwardRecordResult.Empty)
            } else {
                // 更新数据（构造新对象触发 LiveData 通知）
                val updatedData = CryptoPertRechargeRewardsResp(
                    current = page,
                    pages = pageCount,
                    records = records,
                    size = pageSize,
                    total = totalCount,
                    totalType = data?.totalType
                )
                // This branch also covers an empty page past page 1: it stores an empty list, sets
                // the button to its no-records state and emits Success with no records, not Empty.
                awardRecordAdapterData.value = updatedData

                // 更新 StateFlow
                _uiState.update {
                    it.copy(
                        rewardList = records,
                        rewardTotalCount = totalCount,
                        rewardPageCount = pageCount,
                        rewardPageIndex = page,
                        isLoadingRecords = false
                    )
                }
                // 按钮文本根据数据情况更新
                val hasRecords = records.isNotEmpty()
                updateGotoButtonState(hasRecords)
                updatePageState()

                // 发送带分页信息的成功事件
                _awardRecordFlow.emit(
                    AwardRecordResult.Success(
                        records = records,
                        pageIndex = page,
                        totalCount = totalCount,
                        totalPages = pageCount
                    )
                )
            }
        }
    }

    /**
     * 处理奖励记录错误
     */
    private fun handleAwardRecordError(throwable: Throwable) {
        // Clears the in-flight flag first so a later refresh or loadMore can run. Any records
        // already shown stay in place.
        viewModelScope.launch {
            // 更新错误状态
            _uiState.update { it.copy(isLoadingRecords = false) }
            val errorMessage = throwable.message ?: "网络请求异常"
            updatePageState()

            _awardRecordFlow.emit(AwardRecordResult.Error(errorMessage))

            // 无记录时清空数据
            if (_uiState.value.rewardList.isEmpty()) {
                // Only when nothing was loaded before is the adapter cleared; a failed later page
                // keeps the earlier page visible.
                awardRecordAdapterData.value = null
                // 按钮文本设为"存款教程" (请求失败状态)
                updateGotoButtonState(false)
            }
        }
    }

    // === 工具方法 ===

    /**
     * 加载更多数据（分页）
     */
    fun loadMore() {
        // Reads the state synchronously to choose the next page. Example: pageIndex 2 of 3 loads
        // page 3; pageIndex 3 of 3 does nothing. loadUserRewardData checks the in-flight flag
        // again inside its coroutine.
        val currentUiState = _uiState.value

        // 防重复加载
        if (currentUiState.isLoadingRecords) {
            return
        }

        // 检查是否还有更多数据
        if (currentUiState.rewardPageIndex < currentUiState.rewardPageCount) {
            loadUserRewardData(currentUiState.rewardPageIndex + 1)
        }
    }

    /**
     * 更新页面状态（供分页控件显示使用）
     */
    internal fun updatePageState() {
        // Reads the current uiState, so it must run after the matching _uiState.update or it
        // publishes the previous page.
        val uiState = _uiState.value
        pageState.value = PageState(
            currentPage = uiState.rewardPageIndex,
            totalPages = uiState.rewardPageCount,
            totalCount = uiState.rewardTotalCount,
            pageSize = 10
        )
    }

    /**
     * 获取当前加载状态（供UI判断显示状态）
     */
    fun getLoadingState(): PageState {
        val uiState = _uiState.value
        // Same values as updatePageState, returned to the caller without being posted to
        // pageState.
        return PageState(
            currentPage = uiState.rewardPageIndex,
            totalPages = uiState.rewardPageCount,
            totalCount = uiState.rewardTotalCount,
            pageSize = 10
        )
    }

    // === 数据结构定义 ===

    /**
     * 数据加载结果
     */
    sealed class AwardRecordResult {
        /**
         * One-shot events sent on awardRecordFlow: Loading before each request, then exactly one
         * of Success, Empty or Error, or NotLogin when the login check fails.
         */
        object Loading : AwardRecordResult()
        data class Success(
            val records: List<CryptoPertRechargeRewardRecord>,
            val pageIndex: Int,
            val totalPages: Int,
            val totalCount: Int
        ) : AwardRecordResult()
        data class Error(val message: String) : AwardRecordResult()
        object Empty : AwardRecordResult()
        object NotLogin : AwardRecordResult()
    }


    /**
     * 页面状态（供分页组件使用）
     */
    data class PageState(
        val currentPage: Int,
        val totalPages: Int,
        val totalCount: Int,
        val pageSize: Int
    )

    /**
     * 更新去存款按钮状态（有记录显示"前往存款"，无记录显示"存款教程"）
     */
    internal fun updateGotoButtonState(hasRecords: Boolean) {
        /**
         * The button label, the LiveData flag and the uiState fields are all derived from the
         * single hasRecords argument.
         */
        val buttonText = if (hasRecords) "前往存款" else "存款教程"
        hasCryptoDepositRecord.value = hasRecords
        _uiState.update {
            it.copy(
                hasCryptoDepositRecord = hasRecords,
                gotoButtonText = buttonText
            )
        }
    }

    /**
     * Applies for the reward with the current user id, which may be null, and the given activity
     * id. The loading dialog shows on subscribe and hides in doFinally, so it closes on success
     * and failure alike; an error message, if present, is shown as a toast.
     */
    fun fetchJoin(activityId: Long?) {
        PromotionRepository.applyCryptoPerRecharge(userDataDataBlock?.loginUserId, activityId)
            .doOnSubscribe {
                showLoadingDialog()
            }
            .doFinally {
                hideLoadingDialog()
            }
            .doOnError { e ->
                e.message?.let { showToast(it) }
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                { remote ->
                    val dialog =
                        ApplyPerDepositAwardDialog(
                            remote.data?.receivedAmount.formatBalanceWithTwoScale()
                                .toString(),
                            remote.data?.availableAmount.formatBalanceWithTwoScale()
                                .toString()
                        )
                    // The dialog is shown on whatever activity AppManager reports as current.
                    // Afterwards both the config and page 1 of the records reload; the in-flight
                    // check in loadUserRewardData can drop one of the two page-1 loads if the
                    // other is still running.
                    val fragmentManager =
                        (AppManager.currentActivity() as FragmentActivity).supportFragmentManager
                    dialog.show(fragmentManager)
                    // refresh data
                    fetchData()
                    // 领取成功后刷新奖励记录
                    refreshAwardRecords()
                }
            )
    }

    // onClick
    fun gotoLoginOnClick() {
        // Routes to login by calling loginOut on the main router.
        HPRouter.service(IMainRouter::class.java)
            .loginOut()
    }

    fun gotoCryptoDepositDeposit() {
        // A logged-out user is sent to login instead of the recharge page; the null check means a
        // value that was never set counts as logged in.
        if (goLoginVisibility.value == true) {
            gotoLoginOnClick()
            return
        }

        // Null ids are dropped, and a missing config or paymentId list gives an empty array, so
        // the recharge page is still opened.
        val paymentIds = awardAdapterData.value?.paymentId
            ?.filterNotNull()
            ?.toIntArray()
            ?: intArrayOf()

        // debug
        LogUtils.d("gotoCryptoDepositDeposit", paymentIds.toString())

        // jump
        HPRouter.service(cam.android.hp.ab.fund.api.router.IFundRouter::class.java)
            .toRechargePage(
                AppManager.currentActivity(),
                true,
                paymentIds
            )
    }

    // get rate
    @Suppress("unused")
    private fun getRateText(rate: String): String {
        if (TextUtils.equals(rate, "null")) {
            return ""
        }
        return "笔笔存汇率：1USDT≈${rate}CNY"
    }

    // onclick
    fun onJoinClick(activityId: Long?) {
        fetchJoin(activityId)
    }

    // clear cache
    fun clearCache() {
        // Resets records to an empty page 1 of 1 and clears the adapter without emitting an
        // awardRecordFlow event; after this only page 1 passes loadUserRewardData's range check
        // until a response sets a new count.
        _uiState.update {
            it.copy(
                rewardList = emptyList(),
                rewardTotalCount = 0,
                rewardPageCount = 1,
                rewardPageIndex = 1,
                isLoadingRecords = false
            )
        }

        awardRecordAdapterData.value = null
        updatePageState()
    }

}
