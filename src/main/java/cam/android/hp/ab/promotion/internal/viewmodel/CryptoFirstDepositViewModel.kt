/*
 * Drives a crypto first-deposit promotion screen. fetchData starts independent repository requests
 * for the activity config, the user's applied reward record and the rule text, plus the
 * first-deposit record when a user is logged in. Each request fills its own LiveData fields.
 * Refreshing runs through smartRefreshListener. fetchJoin submits an application behind a loading
 * dialog and then reloads, and onJoinClick opens the confirmation dialog that leads to it.
 * isJoinFirstDeposit, set from the first-deposit record, decides where the action button goes.
 */
package cam.android.hp.ab.promotion.internal.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.binding.BindingCommand
import cam.android.hp.ab.common.extension.getH5Link
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.common.utils.formatBalanceWithTwoScale
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.promotion.api.NativePromotion
import cam.android.hp.ab.promotion.internal.NativePromotionActivity
import cam.android.hp.ab.promotion.internal.dialog.ApplyFirstDepositAwardDialog
import cam.android.hp.ab.promotion.internal.source.PromotionRepository
import cam.android.hp.ab.promotion.internal.source.model.CryptoFirstDepositConfigResp
import cam.android.hp.ab.promotion.internal.source.model.CryptoFirstRechargeRewardsResp
import cam.android.hp.ab.promotion.internal.source.model.processShowShortCondition
import cam.android.hp.ab.promotion.internal.source.model.processVipLevels
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.net.core.code
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.H5Util
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import java.math.BigDecimal

/**
 * 状态码转文字描述
 * 0:未达标,1:处理中,2:领取,4:处理中,6:已领取,8:未参与,10:未参与,12:已过期,14:未参与,16:未参与
 */
fun getStatusText(status: Int?): String {
    // Codes 1 and 4 share one text, and 8, 10, 14 and 16 share another. Any unlisted code,
    // including null, falls through to toString, so 3 shows "3" and null shows "null".
    return when (status) {
        0 -> "未达标"
        1 -> "处理中"
        2 -> "领取"
        4 -> "处理中"
        6 -> "已领取"
        8 -> "未参与"
        10 -> "未参与"
        12 -> "已过期"
        14 -> "未参与"
        16 -> "未参与"
        else -> status.toString()
    }
}






