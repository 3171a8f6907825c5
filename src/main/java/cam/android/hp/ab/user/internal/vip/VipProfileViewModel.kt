/*
 * Backs a VIP profile screen: loadData fetches the user's VIP status and the VIP level
 * configuration at the same time with RxJava zip, then turns the results into LiveData and
 * StateFlow values for the view. Those values are the user name and level icons, the turnover
 * text, the progress bar and its label offset, a keep-level tip, and a pager state with one card
 * per level. The configuration is also cached as a per-level map of rights items. The cache is
 * built first, then claimable activities from the status response are patched into those items,
 * and then the pager position is chosen. Page changes republish the rights for the selected level,
 * and claim calls reload everything when they end.
 */
package cam.android.hp.ab.user.internal.vip

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.R as CommonR
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.source.UserRepository
import cam.android.hp.ab.user.internal.source.model.UpgradeGiftActivity
import cam.android.hp.ab.user.internal.source.model.VipConfigInfo
import cam.android.hp.ab.user.internal.source.model.VipConfigResp
import cam.android.hp.ab.user.internal.source.model.VipExtItemCombineResp
import cam.android.hp.ab.user.internal.source.model.VipInfoResp
import cam.android.hp.ab.user.internal.source.model.VipRightItemCombineResp
import cam.android.hp.ab.user.internal.source.model.updateVipLevel
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.extention.getScreenWidth
import cam.android.hp.common.extention.toPX
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.net.classic.BaseResponse
import com.uber.autodispose.autoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VipProfileViewModel(override val savedStateHandle: SavedStateHandle) :
    ViewModel(), UiEventExtensions {

    /**
     * Level whose rights were last published through updateCurrentLevelRights; 0 means none, and
     * clearCache resets it to 0.
     */
    private var currentLevel = 0

    /**
     * Looked up lazily and nullable, so every read goes through ?. and isLogin; a missing block or
     * a logged-out user gives a null name and the level-0 icons.
     */
    private val userDataDataBlock: UserDataDataBlock? by lazy {
        DataCentral.getDataBlock(UserDataDataBlock::class.java)
    }

    /**
     * These LiveData fields are written with .value, which LiveData only allows on the main
     * thread.
     */
    val userNameValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val userVipLevelIconSrc: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val userVipSmallIconSrc: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val currentVipLevelValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val nextVipLevelValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Whole percent from 0 up to 100, capped in updateCurrentExpText.
     */
    val progressValue: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Pixel start offset of the label that sits over the progress bar, computed in
     * updateCurrentExpText.
     */
    val progressTextMarginStartValue: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val currentExpTextValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val currentVipTipsOrKeep: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Pager state: loadData toggles isLoading around each request and fills vipList,
     * currentPosition and error.
     */
    private val _vipExpAndUpgradeList =
        MutableStateFlow(VipExpAndUpgradeUiState())
    val vipExpAndUpgradeList: StateFlow<VipExpAndUpgradeUiState> = _vipExpAndUpgradeList.asStateFlow()

    // 使用LiveData或StateFlow来观察数据变化
    private val _vipRightMap = MutableLiveData<Map<Int, List<VipRightItemCombineResp>>>()
    /**
     * Receives a fresh copy of the cache map each time updateVipRights rebuilds it.
     */
    val vipRightMap: LiveData<Map<Int, List<VipRightItemCombineResp>>> = _vipRightMap

    // 缓存已加载的数据
    private val vipRightMapInternal = mutableMapOf<Int, List<VipRightItemCombineResp>>()

    // 当前等级的权益数据
    private val _currentLevelRights = MutableStateFlow<List<VipRightItemCombineResp>>(emptyList())
    /**
     * Written by updateCurrentLevelRights and also assigned directly in loadData.
     */
    val currentLevelRights: MutableStateFlow<List<VipRightItemCombineResp>> = _currentLevelRights


    /**
     * 164 dp in total, taken off the screen width to get the width of the progress bar.
     */
    private val othersDp = 64 + 100 //页面除了progressbarBg以外的宽度
    /**
     * The progress label's start is kept at least this far from the bar's right end.
     */
    private val minMarginDP = 44




    // 活动标题
    private val upgradeGiftActivityString = "升级礼金"
    /**
     * These three titles and upgradeGiftActivityString are used as keys: buildVipRightItemList
     * puts them in rightTitle, updateActivityToVipRights matches items by them, and applyActivity
     * chooses the claim call by them.
     */
    private val birthdayGiftActivityString = "生日礼金"
    private val monthGiftActivityString = "每月红包"
    /**
     * Cold Observable, so nothing is sent until a caller subscribes, as applyActivity does. The
     * loading dialog shows on subscribe. doFinally hides it and reloads the page on success, error
     * or dispose, and error messages are shown as a toast.
     */
    fun applyUpgradeGift(activityId: Int?): Observable<BaseResponse<Any>> =
        UserRepository.applyUpgradeGift(activityId)
            .doOnSubscribe {
                showLoadingDialog()
            }.doFinally {
                hideLoadingDialog()
                // The reload brings in the new status of the claimed activity, which reaches the
                // rights items through updateActivityToVipRights.
                loadData()
            }
            .doOnError {
                it.message?.let { message -> showToast(message) }
            }


    /**
     * Same dialog, reload and toast chain as applyUpgradeGift, for the monthly gift.
     */
    fun applyMonthGift(activityId: Int?) = UserRepository.applyMonthGift(activityId)
        .doOnSubscribe {
            showLoadingDialog()
        }.doFinally {
            hideLoadingDialog()
            loadData()
        }
        .doOnError {
            it.message?.let { message -> showToast(message) }
        }


    /**
     * Same dialog, reload and toast chain as applyUpgradeGift, for the birthday gift.
     */
    fun applyBirthdayActivity(activityId: Int?) = UserRepository.applyBirthdayActivity(activityId)
        .doOnSubscribe {
            showLoadingDialog()
        }.doFinally {
            hideLoadingDialog()
            loadData()
        }
        .doOnError {
            it.message?.let { message -> showToast(message) }
        }


    /**
     * 接口1：获取VIP信息
     */
    fun getVipInfo(): Observable<BaseResponse<VipInfoResp>> =
        UserRepository.getVipInfo().doFinally {
            // Only hides the dialog; it is shown by loadData's doOnSubscribe when the two requests
            // are zipped.
            hideLoadingDialog()
        }.doOnError {
            // The toast fires here before loadData's onErrorReturn swaps the error for an empty
            // response.
            it.message?.let { message -> showToast(message) }
        }


    /**
     * 接口2：获取VIP配置信息
     */
    fun getVipConfigInternal(): Observable<BaseResponse<VipConfigResp>> =
        UserRepository.getVipConfig().doFinally {
            hideLoadingDialog()
        }.doOnError {
            // Same as getVipInfo: toast first, then loadData turns the failure into an empty
            // BaseResponse.
            it.message?.let { message -> showToast(message) }
        }


    /**
     * Picks the icons by level. Levels 1 to 10 get their own drawable, while null, 0 or anything
     * above 10 falls to the level-0 one, e.g. level 12 shows ic_user_vip_level0.
     */
    private fun updateUserData() {
        //用户名
        userNameValue.value = userDataDataBlock?.takeIf { it.isLogin }?.getUserData()?.userName

        val userLevel = userDataDataBlock?.takeIf { it.isLogin }?.getUserData()?.vipLevel
        userVipLevelIconSrc.value = when (userLevel) {
            1 -> CommonR.drawable.ic_user_vip_level1
            2 -> CommonR.drawable.ic_user_vip_level2
            3 -> CommonR.drawable.ic_user_vip_level3
            4 -> CommonR.drawable.ic_user_vip_level4
            5 -> CommonR.drawable.ic_user_vip_level5
            6 -> CommonR.drawable.ic_user_vip_level6
            7 -> CommonR.drawable.ic_user_vip_level7
            8 -> CommonR.drawable.ic_user_vip_level8
            9 -> CommonR.drawable.ic_user_vip_level9
            10 -> CommonR.drawable.ic_user_vip_level10
            else -> CommonR.drawable.ic_user_vip_level0
        }

        // Reads the level again from the data block rather than reusing userLevel, with the same 1
        // to 10 mapping and level-0 fallback.
        userVipSmallIconSrc.value = when (
            userDataDataBlock?.takeIf { it.isLogin }?.getUserData()?.vipLevel
        ) {
            1 -> R.drawable.vip_small_1
            2 -> R.drawable.vip_small_2
            3 -> R.drawable.vip_small_3
            4 -> R.drawable.vip_small_4
            5 -> R.drawable.vip_small_5
            6 -> R.drawable.vip_small_6
            7 -> R.drawable.vip_small_7
            8 -> R.drawable.vip_small_8
            9 -> R.drawable.vip_small_9
            10 -> R.drawable.vip_small_10
            else -> R.drawable.vip_small_0
        }
    }

    private fun updateCurrentVipLevel(vipLevel: Int?) {
        // Text is "VIP" followed by the level number from the status response.
        currentVipLevelValue.value = "VIP$vipLevel"
    }

    private fun updateNextVipLevel(vipLevel: Int?) {
        nextVipLevelValue.value = "VIP$vipLevel"
    }

    /**
     * 当前流水 更新
     */
    private fun updateCurrentExpText(currentExpReq: BigDecimal?, needExpReq: BigDecimal?) {
        // 转换为字符串（整数形式，去掉小数点）
        val currentExpText = formatChineseNumber(currentExpReq?.toLong() ?: 0L)
        // toLong drops any fraction, e.g. 1234.56 becomes 1234, and a null amount is shown as 0.
        val needExpText = formatChineseNumber(needExpReq?.toLong() ?: 0L)
        // The label shows the current amount, then current over needed in brackets; the text is
        // set even when the percentage below is skipped.
        currentExpTextValue.value = "当前流水（元）：$currentExpText（$currentExpText/$needExpText）"

        // 计算百分比 (currentExp / needExp * 100)
        if (currentExpReq == null || needExpReq == null) return
        // The ratio is rounded to two decimals before scaling, so progress moves in whole
        // percents. For example, 1234 / 5000 = 0.2468 becomes 0.25, which gives 25. A needExpReq
        // of zero (nothing left to reach, e.g. at the top level) counts as 100.
        val percentage = if (needExpReq.signum() == 0) 100 else currentExpReq.divide(needExpReq, 2, RoundingMode.HALF_UP)
            .multiply(BigDecimal(100)).toInt()

        // progress 最大为100
        val progress = percentage.coerceAtMost(100)
        // 更新到LiveData
        progressValue.value = progress
        // Needs a live current activity to measure the screen width.
        val screenWidth = getScreenWidth(AppManager.currentActivity())
        val othersWidth = othersDp.toPX()
        // Example: on a 1080 px screen where toPX gives 492 for othersDp, the bar is 588 px wide.
        val barWidth = screenWidth - othersWidth
        val minMargin = minMarginDP.toPX()
        // Uses the uncapped percentage, so past 100 the raw offset keeps growing and only the
        // clamp below limits it.
        val progressBarWidth = (percentage * barWidth) / 100
        val maxMarginStart = barWidth - minMargin
        // Continuing the example with minMargin as 132 px: at 25% the offset is 147, and at 90%
        // the raw 529 is held to 588 - 132 = 456, so the label stays on the bar.
        val finalMarginStart = progressBarWidth.coerceAtMost(maxMarginStart)

        progressTextMarginStartValue.value = finalMarginStart
    }


    /**
     * 当前vip级别保级天数(vip0时显示解锁vip1的提示)
     */
    private fun updateCurrentVipTipsOrKeep(currentVipLevel: Int?, currentDay: Int, needDay: Int) {
        // Null or 0 shows the unlock hint. Otherwise the days left are needDay - currentDay, e.g.
        // 30 - 12 gives 18, and the caller has already turned nulls into 0.
        currentVipTipsOrKeep.value = if ((currentVipLevel ?: 0) == 0) {
            "•充值任意金额解锁vip1特权"
        } else {
            "保级剩余天数：${(needDay - currentDay)}天"
        }
    }

    /**
     * Card background for each level; any level outside 1 to 10, or null, uses bg_vip_0.
     */
    private fun getVipBgResId(level: Int?): Int {
        return when (level) {
            1 -> R.drawable.bg_vip_1
            2 -> R.drawable.bg_vip_2
            3 -> R.drawable.bg_vip_3
            4 -> R.drawable.bg_vip_4
            5 -> R.drawable.bg_vip_5
            6 -> R.drawable.bg_vip_6
            7 -> R.drawable.bg_vip_7
            8 -> R.drawable.bg_vip_8
            9 -> R.drawable.bg_vip_9
            10 -> R.drawable.bg_vip_10
            else -> R.drawable.bg_vip_0
        }
    }

    /**
     * Medium card icon, with the same 1 to 10 mapping and level-0 fallback as getVipBgResId.
     */
    private fun getVipIconResId(level: Int?): Int {
        return when (level) {
            1 -> R.drawable.vip_medium_1
            2 -> R.drawable.vip_medium_2
            3 -> R.drawable.vip_medium_3
            4 -> R.drawable.vip_medium_4
            5 -> R.drawable.vip_medium_5
            6 -> R.drawable.vip_medium_6
            7 -> R.drawable.vip_medium_7
            8 -> R.drawable.vip_medium_8
            9 -> R.drawable.vip_medium_9
            10 -> R.drawable.vip_medium_10
            else -> R.drawable.vip_medium_0
        }
    }


    /**
     * VIP页面切换时更新当前等级的权益
     */
    fun onVipPageSelected(position: Int) {
        // The position comes from the pager. An index outside vipList is ignored, and a card with
        // a null level shows the rights of level 0.
        vipExpAndUpgradeList.value.vipList
            .getOrNull(position)
            ?.let {
                updateCurrentLevelRights(it.vipLevel ?: 0)
            }
    }

    /**
     * 更新VIP权益数据
     */
    fun updateVipRights(vipConfigList: List<VipConfigInfo>) {
        // Clearing first means levels missing from the new configuration drop out of the cache.
        vipRightMapInternal.clear()

        // 每个VIP等级下的权益
        vipConfigList.filter { it.level != null }.forEach { vipLevel ->
            val level = vipLevel.level!!
            val rights = buildVipRightItemList(vipLevel)
            vipRightMapInternal[level] = rights
        }

        // 通知观察者数据变化
        _vipRightMap.value = vipRightMapInternal.toMap() // 创建不可变副本

        // 如果有当前等级，更新当前等级的数据
        if (currentLevel > 0) {
            // Republishes the selected level's rights from the rebuilt lists. A selected level of
            // 0 is not republished here.
            updateCurrentLevelRights(currentLevel)
        }
    }

    /**
     * 获取指定VIP等级的权益数据
     */
    fun getVipRightsByLevel(level: Int): List<VipRightItemCombineResp> {
        // A level that is not cached gives an empty list, not null.
        return vipRightMapInternal[level] ?: emptyList()
    }

    /**
     * 保存指定VIP等级的权益数据
     */
    fun putVipRightsByLevel(level: Int, vipRights: List<VipRightItemCombineResp>) {
        // Writes only to the cache; neither vipRightMap nor currentLevelRights is emitted again.
        vipRightMapInternal[level] = vipRights
    }

    /**
     * 更新当前等级显示
     */
    fun updateCurrentLevelRights(level: Int) {
        // currentLevel is set before the lookup, so a later updateVipRights republishes this
        // level.
        currentLevel = level
        _currentLevelRights.value = getVipRightsByLevel(level)
    }

    /**
     * 获取所有VIP等级
     */
    fun getAllLevels(): List<Int> {
        // Levels come back in ascending order, whatever order they were put in.
        return vipRightMapInternal.keys.sorted()
    }

    /**
     * 检查是否包含指定等级的数据
     */
    fun hasLevelData(level: Int): Boolean {
        return vipRightMapInternal.containsKey(level)
    }

    /**
     * 获取指定等级的权益数量
     */
    fun getRightsCount(level: Int): Int {
        return vipRightMapInternal[level]?.size ?: 0
    }

    /**
     * 清空缓存
     */
    fun clearCache() {
        // Resets the cache, both published values and the selected level, as onCleared needs.
        vipRightMapInternal.clear()
        _vipRightMap.value = emptyMap()
        _currentLevelRights.value = emptyList()
        currentLevel = 0
    }

    /**
     * 构建VIP权益项列表
     * 包含：
     *    1.升级礼金
     *    2.生日礼金
     *    3.每月红包
     *    4.佳节礼品
     *    5.专属活动
     *    6.极速出款
     */
    private fun buildVipRightItemList(
        vipConfig: VipConfigInfo
    ): MutableList<VipRightItemCombineResp> {
        // Items keep a fixed order: the three cash gifts, each added only when its amount is
        // non-null and shown through toString, then the three features, each added only when its
        // flag is exactly 1.
        val rightList = mutableListOf<VipRightItemCombineResp>()
        //升级礼金
        vipConfig.upgradeCashGift?.let { upgradeCashGift ->
            rightList.add(
                VipRightItemCombineResp(
                    R.drawable.icon_vip_right_upgrade_gift,
                    upgradeCashGift.toString(),
                    upgradeGiftActivityString,
                    "礼金在晋级当天派发，30天过期作废",
                    vipLevel = vipConfig.level
                )
            )
        }
        //生日礼金
        vipConfig.birthdayCashGift?.let { birthdayCashGift ->
            rightList.add(
                VipRightItemCombineResp(
                    R.drawable.icon_vip_right_birthday_gift,
                    birthdayCashGift.toString(),
                    birthdayGiftActivityString,
                    "礼金在每年生日当天派发，30天过期作废，需先绑定生日日期",
                    vipLevel = vipConfig.level
                )
            )
        }
        //每月红包
        vipConfig.monthCashGift?.let { monthCashGift ->
            rightList.add(
                VipRightItemCombineResp(
                    R.drawable.icon_vip_right_month_gift,
                    monthCashGift.toString(),
                    monthGiftActivityString,
                    "礼金在每个自然月的2号派发，次月过期作废",
                    vipLevel = vipConfig.level
                )
            )
        }
        //节假日礼品
        vipConfig.holidayGifts?.takeIf { it == 1 }?.let {
            // The holiday item uses the upgrade-gift icon and has no amount.
            rightList.add(
                VipRightItemCombineResp(
                    R.drawable.icon_vip_right_upgrade_gift,
                    rightTitle = "佳节礼品",
                    rightContent = "礼品将有专门人员联系发放",
                    vipLevel = vipConfig.level
                )
            )
        }
        //专属活动
        vipConfig.exclusiveActivity?.takeIf { it == 1 }?.let {
            // Exclusive-activity item, added only when exclusiveActivity is 1, with no amount.
            rightList.add(
                VipRightItemCombineResp(
                    R.drawable.icon_vip_right_exclusive_activity,
                    rightTitle = "专属活动",
                    rightContent = "尊享专属活动，额外奖金",
                    vipLevel = vipConfig.level
                )
            )
        }
        //极速出款
        vipConfig.fastWithdrawals?.takeIf { it == 1 }?.let {
            // Fast-withdrawal item, added only when fastWithdrawals is 1, with no amount.
            rightList.add(
                VipRightItemCombineResp(
                    R.drawable.icon_vip_right_fast_withdrawals,
                    rightTitle = "极速出款",
                    rightContent = "专属出款渠道，出款永远快人一步",
                    vipLevel = vipConfig.level
                )
            )
        }

        // Items for an activity are matched later by rightTitle, so these titles must stay equal
        // to the string fields.
        return rightList
    }



    /**
     * Full refresh, called on its own and after every claim. User fields update at once from local
     * data, and the rest updates when both requests have finished.
     */
    fun loadData() {
        updateUserData()
        // Set before subscribing; doFinally clears it on success, error or dispose.
        _vipExpAndUpgradeList.update {
            it.copy(isLoading = true)
        }

        // zip pairs the first emission of each request. onErrorReturn turns a failed request into
        // an empty BaseResponse, so one failure still lets the other response through, and the
        // error branch below only sees other failures.
        Observable.zip(
            getVipInfo().onErrorReturn { BaseResponse() },
            getVipConfigInternal().onErrorReturn { BaseResponse() })
        { vipInfo, vipConfig -> Pair(vipInfo, vipConfig) }
            .doOnSubscribe {
                // Hidden again in doFinally, and also by the doFinally in each request.
                showLoadingDialog()
            }.doFinally {
                hideLoadingDialog()
                // 更新加载状态
                _vipExpAndUpgradeList.update {
                    it.copy(isLoading = false)
                }
            }.autoDispose(viewModelScope.asScopeProvider()).subscribe({ pair ->
                val vipInfoResp = pair.first
                val vipConfigResp = pair.second

                // sortedBy puts entries with a null level first. A null config or vipInfos goes to
                // the error branch below.
                vipConfigResp.data?.vipInfos?.sortedBy { it.level }?.let { infos ->

                    val vipList = infos.mapIndexed { index, vipInfo ->
                        //每个等级显示上一等级的升级流水，第一个等级为0
                        val uiUpgradeExp = when (index) {
                            // Each card shows the previous level's upgradeExp. For example, levels
                            // 1, 2 and 3 with upgradeExp 100, 500 and 2000 show 0, 100 and 500.
                            0 -> {
                                BigDecimal.ZERO
                            }

                            else -> {
                                infos[index - 1].upgradeExp
                            }
                        }

                        VipExtItemCombineResp(
                            getVipBgResId(vipInfo.level),
                            getVipIconResId(vipInfo.level),
                            uiUpgradeExp,
                            vipInfo.maintainExp,
                            vipInfo.level
                        )
                    }

                    // Must run before the status block below, because updateActivityToVipRights
                    // reads these freshly built lists.
                    updateVipRights(infos)


                    _vipExpAndUpgradeList.update { currentState ->
                        currentState.copy(
                            vipList = vipList,
                            error = null
                        )
                    }
                } ?: run {
                    // Only the error is set, so vipList keeps whatever the last successful load
                    // put there.
                    _vipExpAndUpgradeList.update { currentState ->
                        currentState.copy(
                            error = "加载VIP配置失败"
                        )
                    }
                }


                // Skipped when the status response has no data; the combined check further down
                // then decides whether to report a failure.
                vipInfoResp.data?.apply {
                    // Sets the current and next level labels and then the turnover text, progress
                    // and label offset from the same response.
                    updateCurrentVipLevel(currentVipLevel)
                    updateNextVipLevel(nextVipLevel)
                    updateCurrentExpText(currentExpReq, needExpReq)

                    updateCurrentVipTipsOrKeep(currentVipLevel, currentDay ?: 0, needDay ?: 0)

                    //升级礼金
                    upgradeGiftActivitys?.forEach { activity ->
                        activity.updateVipLevel(currentVipLevel)
                        // Every activity in the list and the single upgradeGiftActivity below all
                        // patch items titled upgradeGiftActivityString, so a later one overwrites
                        // an earlier one's fields.
                        updateActivityToVipRights(upgradeGiftActivityString, activity)
                    }
                    upgradeGiftActivity?.apply {
                        updateVipLevel(currentVipLevel)
                        updateActivityToVipRights(upgradeGiftActivityString, this)
                    }

                    //每月红包
                    monthGiftActivity?.apply {
                        updateVipLevel(currentVipLevel)
                        updateActivityToVipRights(monthGiftActivityString, this)
                    }
                    //生日礼金
                    birthdayActivity?.apply {
                        updateVipLevel(currentVipLevel)
                        updateActivityToVipRights(birthdayGiftActivityString, this)
                    }

                    // Shadows the nullable field of the response with a non-null value, 0 when
                    // missing.
                    val currentVipLevel = currentVipLevel ?: 0
                    // Publishes the rights directly without changing currentLevel; the calls below
                    // set both.
                    currentLevelRights.value = getVipRightsByLevel(currentVipLevel)
                    // Reads the state, which holds the list just built if the configuration
                    // loaded, or otherwise the previous one.
                    val vipList = _vipExpAndUpgradeList.value.vipList
                    // 找到当前VIP等级在vipList中的位置
                    val currentPosition =
                        vipList.indexOfFirst { it.vipLevel == currentVipLevel }
                    // If the user's level has a card, that page is selected. Otherwise the first
                    // card is used, and with no cards nothing changes.
                    if (currentPosition >= 0) {
                        updateCurrentLevelRights(currentVipLevel)
                        _vipExpAndUpgradeList.update { currentState ->
                            currentState.copy(
                                currentPosition = currentPosition,
                                error = null
                            )
                        }
                    } else if (vipList.isNotEmpty()) {
                        // 如果找不到当前等级，显示第一个等级
                        updateCurrentLevelRights(vipList.first().vipLevel  ?: 0)
                        _vipExpAndUpgradeList.update { currentState ->
                            currentState.copy(
                                currentPosition = 0,
                                error = null
                            )
                        }
                    }


                }
                // Only when both responses are empty; this error replaces the configuration error
                // set above.
                if (vipInfoResp.data == null && vipConfigResp.data == null) {
                    showToast("数据加载失败")
                    _vipExpAndUpgradeList.update { currentState ->
                        currentState.copy(
                            error = "数据加载失败"
                        )
                    }
                }
            }, {
                // A failure without a message shows nothing and leaves the error unset.
                it.message?.let { errorMsg ->
                    showToast(errorMsg)
                    _vipExpAndUpgradeList.update { currentState ->
                        currentState.copy(
                            error = errorMsg
                        )
                    }
                }
            })

    }


    /**
     * 更新活动数据到VIP权益
     */
    private fun updateActivityToVipRights(
        activityTitle: String,
        activity: UpgradeGiftActivity,
    ) {
        // Activities with no level are ignored.
        activity.vipLevel?.let { vipLevel ->
            val rights = getVipRightsByLevel(vipLevel)
            // Matching items are changed in place. The map copy published by updateVipRights holds
            // these same lists, so observers see the new fields without a new emission.
            rights.filter { item ->
                TextUtils.equals(item.rightTitle, activityTitle)
            }.forEach { item ->
                item.activityId = activity.activityId
                item.status = activity.status
                item.bonus = activity.bonus
            }
            // Puts back the same list object, so the cache entry is not replaced by a new list.
            putVipRightsByLevel(vipLevel, rights)
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Empties the cache and resets the published values when the ViewModel goes away.
        clearCache()
    }

    /**
     * Chooses the claim call by title. A null id shows a toast, and a title matching none of the
     * three does nothing.
     */
    fun applyActivity(activityId: Long?, title: String) {

        if (activityId == null) {
            showToast("活动ID为空")
            return
        }
        if (title == upgradeGiftActivityString) {
            // The id is narrowed from Long to Int. Only onNext is handled here, and success is
            // shown when response.message is non-null; the reload runs in applyUpgradeGift's
            // doFinally.
            applyUpgradeGift(activityId.toInt()).autoDispose(viewModelScope.asScopeProvider()).subscribe { response ->
                LogUtils.d(
                    "upgradeGiftActivityString", response.message ?: ""
                )
                (response.message != null)
                    .let {
                        //领取成功
                        if (it) CommonToastAlertUtil.showSuccess(AppManager.currentActivity(), "领取成功")
                    }
            }
            return
        }
        if (title == birthdayGiftActivityString) {
            // Same handling for the birthday gift, with the same log tag as the upgrade branch.
            applyBirthdayActivity(activityId.toInt()).autoDispose(viewModelScope.asScopeProvider()).subscribe { response ->
                LogUtils.d(
                    "upgradeGiftActivityString", response.message ?: ""
                )
                (response.message != null)
                    .let {
                        //领取成功
                        if (it) CommonToastAlertUtil.showSuccess(AppManager.currentActivity(), "领取成功")
                    }
            }
            return
        }

        if (title == monthGiftActivityString) {
            // Same handling for the monthly gift.
            applyMonthGift(activityId.toInt()).autoDispose(viewModelScope.asScopeProvider()).subscribe { response ->
                LogUtils.d(
                    "upgradeGiftActivityString", response.message ?: ""
                )
                (response.message != null)
                    .let {
                        //领取成功
                        if (it) CommonToastAlertUtil.showSuccess(AppManager.currentActivity(), "领取成功")
                    }
            }
            return
        }
    }

    /**
     * currentPosition stays -1 until loadData finds a card to select.
     */
    data class VipExpAndUpgradeUiState(
        val vipList: List<VipExtItemCombineResp> = emptyList<VipExtItemCombineResp>(),
        val currentPosition: Int = -1,
        val isLoading: Boolean = false,
        val error: String? = null,
    )
}
