/*
 * Turns referral-promotion responses from PromotionRepository into display strings, lists and a QR
 * bitmap, and publishes them through LiveData fields that the screen observes. Each public method
 * starts one request, tied to viewModelScope through AutoDispose, and on success writes only its
 * own group of LiveData. Failures are only logged, so those fields keep their earlier values. The
 * private helpers turn the config's levels, games, dates and reward map into text;
 * receiveReferralRallyReward calls getReferralRally again after a successful claim, so the amounts
 * and reward ids refresh.
 */
package cam.android.hp.ab.promotion.internal.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.extension.isNullOrZero
import cam.android.hp.ab.common.qrcode.QRCodeEncoder
import cam.android.hp.ab.common.source.Currency
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.fund.api.router.UserBalanceDataBlock
import cam.android.hp.ab.promotion.internal.source.PromotionRepository
import cam.android.hp.ab.promotion.internal.source.model.AvailGameItem
import cam.android.hp.ab.promotion.internal.source.model.InviteFriendRecordItem
import cam.android.hp.ab.promotion.internal.source.model.InviteFriendRecordResp
import cam.android.hp.ab.promotion.internal.source.model.InviteFriendResp
import cam.android.hp.ab.promotion.internal.source.model.InviteFriendRewardResp
import cam.android.hp.ab.promotion.internal.source.model.InviteFriendRuleResp
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.showToast
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * savedStateHandle is exposed as an override for UiEventExtensions, which also supplies the
 * showToast used after a failed claim.
 */
class InviteFriendViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {

    // UI LiveData
    val showPermanentLiveData = MutableLiveData<Boolean>()
    val timeLiveData = MutableLiveData<String>()
    val vipLiveData = MutableLiveData<String>()
    val vipLevelsLiveData = MutableLiveData<List<Int>>() // VIP 等级列表
    val gameLiveData = MutableLiveData<String>()
    val rewardListLiveData = MutableLiveData<List<Pair<String, Float>>>() // 奖励列表（游戏名称，奖励）
    val ruleLiveData = MutableLiveData<String>()
    val referralLinkLiveData = MutableLiveData<String?>()
    val qrCodeLiveData = MutableLiveData<Bitmap?>()
    val inviteCountLiveData = MutableLiveData<String?>()
    /**
     * True only when the server sends no valid-invite count; a count of zero still leaves this
     * false.
     */
    val isForbidBonusLiveData = MutableLiveData<Boolean?>()
    val totalBetLiveData = MutableLiveData<String?>()
    val receivedRewardLiveData = MutableLiveData<String?>()
    val waitRewardLiveData = MutableLiveData<String?>()
    val isLoginLiveData = MutableLiveData<Boolean>()
    /**
     * Null when the user data block or its userData is absent.
     */
    val userVipLevelLiveData = MutableLiveData<Int?>() // 用户VIP等级
    val inviteRecordLiveData = MutableLiveData<List<InviteFriendRecordItem>>()

    // 用于存储领取态rewardIds
    val rewardIdsLiveData = MutableLiveData<List<Int>>()

    private val TAG = "InviteFriendViewModel"

    /**
     * 检查登录状态
     */
    fun checkLoginStatus() {
        // A missing data block counts as logged out.
        val userDataBlock = DataCentral.run { getDataBlock(UserDataDataBlock::class.java) }
        isLoginLiveData.value = userDataBlock?.isLogin == true
        userVipLevelLiveData.value = DataCentral.run { getDataBlock(UserDataDataBlock::class.java) }?.userData?.vipLevel
    }

