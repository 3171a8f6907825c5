/*
 * Backs an electronic relief-bonus promotion screen by loading rule, profit-info and activity-rule
 * data from PromotionRepository and exposing formatted results through LiveData fields. Each
 * request is bound to viewModelScope through AutoDispose, and failures are only logged.
 * getReliefRules and getElectronicProfitInfo share cachedEreliefRules and isForbidBonusLiveData so
 * that the fallback list is shown whichever response arrives last. fetchBonusActivity reuses
 * multipleLiveData in its toast and calls getElectronicProfitInfo again after a successful claim.
 */
package cam.android.hp.ab.promotion.internal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.promotion.internal.source.PromotionRepository
import cam.android.hp.ab.promotion.internal.source.model.ElectronicRescueRuleItem
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.toast.AbstractToastAlertUtil
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.showToast
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ElectronicRescueViewModel(override val savedStateHandle: SavedStateHandle) :
  ViewModel(),
  UiEventExtensions {

  val timeLiveData = MutableLiveData<String>()
  val vipLiveData = MutableLiveData<String>()
  val gameLiveData = MutableLiveData<String>()
  val multipleLiveData = MutableLiveData<Int>()
  val negativeProfitLiveData = MutableLiveData<String>()
  val userReliefInfoLiveData = MutableLiveData<List<ElectronicRescueRuleItem>>()
  val activityRulesLiveData = MutableLiveData<String>()
  val isLoginLiveData = MutableLiveData<Boolean>()

  /**
   * Null means the profit-info answer has not arrived yet; true or false is set only by
   * getElectronicProfitInfo, and the == true check in getReliefRules treats null as not forbidden.
   */
  val isForbidBonusLiveData = MutableLiveData<Boolean>(null)

  private val TAG = "ElectronicRescueVM"

  /**
   * 本地缓存的电子救济金规则
   */
  private var cachedEreliefRules: List<ElectronicRescueRuleItem> = emptyList()

  /**
   * 检查登录状态
   */
  fun checkLoginStatus() {
    val userDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)
    isLoginLiveData.value = userDataBlock?.isLogin() ?: false
  }

  /**
   * 获取电子救济金规则信息
   */
  fun getReliefRules() {
    PromotionRepository.getReliefRules()
      .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
      .subscribe({ response ->
        val data = response.data
        if (data != null) {
          timeLiveData.value = formatTime(data.startTime, data.endTime, data.isPermanent)
          vipLiveData.value = formatVipLevel(data.userLevel)
          gameLiveData.value = formatGameNames(data.gameNames)
          // Falls back to 0 when multiple is absent; the claim toast reads this value, so a claim
          // made before the rules load prints whatever the field holds at that moment.
          multipleLiveData.value = data.multiple?.toInt() ?: 0

          // 缓存电子救济金规则(用于兜底展示)
          cachedEreliefRules = data.ereliefRules

          // 当 isForbidBonus 已经为 true 时,立即更新展示
          if (isForbidBonusLiveData.value == true) {
            // Covers the case where profit info arrived first with null data: the fallback list is
            // built now, once the rule names are known.
            applyFallbackRules()
          }
        }
      }, { e ->
        LogUtils.error(TAG, "Failed to load getReliefRules: ${e.message}")
      })
  }

  /**
   * 获取电子救济金信息
   *
   * - data != null: 正常情况,有数据
   * - data == null: 用户被限制领取奖金,使用兜底规则
   */
  fun getElectronicProfitInfo() {
    PromotionRepository.getElectronicProfitInfo()
      .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
      .subscribe({ response ->
        val data = response.data
        if (data != null) {
          isForbidBonusLiveData.value = false
          // A null profit becomes the literal "0.00", so the view always receives text.
          negativeProfitLiveData.value = data.negativeProfit?.let { StringUtils.formatString(it.toString()) } ?: "0.00"
          userReliefInfoLiveData.value = data.userEReliefInfoVOS ?: emptyList()
        } else {
          // 使用缓存的兜底规则
          isForbidBonusLiveData.value = true
          // With an empty cache nothing is posted here; getReliefRules applies the fallback later
          // because the forbid flag is already true.
          if (cachedEreliefRules.isNotEmpty()) {
            applyFallbackRules()
          }
        }
      }, { e ->
        LogUtils.error(TAG, "Failed to load getElectronicProfitInfo: ${e.message}")
      })
  }

  /**
   * 应用兜底规则
   *
   * 将所有缓存规则的 status 设置为 -1
   * 规则名称来自 ereliefRules,status=-1 表示没有资格
   */
  private fun applyFallbackRules() {
    // copy keeps each rule's other fields and only forces status to STATUS_NOT_ELIGIBLE, so the
    // list has the same length and order as the cache.
    val items = cachedEreliefRules.map { rule ->
      rule.copy(status = STATUS_NOT_ELIGIBLE)
    }
    userReliefInfoLiveData.value = items
  }

  /**
   * 获取活动规则
   */
  fun getActivityRules(activityType: String = "2") {
    PromotionRepository.selectActivityRule(activityType)
      .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
      .subscribe({ response ->
        val data = response.data
        if (data != null) {
          val rule = data.firstOrNull()
          // Only the first rule's description is shown; an empty list or a missing description
          // clears the text to "".
          activityRulesLiveData.value = rule?.description ?: ""
        }
      }, { e ->
        LogUtils.error(TAG, "Failed to load activity rules: ${e.message}")
      })
  }

  /**
   * 领取奖金
   * 领取后刷新用户救济金规则信息
   */
  fun fetchBonusActivity(activityId: Int, amountRelief: Int) {
    PromotionRepository.getBonusActivity(activityId)
      .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
      .subscribe({ response ->
        if (response.code == 0) {
          showToast(
            "您已获得${amountRelief}奖金，只需完成${multipleLiveData.value.toString()}倍流水即可提现",
            AbstractToastAlertUtil.INSTANCE.MESSAGE
          )
          // Success is judged solely by code 0; reloading profit info refreshes the per-rule
          // statuses after the claim.
          getElectronicProfitInfo()
        } else {
          showToast(response.message ?: "领取失败")
        }
      }, { e ->
        LogUtils.error(TAG, "Failed to claim bonus: ${e.message}")
      })
  }

  // === 辅助方法 ===

  /**
   * 时间范围格式化
   */
  private fun formatTime(startTime: Long?, endTime: Long?, isPermanent: Boolean?): String {
    if (isPermanent == true) {
      return "长期"
    }
    if (startTime == null || endTime == null) {
      return ""
    }
    // The fixed GMT+8 zone keeps the printed days independent of the device time zone; the result
    // is start and end joined by a hyphen.
    val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).apply {
      timeZone = TimeZone.getTimeZone("GMT+8")
    }
    val start = sdf.format(Date(startTime))
    val end = sdf.format(Date(endTime))
    return "$start-$end"
  }

  /**
   * VIP等级范围格式化
   */
  private fun formatVipLevel(levels: List<Int>?): String {
    if (levels.isNullOrEmpty()) {
      return ""
    }
    // Decided by entry count alone, so any eleven entries, duplicates included, print as all
    // members.
    if (levels.size == 11) {
      return "所有会员"
    }
    if (levels.size == 1) {
      return "VIP${levels.first()}"
    }
    val sorted = levels.sorted()
    // Example: [3,1,2] sorts to [1,2,3], every gap is 1, giving "VIP1-VIP3"; [1,3,4] fails and
    // gives "VIP1、VIP3、VIP4"; [2,2] has gap 0 and gives "VIP2、VIP2".
    val isRange = sorted.zipWithNext().all { (a, b) -> b - a == 1 }
    if (isRange) {
      return "VIP${sorted.first()}-VIP${sorted.last()}"
    }
    return sorted.joinToString("、") { "VIP$it" }
  }

  /**
   * 游戏名称格式化
   */
  private fun formatGameNames(gameNames: List<String>?): String {
    if (gameNames.isNullOrEmpty()) {
      return ""
    }
    return gameNames.joinToString("、")
  }

  /**
   * Holds the status value that applyFallbackRules writes into every cached rule.
   */
  companion object {
    /**
     * 兜底规则状态 -1: 没有资格
     */
    const val STATUS_NOT_ELIGIBLE = -1
  }
}
