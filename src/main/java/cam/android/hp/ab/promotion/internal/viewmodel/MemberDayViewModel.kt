/*
 * Loads the member-day promotion setup and, for logged-in users, the user's own progress, then
 * spreads both across many LiveData fields that the screen observes: period text, eligible VIP
 * levels, day labels, reward lists, progress texts and fractions, claim statuses and a layout
 * flag. getMemberDayConfig is the entry point, and each update helper only writes LiveData.
 * selectTab recomputes the game text and layout flag from the cached configLiveData, so it has
 * effect only after a config has arrived. applyMemberDay claims a reward and, on success, reloads
 * everything through getMemberDayConfig.
 */
package cam.android.hp.ab.promotion.internal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.promotion.internal.source.PromotionRepository
import cam.android.hp.ab.promotion.internal.source.model.MemberDayConfigResp
import cam.android.hp.ab.promotion.internal.source.model.MemberDayDetailResp
import cam.android.hp.ab.promotion.internal.source.model.MemberDayEntertainmentReward
import cam.android.hp.ab.promotion.internal.source.model.MemberDaySportsReward
import cam.android.hp.ab.promotion.internal.source.model.MemberDayWelfareReward
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.net.utils.RxTransformerUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MemberDayViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(), UiEventExtensions {

    /**
     * Resolved on first use and may be null, so every caller checks it before use.
     */
    private val userDataDataBlock by lazy {
        DataCentral.getDataBlock(
            UserDataDataBlock::class.java
        )
    }

    val configLiveData = MutableLiveData<MemberDayConfigResp>()
    /**
     * Tab index read by updateGameByTab, where 0, 1 and 2 pick the sports, entertainment and
     * welfare config fields. It starts at 0 so the first load has a tab.
     */
    val selectedTabIndexLiveData = MutableLiveData(0)

    // Basic Info
    val timeLiveData = MutableLiveData<String>()
    val vipLiveData = MutableLiveData<String>()
    val gameLiveData = MutableLiveData<String>()
    val sportsTabDateLiveData = MutableLiveData<String>()
    val entertainmentTabDateLiveData = MutableLiveData<String>()
    val welfareTabDateLiveData = MutableLiveData<String>()

    // Rewards
    val sportsRewardsLiveData = MutableLiveData<List<MemberDaySportsReward>>()
    val entertainmentRewardsLiveData = MutableLiveData<List<MemberDayEntertainmentReward>>()
    val welfareRewardsLiveData = MutableLiveData<List<MemberDayWelfareReward>>()

    // Progress
    val sportsProgressTextLiveData = MutableLiveData<String>()
    /**
     * Bar fractions in this block are clamped to 0.0..1.0 by updateProgressBars.
     */
    val sportsProgressFractionLiveData = MutableLiveData<Double>()

    val entertainmentProgress1TextLiveData = MutableLiveData<String>()
    /**
     * Only ever 1.0 or 0.0: the recharge target is shown as met or not met.
     */
    val entertainmentProgress1FractionLiveData = MutableLiveData<Double>()

    val entertainmentProgress2TextLiveData = MutableLiveData<String>()
    val entertainmentProgress2FractionLiveData = MutableLiveData<Double>()

    val welfareProgressTextLiveData = MutableLiveData<String>()
    val welfareProgressFractionLiveData = MutableLiveData<Double>()

    // Status
    val sportsStatusLiveData = MutableLiveData<Int>()
    val entertainmentStatusLiveData = MutableLiveData<Int>()
    val welfareStatusLiveData = MutableLiveData<Int>()

    val ruleLiveData = MutableLiveData<String>()
    /**
     * Computed in updateGameByTab, so it is refreshed on every load and on every tab change.
     */
    val useHorizontalLayoutLiveData = MutableLiveData<Boolean>()

    private val TAG = "MemberDayViewModel"
    /**
     * Formats both ends of the period in updateTime, using the device locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())

    fun getMemberDayConfig() {
        if (userDataDataBlock != null && userDataDataBlock!!.isLogin()) {
            // zip emits only after both requests succeed. If either one fails, the error branch
            // runs and no LiveData changes.
            Observable.zip(
                PromotionRepository.getMemberDayConfig(),
                PromotionRepository.getMemberDayDetail()
            ) { configResp, detailResp -> configResp.data to detailResp.data }
                .compose(RxTransformerUtils.schedulersTransformer())
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({ (configData, detailData) ->
                    if (configData != null) {
                        // Set first because selectTab reads this cached value later.
                        configLiveData.value = configData
                        updateTime(configData)
                        updateVip(configData)
                        updateTabTexts(configData)
                        updateRewards(configData)
                        // Uses the current tab, so a reload after applyMemberDay keeps the user's
                        // selected tab.
                        updateGameByTab(configData, selectedTabIndexLiveData.value ?: 0)

                        // Progress
                        updateProgressBars(configData, detailData)

                        // Status
                        updateStatus(detailData)
                    }
                }, {
                    LogUtils.error(TAG, "getMemberDayConfig failed: ${it.message}")
                    it.message?.let { msg -> showToast(msg) }
                })
            // Stops the logged-in path from also running the config-only request below.
            return
        }
        // Logged-out path: fetches only the config. The null arguments below make progress show
        // zero and status fall back to 8.
        PromotionRepository.getMemberDayConfig()
            .compose(RxTransformerUtils.schedulersTransformer())
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ response ->
                response.data?.let {
                    configLiveData.value = it
                    updateTime(it)
                    updateVip(it)
                    updateTabTexts(it)
                    updateRewards(it)
                    updateGameByTab(it, selectedTabIndexLiveData.value ?: 0)

                    // Progress
                    updateProgressBars(it, null)

                    // Status
                    updateStatus(null)
                }
            }, {
                LogUtils.error(TAG, "getMemberDayConfig failed: ${it.message}")
                it.message?.let { msg -> showToast(msg) }
            })
    }

    private fun updateStatus(detailData: MemberDayDetailResp?) {
        // Two fallbacks exist: 8 when the whole detail is missing (logged out or no data), and 0
        // when a detail exists but one of its status fields is null.
        val default = if (detailData == null) 8 else 0
        sportsStatusLiveData.value = detailData?.sportsStatus ?: default
        entertainmentStatusLiveData.value = detailData?.entertainmentStatus ?: default
        welfareStatusLiveData.value = detailData?.welfareStatus ?: default
    }

    /**
     * Does nothing if the data block or the login user id is null. subType is passed through
     * unchanged. The loading dialog opens on subscribe and closes in doFinally after success,
     * business error or failure.
     */
    fun applyMemberDay(subType: Int) {
        userDataDataBlock?.getLoginUserId()?.let {
            PromotionRepository.applyMemberDay(it, subType)
                .doOnSubscribe { showLoadingDialog() }
                .doFinally { hideLoadingDialog() }
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({ response ->
                    if (response.code == 0) {
                        // 业务成功，刷新状态
                        CommonToastAlertUtil.showSuccess(AppManager.currentActivity(), "领取成功")
                        // Reloads config and detail so the statuses reflect the claim that just
                        // succeeded.
                        getMemberDayConfig()
                    } else {
                        // 业务错误
                        response.message?.let { showToast(it) }
                    }
                }, {
                    LogUtils.error(TAG, "applyMemberDay failed: ${it.message}")
                    it.message?.let { msg -> showToast(msg) }
                })
        }
    }

    /**
     * Targets come from the config reward lists and current values from the detail. Sports and
     * welfare use the last reward, while both entertainment bars use the first. Example: a sports
     * target of 1000 and current 250 give 0.25; current 1500 is clamped to 1.0; an empty reward
     * list gives target 0 and fraction 0.0.
     */
    private fun updateProgressBars(config: MemberDayConfigResp, detailData: MemberDayDetailResp?) {
        // Sports
        val sportsRequired = config.sportsRewards.lastOrNull()?.betAmount ?: 0.0
        val sportsCurrent = detailData?.sportsDetail?.betAmount ?: 0.0
        sportsProgressTextLiveData.value = formatProgress(sportsCurrent, sportsRequired, "有效流水")
        sportsProgressFractionLiveData.value = if (sportsRequired > 0) {
            (sportsCurrent / sportsRequired).coerceIn(0.0, 1.0)
        } else 0.0

        // Entertainment
        val entRechargeRequired = config.entertainmentRewards.firstOrNull()?.rechargeAmount ?: 0.0
        val entRechargeCurrent = detailData?.entertainmentDetail?.rechargeAmount ?: 0.0

        // When the target is not reached, only the target is shown, without the current amount.
        // With target 0 and current 0 the condition 0 >= 0 holds, so the bar shows as full.
        entertainmentProgress1TextLiveData.value = if (entRechargeCurrent >= entRechargeRequired) {
            formatProgress(entRechargeCurrent, entRechargeRequired, "充值")
        } else {
            "充值：${entRechargeRequired.formatBalance(0, true)}"
        }
        entertainmentProgress1FractionLiveData.value =
            if (entRechargeCurrent >= entRechargeRequired) 1.0 else 0.0

        val entBetRequired = config.entertainmentRewards.firstOrNull()?.betAmount ?: 0.0
        val entBetCurrent = detailData?.entertainmentDetail?.betAmount ?: 0.0
        entertainmentProgress2TextLiveData.value = formatProgress(entBetCurrent, entBetRequired, "有效流水")
        // A zero target would divide by zero, so that case shows 0.0 instead.
        entertainmentProgress2FractionLiveData.value = if (entBetRequired > 0) {
            (entBetCurrent.toFloat() / entBetRequired).coerceIn(0.0, 1.0)
        } else 0.0

        // Welfare
        val welfareRequired = config.welfareRewards.lastOrNull()?.activeDays ?: 0
        val welfareCurrent = detailData?.welfareDetail?.activeDays ?: 0
        // Example: 3 active days against a target of 7 gives the text "3/7" and a fraction of
        // about 0.43.
        welfareProgressTextLiveData.value = "累计有效活跃：$welfareCurrent/$welfareRequired"
        welfareProgressFractionLiveData.value = if (welfareRequired > 0) {
            (welfareCurrent.toDouble() / welfareRequired).coerceIn(0.0, 1.0)
        } else 0.0
    }

    /**
     * Stores the index even before config loads; updateGameByTab then uses it when the response
     * arrives.
     */
    fun selectTab(index: Int) {
        selectedTabIndexLiveData.value = index
        configLiveData.value?.let { updateGameByTab(it, index) }
    }

    private fun updateTime(config: MemberDayConfigResp) {
        // A null isLongTerm counts as false.
        timeLiveData.value = if (config.isLongTerm == true) {
            "长期有效"
        } else {
            val sdf = dateFormat
            // Passes the value to Date as epoch milliseconds. A missing end yields a text like
            // "start - " with an empty side.
            val start = config.startTime?.let { sdf.format(Date(it)) } ?: ""
            val end = config.endTime?.let { sdf.format(Date(it)) } ?: ""
            "$start - $end"
        }
    }

    private fun updateVip(config: MemberDayConfigResp) {
        vipLiveData.value = if (config.allVip == true) {
            "所有会员"
        } else {
            // Example: levels [3,1,2] sort to [1,2,3], which is consecutive, so the text is "VIP1
            // - VIP3". [1,3] becomes "VIP1、VIP3", [5] becomes "VIP5", and an empty list gives an
            // empty string.
            val sorted = config.levels.sorted()
            if (sorted.size >= 2 && sorted.isConsecutive()) {
                "VIP${sorted.first()} - VIP${sorted.last()}"
            } else {
                sorted.joinToString("、") { "VIP$it" }
            }
        }
    }

    /**
     * Returns true for zero or one element. Duplicates such as [2,2] fail because their difference
     * is 0, not 1.
     */
    private fun List<Int>.isConsecutive(): Boolean {
        for (i in 1 until size) {
            if (get(i) - get(i - 1) != 1) return false
        }
        return true
    }

    private fun updateTabTexts(config: MemberDayConfigResp) {
        // A null day leaves the tab date text empty.
        sportsTabDateLiveData.value = config.sportsDay?.let { "${it}号" } ?: ""
        entertainmentTabDateLiveData.value = config.entertainmentDay?.let { "${it}号" } ?: ""
        welfareTabDateLiveData.value = config.welfareDay?.let { "${it}号" } ?: ""
    }

    private fun updateRewards(config: MemberDayConfigResp) {
        sportsRewardsLiveData.value = config.sportsRewards
        entertainmentRewardsLiveData.value = config.entertainmentRewards
        welfareRewardsLiveData.value = config.welfareRewards
    }

    /**
     * The current value is formatted with 2 decimals and the target with 0, each with the flags
     * shown.
     */
    private fun formatProgress(current: Double, required: Double, label: String): String {
        val currentStr = current.formatBalance(2, false)
        val requiredStr = required.formatBalance(0, true)
        return "${label}：$currentStr/$requiredStr"
    }

    private fun updateGameByTab(config: MemberDayConfigResp, index: Int) {
        // The second value is true when all games apply or exactly one game is named. It feeds the
        // layout condition below.
        val (gameStr, isAllOrSingle) = when (index) {
            0 -> {
                val allGames = config.sportsAllGames == true
                val names = config.sportsGameNames
                (if (allGames) "所有游戏" else names.joinToString("、")) to (allGames || names.size == 1)
            }

            1 -> {
                val allGames = config.entertainmentAllGames == true
                val names = config.entertainmentGameNames
                (if (allGames) "所有游戏" else names.joinToString("、")) to (allGames || names.size == 1)
            }

            2 -> {
                val allGames = config.welfareAllGames == true
                val names = config.welfareGameNames
                (if (allGames) "所有游戏" else names.joinToString("、")) to (allGames || names.size == 1)
            }

            else -> "" to false
        }
        gameLiveData.value = gameStr

        // 横向布局条件：长期有效 AND (所有会员 或 单个/连续等级) AND (单个游戏 或 所有游戏)
        val isLongTerm = config.isLongTerm == true
        // Same consecutive check as updateVip, but a single level also qualifies. Empty levels
        // with allVip not true give false.
        val isAllOrConsecutive = config.allVip == true ||
                config.levels.size == 1 ||
                (config.levels.size >= 2 && config.levels.sorted().isConsecutive())
        useHorizontalLayoutLiveData.value = isLongTerm && isAllOrConsecutive && isAllOrSingle
    }

    fun getMemberDayRule() {
        // The id is passed as-is. Missing data sets an empty rule, and a failure is only logged,
        // with no toast.
        PromotionRepository.selectActivityRule("106")
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                { res -> ruleLiveData.value = res.data?.firstOrNull()?.description ?: "" },
                { error -> LogUtils.error(TAG, "Failed to load getMemberDayRule : ${error.message}") }
            )
    }
}