    /**
     * 获取配置信息
     */
    fun getReferralRallyConfig() {
        // The subscription is disposed when viewModelScope is cancelled, so a late response does
        // not reach a cleared ViewModel.
        PromotionRepository.getReferralRallyConfig()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ promotionResp ->
                val inviteConfig = promotionResp.data as InviteFriendResp?
                if (inviteConfig != null) {
                    // 计算是否显示条件布局（3个条件同时满足）
                    val showCondition = isShowConditionLayout(inviteConfig)

                    // 解析VIP等级列表
                    vipLevelsLiveData.value = inviteConfig.levels ?: emptyList()

                    // If data is null, none of these fields are written and the screen keeps what
                    // it showed before.
                    showPermanentLiveData.value = showCondition

                    // 设置时间
                    timeLiveData.value =
                        formatTime(
                            inviteConfig.startTime,
                            inviteConfig.endTime,
                            inviteConfig.isPermanent
                        )

                    // 设置VIP描述
                    vipLiveData.value = formatVipLevel(inviteConfig.levels)

                    // 设置游戏描述
                    gameLiveData.value = formatGameNames(
                        inviteConfig.availGames,
                        inviteConfig.allGame
                    )

                    // 设置奖励列表（从availGames中获取游戏名称和对应的奖励）
                    rewardListLiveData.value =
                        buildRewardList(inviteConfig.availGames, inviteConfig.rewardMap)
                }
            }) { throwable ->
                LogUtils.error(TAG, "Failed to load getReferralRallyConfig : ${throwable.message}")
            }
    }

    /**
     * 获取邀请好友信息
     */
    fun getReferralRally() {
        PromotionRepository.getReferralRally()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ promotionResp ->
                val inviteInfo = promotionResp.data as InviteFriendRewardResp?
                if (inviteInfo != null) {
                    // A null data payload skips all updates, including the QR code.
                    processReferralRallyData(inviteInfo)
                }
            }) { throwable ->
                LogUtils.error(TAG, "Failed to load getReferralRally : ${throwable.message}")
            }
    }

    /**
     * 数据处理
     */
    private fun processReferralRallyData(inviteRewardResp: InviteFriendRewardResp) {

        // 设置邀请链接
        val referralLink = inviteRewardResp.referralLink ?: ""
        // An absent link is published as an empty string, and that also stops QR generation below.
        referralLinkLiveData.value = referralLink

        // 设置邀请好友数量
        inviteCountLiveData.value = if (inviteRewardResp.validInviteCount.isNullOrZero()) "0" else inviteRewardResp.validInviteCount.toString()

        // 邀请人数为空时禁用奖励
        isForbidBonusLiveData.value = (inviteRewardResp.validInviteCount == null)

        // 设置总流水
        totalBetLiveData.value = if (inviteRewardResp.validInviteUserBetAmount == null) "0.00" else StringUtils.formatString(inviteRewardResp.validInviteUserBetAmount.toString())
        // 设置已领积分
        receivedRewardLiveData.value = if (inviteRewardResp.receivedReward == null) "0.00" else StringUtils.formatString(inviteRewardResp.receivedReward.toString())
        // 设置奖励数量rewardIds 不为空显示waitReward，否则显示currentReward
        val rewardIds = inviteRewardResp.rewardIds
        // Example: rewardIds [3, 4] with waitReward present shows waitReward; a null or empty
        // rewardIds list shows currentReward instead, and a missing amount in either case shows
        // "0.00".
        val rewardToDisplay = if (!rewardIds.isNullOrEmpty()) {
            // 有奖励ID，返回waitReward
            inviteRewardResp.waitReward?.let { StringUtils.formatString(it.toString()) } ?: "0.00"
        } else {
            // 无奖励ID，返回currentReward
            inviteRewardResp.currentReward?.let { StringUtils.formatString(it.toString()) } ?: "0.00"
        }
        waitRewardLiveData.value = rewardToDisplay
        // 设置rewardIds
        rewardIdsLiveData.value = rewardIds?.filterNotNull() ?: emptyList()
        // 生成二维码
        if (referralLink.isNotEmpty()) {
            // Encoding runs on Dispatchers.IO, and the result is posted after control returns to
            // viewModelScope's main-thread context.
            viewModelScope.launch {
                val qrCode = withContext(Dispatchers.IO) {
                    QRCodeEncoder.syncEncodeQRCode(
                        referralLink,
                        300
                    )
                }
                // A null result leaves any earlier bitmap in place.
                if (qrCode != null) {
                    qrCodeLiveData.value = qrCode
                }
            }
        }
    }

    /**
     * 获取邀请规则
     */
    fun getReferralRallyRule() {
        // Falls back to the CNY display string when there is no balance block or no coin value.
        val currencyCode = DataCentral.run { getDataBlock(UserBalanceDataBlock::class.java) }?.value?.coin ?: Currency.CNY.displayString

        PromotionRepository.getReferralRallyRule(currencyCode).`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ promotionResp ->
                val inviteRuleInfo = promotionResp.data as List<InviteFriendRuleResp>?
                val ruleInfo = inviteRuleInfo?.firstOrNull()
                // Only the first rule is used; a null or empty list clears the text to "".
                ruleLiveData.value = ruleInfo?.description ?: ""
            }) { throwable ->
                LogUtils.error(TAG, "Failed to load getReferralRallyRule : ${throwable.message}")
            }
    }

    /**
     * 获取邀请记录
     */
    fun getReferralRallyDetail() {
        PromotionRepository.getReferralRallyDetail().`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ promotionResp ->
                val inviteInfo = promotionResp.data as InviteFriendRecordResp?
                inviteRecordLiveData.value = inviteInfo?.inviteList ?: emptyList()
            }) { throwable ->
                LogUtils.error(TAG, "Failed to load getReferralRallyDetail : ${throwable.message}")
            }
    }

    /**
     * 领取奖励
     */
    fun receiveReferralRallyReward(rewardIds: List<Int>) {
        // Claims the given ids in one request.
        PromotionRepository.receiveReferralRallyReward(rewardIds).`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({promotionResp ->
                if (promotionResp.code == 0){
                    // On code 0, reloads the rally data so the claimed amounts and rewardIds
                    // change.
                    getReferralRally()
                }else {
                    // On any other code, a toast appears only if the response carries a message.
                    promotionResp.message?.let {
                        showToast(it)
                    }
                }
            }) { throwable ->
                LogUtils.error(TAG, "Failed to load receiveReferralRallyReward : ${throwable.message}")
            }
    }

    // ==================== 数据解析方法 ====================

    /**
     * 判断是否显示条件布局（3个同时满足）
     * 1. 长期活动
     * 2. 单个VIP等级、连续VIP等级或全部11个等级
     * 3. 所有游戏或仅一个游戏
     */
    private fun isShowConditionLayout(data: InviteFriendResp): Boolean {
        val getVIP: Boolean
        val getGame: Boolean

        // 条件2: 单个VIP等级、连续VIP等级或全部11个等级
        val levels = data.levels
        // A one-element list also passes isVipConsecutive, since it has no pairs to check.
        // Example: [2,3,4] passes, while [1,3,5] passes only if the list has 11 entries. A null
        // list fails.
        getVIP = if ((levels?.size == 1) || isVipConsecutive(data.levels)) {
            true
        } else {
            (levels?.size == 11)
        }

        // 条件3: 所有游戏或仅一个游戏
        getGame = if (!data.allGame) {
            (data.availGames?.size == 1)
        } else {
            // When allGame is true, availGames is not checked.
            true
        }

        // A null isPermanent counts as not permanent, so the layout is hidden.
        return data.isPermanent == true && getGame && getVIP
    }

    /**
     * 构建奖励列表（从availGames中获取游戏名称和对应的奖励）
     * @param availGames 游戏列表，包含gameId和gameName的对应关系
     * @param rewardMap 奖励映射表，key为gameId的字符串格式
     * @return 奖励列表，每个元素为Pair<游戏名称, 奖励>
     */
    private fun buildRewardList(
        availGames: List<AvailGameItem>?,
        rewardMap: Map<String, Float>?
    ): List<Pair<String, Float>> {
        // Either input missing or empty gives an empty list.
        if (rewardMap.isNullOrEmpty() || availGames.isNullOrEmpty()) {
            return emptyList()
        }

        val rewardList = mutableListOf<Pair<String, Float>>()

        // 构建游戏ID到游戏名称的映射
        val gameIdToNameMap = availGames.associate {
            // If two items share a gameId, the later name wins; a null name becomes "".
            it.gameId to (it.gameName ?: "")
        }

        // 遍历rewardMap, 根据游戏ID找到对应的游戏名称
        rewardMap.forEach { (gameIdStr, rewardRatio) ->
            val gameId = gameIdStr.toIntOrNull()
            // Keys that fail toIntOrNull, or that match no game id, are dropped. Example: {"5":
            // 0.3, "x": 0.1} with a game of id 5 named A gives [(A, 0.3)].
            val gameName = gameIdToNameMap[gameId]
            if (gameName != null) {
                rewardList.add(Pair(gameName, rewardRatio))
            }
        }
        // Entries follow rewardMap's iteration order, not the order of availGames.
        return rewardList
    }

    /**
     * 格式化时间显示
     */
    private fun formatTime(startTime: Long?, endTime: Long?, isPermanent: Boolean?): String {
        return when {
            // This is checked first, so a permanent campaign ignores any start and end times.
            isPermanent == true -> "长期"
            startTime != null && endTime != null -> {
                val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                // Dates are fixed to GMT+8 whatever the device zone. Example: start 0 and end
                // 86400000 ms give "1970/01/01-1970/01/02".
                dateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
                val start = dateFormat.format(Date(startTime))
                val end = dateFormat.format(Date(endTime))
                "$start-$end"
            }

            else -> ""
        }
    }

    /**
     * 格式化VIP等级显示
     * VIP1-VIP2 或 VIP1、VIP3、VIP5
     */
    private fun formatVipLevel(levels: List<Int>?): String {
        // The size checks below follow a fixed order, so 11 levels always read as all members,
        // even when they are not consecutive.
        if (levels.isNullOrEmpty()) return ""

        return when {
            levels.size == 11 -> "所有会员"
            levels.size == 1 -> "VIP${levels.first()}"
            // Example: [2,3,4] gives "VIP2-VIP4"; [1,3,5] falls through to "VIP1、VIP3、VIP5".
            isVipConsecutive(levels) -> "VIP${levels.first()}-VIP${levels.last()}"
            else -> levels.joinToString("、") { "VIP$it" }
        }
    }

    /**
     * 判断VIP等级是否连续
     * 例如: [1,2,3,4,5] 返回true, [1,3,5] 返回false
     */
    private fun isVipConsecutive(levels: List<Int>?): Boolean {
        if (levels.isNullOrEmpty()) return false
        // Compares each adjacent pair, so the list must rise by exactly 1 at every step; [3,2,1]
        // and an unsorted [1,3,2] both fail.
        return levels.zipWithNext().all { (current, next) -> next - current == 1 }
    }

    /**
     * 格式化游戏名称显示
     */
    private fun formatGameNames(availGames: List<AvailGameItem>?, isAllGames: Boolean?): String {
        return when {
            // Takes priority over the list, so a non-empty availGames is not shown when allGame is
            // true.
            isAllGames == true -> "所有游戏"
            availGames.isNullOrEmpty() -> ""
            else -> availGames.mapNotNull { it.gameName }.joinToString("、")
        }
    }
}
