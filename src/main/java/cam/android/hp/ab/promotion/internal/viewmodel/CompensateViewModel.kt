/*
 * Loads a negative-profit compensation promotion and turns each response into display strings held
 * in LiveData fields. Each repository method here returns an Rx source, and the subscription is
 * bound through AutoDispose to viewModelScope. LiveData is written only in success callbacks, and
 * failures are just logged. getCompensateDetail fans one detail response out through the private
 * formatters into the time, VIP, multiple, tier and layout fields. claimCompensate publishes its
 * result and then reloads the profit records. The fields are the only shared state, so the calls
 * have no required order.
 */
package cam.android.hp.ab.promotion.internal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.formatBalanceWithTwoScale
import cam.android.hp.ab.common.utils.formatSeparate
import cam.android.hp.ab.promotion.internal.source.PromotionRepository
import cam.android.hp.ab.promotion.internal.source.model.CompensateClaimResp
import cam.android.hp.ab.promotion.internal.source.model.CompensateDetailResp
import cam.android.hp.ab.promotion.internal.source.model.CompensateMatchResp
import cam.android.hp.ab.promotion.internal.source.model.CompensateProfitRecord
import cam.android.hp.ab.promotion.internal.source.model.FirstDepositRuleResp
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.net.classic.BaseResponse
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 负盈利包赔活动 ViewModel
 */
class CompensateViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {

    /**
     * Log tag used by every failure callback in this class.
     */
    private val TAG = "CompensateVM"

    // 包赔活动详情
    val detailLiveData = MutableLiveData<CompensateDetailResp?>()

    // 包赔比赛列表
    val matchesLiveData = MutableLiveData<List<CompensateMatchResp>>()

    // 包赔日收益记录
    val profitRecordsLiveData = MutableLiveData<List<CompensateProfitRecord>>()

    // 活动规则文案
    val activityRulesLiveData = MutableLiveData<String>()

    // 是否已登录
    val isLoginLiveData = MutableLiveData<Boolean>()

    // 领取成功事件
    val claimSuccessLiveData = MutableLiveData<CompensateClaimResp?>()

    // 活动文案
    val contentTextLiveData = MutableLiveData<String>()

    // 使用时间
    val timeLiveData = MutableLiveData<String>()

    // 适用VIP
    val vipLiveData = MutableLiveData<String>()

    // 适用游戏
    val gameLiveData = MutableLiveData<String>()

    // 流水倍数
    val multipleLiveData = MutableLiveData<String>()

    // 使用规则
    val tierDescriptionLiveData = MutableLiveData<String>()

    // 是否使用水平排列
    val useHorizontalLayoutLiveData = MutableLiveData<Boolean>()

    /**
     * 检查登录状态
     */
    fun checkLoginStatus() {
        // Reads the login flag from the shared user data block on each call. A missing block
        // counts as logged out, because the safe call yields null, which is not equal to true.
        val isLogin = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.isLogin() == true
        // Written with value rather than postValue, so this must run on the main thread.
        isLoginLiveData.value = isLogin
    }

    /**
     * 获取负盈利包赔活动详情
     */
    fun getCompensateDetail() {
        // Success with null data leaves every field below unchanged. An error only logs, so the
        // previous values stay in place.
        PromotionRepository.getCompensateDetail()
            .`as`(AutoDispose.autoDisposable<BaseResponse<CompensateDetailResp>>(viewModelScope.asScopeProvider()))
            .subscribe(
                { response ->
                    response.data?.let {
                        detailLiveData.value = it
                        // A null content text becomes an empty string, so observers never receive
                        // null here.
                        contentTextLiveData.value = it.contentText ?: ""

                        // 格式化时间
                        val timeText = formatTime(
                            it.startTime,
                            it.endTime,
                            it.isLongTerm
                        )
                        // Produces either the long-term text, an empty string, or a range shaped
                        // like yyyy/MM/dd-yyyy/MM/dd.
                        timeLiveData.value = timeText

                        // 格式化VIP等级
                        val vipText = formatVipLevel(
                            it.isAllMembers,
                            it.levels
                        )
                        // Produces the all-members text, an empty string, a single VIP level, a
                        // VIP range, or a list of levels.
                        vipLiveData.value = vipText

                        // 游戏平台
                        gameLiveData.value = "星河竞技"

                        // 流水倍数
                        multipleLiveData.value = it.multiple?.toString() ?: "0"

                        // 使用规则
                        tierDescriptionLiveData.value = formatTierDescription(it)

                        // 是否使用水平排列
                        val useHorizontal = shouldUseHorizontalLayout(it)
                        // Set after all the text fields above, within the same callback.
                        useHorizontalLayoutLiveData.value = useHorizontal
                    }
                },
                { error ->
                    LogUtils.error(TAG, "Failed to load compensate detail: ${error.message}")
                }
            )
    }

