/*
 * Loads the rebate configuration, the V2 configuration, the rule text and the rebate detail
 * through PromotionRepository, and posts each result into its own LiveData. The loads are
 * independent and may be called in any order. Each subscription is bound to viewModelScope, and
 * failures are only logged, so the affected LiveData keeps its previous value. buildVipRebateData
 * turns per-game configs into one card per VIP level, and the format helpers turn amounts, limits
 * and ratios into display strings.
 */
package cam.android.hp.ab.promotion.internal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.promotion.internal.source.PromotionRepository
import cam.android.hp.ab.promotion.internal.source.model.RebateConfigResp
import cam.android.hp.ab.promotion.internal.source.model.RebateConfigV2Resp
import cam.android.hp.ab.promotion.internal.source.model.RebateDetailResp
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class RebateViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {

    private companion object {
        /**
         * Game names in this set are removed from both the getRebateConfig and the
         * getRebateConfigV2 results.
         */
        val EXCLUDED_GAME_NAMES: Set<String> = setOf("", "")
    }

    // ==================== 数据Data ====================
    
    // 游戏数据Data
    val timeLiveData = MutableLiveData<String>()
    val vipLiveData = MutableLiveData<String>()
    val gameLiveData = MutableLiveData<String>()
    val allGameNamesLiveData = MutableLiveData<List<String>>()  // 所有游戏名称列表
    
    // 规则Data
    val ruleLiveData = MutableLiveData<String>()
    
    // API ConfigData
    val rebateConfigLiveData = MutableLiveData<List<RebateConfigResp>>()
    /**
     * Each config's gameConfigs list is already filtered by getRebateConfigV2 when it is posted
     * here.
     */
    val rebateConfigV2LiveData = MutableLiveData<List<RebateConfigV2Resp>>()
    
    // 返水明细Data
    val rebateDetailLiveData = MutableLiveData<List<RebateDetailResp>>()
    
    // 日志标签
    private val TAG = "RebateViewModel"
    
    // ==================== ViewModel获取方法 ====================
    
    
    /**
     * 获取返水Config
     */
    fun getRebateConfig() {
        // The dialog is shown before subscribing and is hidden in both the success and the error
        // callback.
        showLoadingDialog()
        PromotionRepository.getRebateConfig()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ resp ->
                hideLoadingDialog()
                // When data is null, none of the four game LiveData values are posted.
                val allResp = resp.data

                if (allResp != null) {
                    // 筛选掉不需要显示的游戏
                    val filterNonEc = allResp.mapNotNull { it.gameName }
                        .filter { it !in EXCLUDED_GAME_NAMES }

                    // 格式化时间和VIP等级
                    timeLiveData.value = ""
                    vipLiveData.value = ""
                    // Entries with a null gameName were already dropped by mapNotNull, so only
                    // non-null names are joined here.
                    gameLiveData.value = filterNonEc.joinToString("")
                    
                    // 存储所有游戏名称
                    allGameNamesLiveData.value = filterNonEc
                }
            }, {
                hideLoadingDialog()
                // On failure, only the log entry is written, and the game LiveData values stay as
                // they were.
                LogUtils.error(TAG, "Failed to load getRebateConfig : ${it.message}")
            })
    }
    
    /**
     * 获取返水Config V2版本响应
     */
    fun getRebateConfigV2() {
        // copy replaces only gameConfigs and keeps every other field; a config whose list becomes
        // empty after filtering is still posted.
        PromotionRepository.getRebateConfigV2()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ resp ->
                resp.data?.let { configList ->
                    // 过滤掉需要排除的游戏名称
                    val filteredConfigList = configList.map { config ->
                        config.copy(
                            gameConfigs = config.gameConfigs.filter { gameConfig ->
                                gameConfig.gameName !in EXCLUDED_GAME_NAMES
                            }
                        )
                    }
                    // A null data field posts nothing, so observers keep the last list.
                    rebateConfigV2LiveData.value = filteredConfigList
                }
            }, {
                LogUtils.error(TAG, "Failed to load getRebateConfigV2 : ${it.message}")
            })
    }
    
    /**
     * 获取返水规则
     */
    fun getRebateRule() {
        // Rule type "1" is requested; null data, an empty list or a null description all fall back
        // to an empty string.
        PromotionRepository.getRebateRule("1")
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ resp ->
                ruleLiveData.value = resp.data?.firstOrNull()?.description ?: ""
            }, {
                LogUtils.error(TAG, "Failed to load getRebateRule : ${it.message}")
            })
    }
    
    /**
     * 获取返水明细
     */
    fun getRebateDetail() {
        PromotionRepository.getRebateDetail()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ resp ->
                resp.data?.let { details ->
                    rebateDetailLiveData.value = details
                } ?: run {
                    // A null data field posts an empty list, so observers can clear a stale detail
                    // list.
                    rebateDetailLiveData.value = emptyList()
                }
            }, {
                LogUtils.error(TAG, "Failed to load getRebateDetail : ${it.message}")
            })
    }

    /**
     * 格式化返水Amount
     */
    fun formatAmount(amount: Double?): String {
        // A null amount is treated as "0"; otherwise Double.toString is used, for example 12.5
        // becomes "12.5", before StringUtils formats it.
        return StringUtils.formatString(amount?.toString() ?: "0")
    }
    
    /**
     * 构建VIP返水卡片Data
     */
    fun buildVipRebateData(configList: List<RebateConfigResp>): List<VipRebateCardData> {
        // 获取所有VIP等级配置
        val vipLevels = configList
            .flatMap { it.rebateActivityRules }
            .mapNotNull { it.vipLevel }
            .toSet()
            .sorted()
        
        // 为每个VIP等级构建卡片Data
        return vipLevels.map { vipLevel ->
            // 收集该VIP等级下所有游戏的返水比例
            val gameRatios = configList.mapNotNull { config ->
                config.rebateActivityRules
                    .firstOrNull { it.vipLevel == vipLevel }
                    ?.let { rule ->
                        config.gameName?.let { gameName ->
                            GameRatioData(
                                gameName = gameName,
                                ratio = rule.rebateRatio ?: 0.0
                            )
                        }
                    }
            }
            
            // 获取该VIP等级的返水上限（取第一个游戏的上限作为代表）
            val limitRebate = configList.firstOrNull()
                ?.rebateActivityRules
                ?.firstOrNull { it.vipLevel == vipLevel }
                ?.limitRebate ?: 0
            
            // The levels are distinct and sorted ascending. gameRatios holds one entry for each
            // config that has a rule for this level and a non-null gameName, with a null ratio
            // read as 0.0. The limit comes only from the first config. Example: if config A has
            // levels {1,2} and config B has {2,3}, the cards are for levels 1, 2 and 3, and card 3
            // gets limit 0 because A has no level-3 rule.
            VipRebateCardData(
                vipLevel = vipLevel,
                gameRatios = gameRatios,
                limitRebate = limitRebate
            )
        }
    }
    
    /**
     * 格式化返水上限
     */
    fun formatRebateLimit(limit: Int): String {
        // The integer is turned into its decimal string and then formatted by StringUtils.
        return StringUtils.formatString(limit.toString())
    }

    
    /**
     * 格式化返水比例
     */
    fun formatRebateRatio(ratio: Double): String {
        // Turns a fraction into a percentage; for example 0.5 becomes 50.0.
        val percentage = ratio.times(100)
        // toLong truncates toward zero, so the comparison below holds only for whole percentages.
        val longValue = percentage.toLong()
        // A whole value such as 50.0 yields "50%". Otherwise the percentage is formatted, trailing
        // zeros are trimmed, and "%" is appended.
        return if (percentage == longValue.toDouble()) {
            // 如果是整数，不显示小数点
            "$longValue%"
        } else {
            // 如果有小数点，去掉末尾的0
            val formatted = String.format("", percentage)
                .trimEnd('0')
                .trimEnd(*charArrayOf())
            "$formatted%"
        }
    }
}