class CryptoFirstDepositViewModel(override val savedStateHandle: SavedStateHandle) :
    ViewModel(),UiEventExtensions {


    /**
     * Looked up once on first use and then reused. A null block means no user id, so the screen
     * treats the user as logged out and fetchJoin passes a null user id.
     */
    private val userDataDataBlock by lazy { DataCentral.getDataBlock(UserDataDataBlock::class.java) }

    /**
     * Starts at 0 and is set to 3 once the config request ends, whether it succeeds or fails.
     */
    val statusViewValue by lazy { MutableLiveData(0) }

    val smartRefreshIng by lazy { MutableLiveData<Boolean>() }
    /**
     * Invoked by the refresh widget. It raises smartRefreshIng before reloading, and only the
     * config request's callbacks lower it again.
     */
    val smartRefreshListener by lazy {
        MutableLiveData<BindingCommand>(BindingCommand {
            smartRefreshIng.value = true
            fetchData()
        })
    }

    //活动时间
    val activityTimeValue by lazy { MutableLiveData<String>() }
    //活动对象
    val activityObjectValue by lazy { MutableLiveData<String>() }
    //Banner图
    val bannerUrlValue by lazy { MutableLiveData<String>() }
    //活动内容描述
    val awardAdapterData by lazy { MutableLiveData<CryptoFirstDepositConfigResp>() }

    /**
     * Minimum recharge amount prefixed with ≥, or empty when absent.
     */
    val activityAmountValue by lazy { MutableLiveData<String>() }
    //奖励比率
    val rewardRateValue by lazy { MutableLiveData<String>() }
    //奖励上限
    val rewardLimitValue by lazy { MutableLiveData<String>() }
    //流水倍数值
    val flowMultipleValue by lazy { MutableLiveData<String>() }


    /**
     * Set only by the first-deposit record request. It stays null while the user is logged out or
     * until that request answers.
     */
    val isJoinFirstDeposit by lazy { MutableLiveData<Boolean>() }
    val gotoCryptoDepositTutorialOrJoinFirstDepositValue by lazy { MutableLiveData<String>() }

    //加密货币首存奖励活动-获取已申请的首存记录
    val awardRecordAdapterData by lazy { MutableLiveData<CryptoFirstRechargeRewardsResp>() }

    //首次存款金额
    val firstCryptoDepositAmountValue by lazy { MutableLiveData<String>() }
    //首次存款赠送
    val firstCryptoDepositRewardValue by lazy { MutableLiveData<String>() }
    //首次存款状态
    val firstCryptoDepositStatusValue by lazy { MutableLiveData<String>() }
    //首次存款汇率
    val rateTextValue by lazy { MutableLiveData<String>() }

    /**
     * True when no logged-in user id is available. It also changes the wording chosen by
     * getRateText.
     */
    val goLoginVisibility by lazy { MutableLiveData(false) }
    /**
     * Visible by default, and hidden once the first-deposit request finds no record.
     */
    val rateVisibility by lazy { MutableLiveData(true) }

    // 是否显示短内容
    val showShortCondition by lazy { MutableLiveData(false) }
    /**
     * First rule description for rule id 104, or null.
     */
    val ruleValue by lazy { MutableLiveData<String?>() }


    /**
     * The requests below start one after another without waiting for each other, so their
     * callbacks can arrive in any order.
     */
    fun fetchData() {
        PromotionRepository.getCryptoFirstRechargeConfig()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // Computed from the possibly null data before any other field is set.
                showShortCondition.value = processShowShortCondition(it.data)

                val data = it.data

                //活动时间
                val activityTime = if (data?.isLongTerm == true) "长期有效" else {
                    "${TimeUtils.getFormatActivityDate("yyyy/MM/dd", data?.startTime ?: 0)} - ${
                        TimeUtils.getFormatActivityDate(
                            "yyyy/MM/dd", data?.endTime ?: 0)
                    }"
                }
                // Long-term activities show fixed text. Otherwise both bounds are formatted as
                // yyyy/MM/dd, and a missing bound is passed to TimeUtils as 0.
                activityTimeValue.value = activityTime

                //活动对象
                val allVip = data?.allVip
                val levels = data?.levels


                // Level wording is delegated to processVipLevels with the all-VIP flag and the raw
                // level list.
                activityObjectValue.value = processVipLevels(allVip, levels)
                //最低充值金额
                activityAmountValue.value = data?.minRechargeAmount?.let { "≥$it" }.orEmpty()
                //奖励比例
                rewardRateValue.value = data?.rewardRate?.let { "$it%" }.orEmpty()
                //奖励上限
                rewardLimitValue.value =data?.maxRewardAmount?.toString().orEmpty()
                //流水倍数
                flowMultipleValue.value = data?.multiple?.toString().orEmpty()
                // Null when the response had no data, which clears whatever the adapter showed.
                awardAdapterData.value = data
                smartRefreshIng.value = false
                statusViewValue.value = 3
            },{
                smartRefreshIng.value = false
                // The same end state as on success, so the refresh indicator and status view
                // settle even when loading fails.
                statusViewValue.value = 3
            })
        //加密货币首存奖励活动-获取已申请的首存记录
        PromotionRepository.getCryptoFirstRechargeRewards()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                val data = it?.data
                // The record is published only when it carries an activity id, and otherwise
                // observers receive null. The amount, bonus, status and rate fields are still
                // refreshed from whatever data arrived.
                awardRecordAdapterData.value = if (data?.activityId != null) it?.data else null
                firstCryptoDepositAmountValue.value = data?.rechargeAmount.formatBalanceWithTwoScale().toString()
                firstCryptoDepositRewardValue.value  =  data?.bonusAmount.formatBalanceWithTwoScale().toString()
                // A null status becomes the text "null" through getStatusText's fallback.
                firstCryptoDepositStatusValue.value  =  getStatusText(data?.status)
                // The wording depends on goLoginVisibility as it stands when this callback runs.
                rateTextValue.value = getRateText(data)
            })
        //登录状态
        val userData = userDataDataBlock?.takeIf { it.isLogin }?.loginUserId
        // A user id is used only when the block reports a login. Otherwise the login prompt is
        // shown.
        goLoginVisibility.value = userData == null
        // When logged out, no first-deposit request is made and awardRecordAdapterData is set to
        // null directly.
        userData?.let { userId->
            //获取是否首存
            PromotionRepository.firstDepositRecord(userId)
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe{ response ->
                    val activityId = response?.data?.rechargeFirst?.activityId
                    // Rate visibility follows whether a first-deposit record exists.
                    if (activityId == null){
                        // No first-deposit record hides the rate row, and a record shows it.
                        rateVisibility.value = false
                    } else {
                        rateVisibility.value = true
                    }
                    // With a record the button offers the deposit tutorial, and without one it
                    // leads to the first-deposit promotion.
                    gotoCryptoDepositTutorialOrJoinFirstDepositValue.value = if (activityId != null) "存款教程" else "前往参与首存活动"
                    isJoinFirstDeposit.value = activityId != null
                }
        } ?: run { awardRecordAdapterData.value = null }

        //规则
        PromotionRepository.selectActivityRule(104)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe{ response ->
                ruleValue.value = response.data?.firstOrNull()?.description
            }
    }


    /**
     * The loading dialog shows on subscribe and hides in doFinally, so it closes on both success
     * and error. An error shows its message when one exists, and error code 7006 also reloads the
     * screen.
     */
    fun fetchJoin(activityId: Long?) {
        PromotionRepository.applyCryptoFirstRecharge(userId = userDataDataBlock?.loginUserId,activityId = activityId)
            .doOnSubscribe { showLoadingDialog() }
            .doFinally { hideLoadingDialog() }
            .doOnError { throwable ->
                throwable.message?.let { showToast(it) }
                if (throwable.code() == 7006) {
                    fetchData()
                }
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe{
                // A successful application reloads all screen data so the record and status
                // reflect it.
                fetchData()
            }
    }
    /**
     * 登录点击
     */
    fun gotoLoginOnClick() {
        HPRouter.service(IMainRouter::class.java).loginOut()
    }
    /**
     * rechargeRateCal is stringified first, so a null record and a null rate both produce "null",
     * which maps to an empty result.
     */
    private fun getRateText(data:CryptoFirstRechargeRewardsResp?): String {
        val rateText = data?.rechargeRateCal.toString()
        return when {
            rateText == "null" -> {
                ""
            }
            // Logged out, or a record without an activity id, gives the current-rate label, and
            // otherwise the first-deposit-rate label. For example, a rate of 7.2 with an activity
            // id present gives 首存汇率：1USDT≈7.2CNY.
            goLoginVisibility.value == true || data?.activityId == null ->{
                //没登录 都不可以参与首存 显示当前汇率
                "当前汇率：1USDT≈${rateText}CNY"
            }
            else -> {
                "首存汇率：1USDT≈${rateText}CNY"
            }
        }

    }
    /**
     * 去加密货币首次存款教程或者去参与首次存款活动
     */
    fun gotoCryptoDepositTutorialOrJoinFirstDeposit() {
        // Only an explicit false opens the promotion. Null, meaning logged out or not yet
        // answered, falls to the tutorial branch.
        if (isJoinFirstDeposit.value == false) {
            val url = NativePromotion.FirstDeposit.url
            val title = NativePromotion.FirstDeposit.title
            val bannerUrl = NativePromotion.FirstDeposit.bannerUrl
            val enableNative = NativePromotion.FirstDeposit.enableNative

            //是否支持Native
            val isNative = NativePromotion.isSupportNativePromotion(url) && enableNative

            // The native screen needs both NativePromotion support for the url and the
            // enableNative flag. If NativePromotion.from returns null, nothing opens.
            if (isNative) {
                NativePromotion.from(url)?.let { promotion ->
                    NativePromotionActivity.start(
                        AppManager.currentActivity(),
                        promotion,
                        title,
                        bannerUrl
                    )
                }
            } else {
                var joinUrl: String? = url
                val wapDomain = HPRouter.service(IConfigRouter::class.java).getH5Domain()
                val activityUrl = ("/promo/promo-details/" + url).getH5Link(
                    wapDomain.orEmpty()
                )
                // Urls starting with http are opened as given. Any other url, including null, is
                // replaced by the promo-details path built on the H5 domain.
                if (url?.startsWith("http") != true) {
                    joinUrl = activityUrl
                }
                HPRouter.service(IHybridRouter::class.java)
                    .toHpHybridActivity(AppManager.currentActivity(), OpenBrowserConfig(joinUrl.orEmpty()))
            }
        } else {
            /**
             * 存款教程
             */
            H5Util.toRechargeTutorial()
        }
    }
    fun onJoinClick() {
        //要求流水 减去 完成流水
        val requireAmount = awardRecordAdapterData.value?.requireAmount
        val completedAmount = awardRecordAdapterData.value?.completedAmount
        // Remaining turnover is required minus completed, and it is zero if either value is
        // missing. For example, required 500 and completed 120 give 380 before two-decimal
        // formatting.
        val remainingAmount = (requireAmount?.let { required -> completedAmount?.let { required - it } ?: BigDecimal.ZERO } ?: BigDecimal.ZERO).formatBalanceWithTwoScale().toString()
        // Confirming reads the record's activity id at that moment. The current activity is cast
        // to FragmentActivity so it can host the dialog.
        ApplyFirstDepositAwardDialog(remainingAmount){
            fetchJoin(awardRecordAdapterData.value?.activityId)
        }.show((AppManager.currentActivity() as FragmentActivity).supportFragmentManager)
    }
}