    /**
     * 获取负盈利包赔比赛列表
     */
    fun getCompensateMatches() {
        // Null data is published as an empty list, so observers can treat the value as non-null.
        PromotionRepository.getCompensateMatches()
            .`as`(AutoDispose.autoDisposable<BaseResponse<List<CompensateMatchResp>>>(viewModelScope.asScopeProvider()))
            .subscribe(
                { response ->
                    matchesLiveData.value = response.data ?: emptyList()
                },
                { error ->
                    LogUtils.error(TAG, "Failed to load compensate matches: ${error.message}")
                }
            )
    }

    /**
     * 获取负盈利包赔日收益记录
     */
    fun getCompensateProfitRecords() {
        // Also called after a successful claim, so the records reflect the claimed entry. Null
        // data becomes an empty list.
        PromotionRepository.getCompensateProfitRecords()
            .`as`(AutoDispose.autoDisposable<BaseResponse<List<CompensateProfitRecord>>>(viewModelScope.asScopeProvider()))
            .subscribe(
                { response ->
                    profitRecordsLiveData.value = response.data ?: emptyList()
                },
                { error ->
                    LogUtils.error(TAG, "Failed to load profit records: ${error.message}")
                }
            )
    }

    /**
     * 领取负盈利包赔
     */
    fun claimCompensate(dailyProfitId: Long) {
        // Success here means response code 0. Any other code is handled as a refusal even though
        // the Rx call itself succeeded.
        PromotionRepository.claimCompensate(dailyProfitId)
            .`as`(AutoDispose.autoDisposable<BaseResponse<CompensateClaimResp>>(viewModelScope.asScopeProvider()))
            .subscribe(
                { response ->
                    if (response.code == 0) {
                        // The claim result may be null when the response carries no data, and
                        // observers receive it as is.
                        claimSuccessLiveData.value = response.data
                        // 刷新收益记录
                        getCompensateProfitRecords()
                    } else {
                        // Falls back to a fixed failure text when the server sends no message.
                        showToast(response.message ?: "领取失败")
                    }
                },
                { error ->
                    LogUtils.error(TAG, "Failed to claim compensate: ${error.message}")
                }
            )
    }

    /**
     * 获取活动规则
     */
    fun getActivityRules() {
        // Requests rule id 108 and keeps only the first entry's description.
        PromotionRepository.selectActivityRule(108)
            .`as`(AutoDispose.autoDisposable<BaseResponse<List<FirstDepositRuleResp>>>(viewModelScope.asScopeProvider()))
            .subscribe(
                { response ->
                    response.data?.let { data ->
                        // 取第一条规则的描述
                        val description = data.firstOrNull()?.description
                        // An empty list or a null description publishes an empty string. Null data
                        // leaves the previous rules untouched.
                        activityRulesLiveData.value = description ?: ""
                    }
                },
                { error ->
                    LogUtils.error(TAG, "Failed to load activity rules: ${error.message}")
                }
            )
    }

    /**
     * 格式化时间
     */
    private fun formatTime(startTime: Long?, endTime: Long?, isLongTerm: Boolean?): String {
        // The long-term flag takes priority over any start and end times.
        if (isLongTerm == true) {
            return "长期有效"
        }

        // Without both bounds no range can be shown, so the time row becomes empty.
        if (startTime == null || endTime == null) {
            return ""
        }

        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        // Dates are rendered in GMT+8 whatever the device time zone is, so a timestamp shows the
        // same day on every device.
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
        val startDate = dateFormat.format(Date(startTime))
        // The times are treated as epoch milliseconds.
        val endDate = dateFormat.format(Date(endTime))

        // The two dates are joined with a hyphen and no spaces.
        return "$startDate-$endDate"
    }

    /**
     * 格式化VIP等级
     */
    private fun formatVipLevel(isAllMembers: Boolean?, levels: List<Long>?): String {
        // The all-members flag takes priority over the level list.
        if (isAllMembers == true) {
            return "所有会员"
        }

        if (levels.isNullOrEmpty()) {
            return ""
        }

        // 排序并去重
        val sortedLevels = levels.distinct().sorted()

        // 如果包含所有VIP等级(0-10)
        if (sortedLevels.first() == 0L && sortedLevels.last() == MAX_VIP_LEVEL && sortedLevels.size == 11) {
            // After deduplication and sorting, a first value of 0, a last value of MAX_VIP_LEVEL
            // and 11 entries mean every level from 0 to 10 is present. For example, 0..10 with a
            // repeated 3 still prints the all-members text.
            return "所有会员"
        }

        // 如果只有一个等级
        if (sortedLevels.size == 1) {
            // A single distinct level prints on its own. For example, [5,5] gives VIP5.
            return "VIP${sortedLevels.first()}"
        }

        // 检查是否连续
        val isConsecutive = isConsecutive(sortedLevels)

        // For example, [4,2,3] sorts to [2,3,4] and prints VIP2-VIP4, while [1,3,5] prints each
        // level joined by 、.
        return if (isConsecutive) {
            "VIP${sortedLevels.first()}-VIP${sortedLevels.last()}"
        } else {
            // 不连续,逐个显示
            sortedLevels.joinToString("、") { "VIP$it" }
        }
    }

    /**
     * 检查是否连续
     */
    private fun isConsecutive(sortedLevels: List<Long>): Boolean {
        // Every neighbouring pair must differ by exactly 1. The caller reaches this only with at
        // least two distinct, sorted levels.
        return sortedLevels.zipWithNext().all { (current, next) ->
            next - current == 1L
        }
    }

    /**
     * 判断是否使用水平排列
     */
    private fun shouldUseHorizontalLayout(data: CompensateDetailResp): Boolean {
        // A timed, non-long-term activity always gets the non-horizontal layout.
        val isLongTerm = data.isLongTerm == true
        // Deduplicated before counting, so [3,3] counts as one level.
        val levels = data.levels?.distinct() ?: emptyList()
        val isAllMembers = data.isAllMembers == true

        // 计算levels条件
        val levelsCondition = when {
            isAllMembers -> true  // 所有会员
            levels.size == 1 -> true  // 只有一个VIP等级
            levels.size >= 2 -> {  // 相邻两个或多个等级
                val sortedLevels = levels.sorted()
                // For example, [4,2,3] sorts to a run and qualifies, while [2,4] does not.
                sortedLevels.zipWithNext().all { (a, b) -> b - a == 1L }  // 检查是否连续
            }
            else -> false
        }

        // An empty or null level list without the all-members flag yields false.
        return isLongTerm && levelsCondition
    }

    /**
     * 格式化梯队描述文案
     */
    private fun formatTierDescription(data: CompensateDetailResp): String {
        // Only the first tier is used, and with no tiers the description is empty.
        val tier = data.tierList.firstOrNull() ?: return ""

        // 获取负盈利最小值
        val minAmount = tier.negativeProfitMin?.toBigInteger()?.toString()?.formatSeparate() ?: "0"

        // 获取包赔彩金金额
        val bonusAmount = tier.bonusAmount.formatBalanceWithTwoScale()

        // The minimum negative profit is converted with toBigInteger and formatted with
        // formatSeparate, defaulting to 0 when absent. The bonus amount uses the two-decimal
        // balance format.
        return "例如：会员投注指定赛事至净盘胜率≥0.75，云帆竞技结算累计负盈利${minAmount}元，基础包赔彩金可领取${bonusAmount}元。"
    }

    /**
     * Holds a match-time formatter that callers can use without an instance, plus the top VIP
     * level that formatVipLevel checks.
     */
    companion object {
        /**
         * 格式化比赛时间
         */
        fun formatMatchTime(matchTime: Long?): String {
            // A missing match time yields an empty string.
            if (matchTime == null) return ""
            // Two spaces separate the date from the time. The zone is fixed to GMT+8, as in
            // formatTime.
            val dateFormat = SimpleDateFormat("yyyy/MM/dd  HH:mm", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
            return dateFormat.format(Date(matchTime))
        }

        // VIP最大等级
        private const val MAX_VIP_LEVEL = 10L
    }
}
