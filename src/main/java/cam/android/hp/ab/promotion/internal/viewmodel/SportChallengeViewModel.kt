/*
 * Drives a sport challenge promotion screen by fetching its configuration, a paged list of the
 * user's reward records, and reward claims through the promotion repository. Each request is an Rx
 * stream bound to the ViewModel scope, so it is disposed when the ViewModel is cleared. Results
 * are merged into one immutable UI state through atomic copy-updates, and the screen observes that
 * state. A claim response triggers a reload of the reward page currently shown, which is read back
 * from that same state.
 */
package cam.android.hp.ab.promotion.internal.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.promotion.internal.source.PromotionRepository
import cam.android.hp.ab.promotion.internal.source.model.AwardUiModel
import cam.android.hp.ab.promotion.internal.source.model.RewardRecordUiModel
import cam.android.hp.ab.promotion.internal.source.model.SportBreakThroughRecordReq
import cam.android.hp.ab.promotion.internal.source.model.SportChallengeUiState
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.toast.AbstractToastAlertUtil
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.showToast
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.math.ceil

/**
 * Sport challenge activity ViewModel
 * Manages activity status, activity content, user reward records and other data
 */
class SportChallengeViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {

    private val TAG = "SportChallengeViewModel"

    // General activity data StateFlow
    private val _uiState = MutableStateFlow(SportChallengeUiState())
    /**
     * Read-only view of the state; all writes go through _uiState.update so that concurrent
     * callbacks each apply their copy to the latest state.
     */
    val uiState: StateFlow<SportChallengeUiState> = _uiState.asStateFlow()

    /**
     * Load activity configuration data
     */
    fun loadData() {
        PromotionRepository.getSportBreakThroughConfig()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                { response ->
                    val config = response.data
                    // A successful response with no data is shown as the error page, the same as a
                    // failed request.
                    if (config != null) {
                        // Awards are sorted by ascending minLimitValidAmount before mapping, and
                        // any entry that AwardUiModel.from turns into null is dropped; a missing
                        // list becomes empty.
                        _uiState.update { state ->
                            state.copy(
                                pageStatus = StatusViewLayout.STATUS_CONTENT,
                                isShortConditionLayout = config.isShortConditionLayout,
                                conditionTime = config.conditionTime,
                                conditionTarget = config.conditionTarget,
                                conditionGame = config.conditionGame,
                                awardList = config.awardList
                                    ?.sortedBy { it.minLimitValidAmount }
                                    ?.mapNotNull { AwardUiModel.from(it) }
                                    ?: emptyList(),
                                activityRule = config.description ?: ""
                            )
                        }
                    } else {
                        _uiState.update { it.copy(pageStatus = StatusViewLayout.STATUS_ERROR) }
                    }
                },
                { error ->
                    _uiState.update { it.copy(pageStatus = StatusViewLayout.STATUS_ERROR) }
                    LogUtils.error(TAG, "Failed to load sport challenge config: ${error.message}")
                }
            )
    }

    /**
     * A failed request keeps the content page if the config has already loaded and shows the error
     * page only otherwise; a response with null data leaves the state unchanged.
     */
    fun loadUserRewardData(current: Int = 1) {
        // Always requests pages of 10; the divisor used for the page count below must stay equal
        // to this size.
        val param = SportBreakThroughRecordReq(current, 10)
        PromotionRepository.getSportBreakThroughRewardRecord(param)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                { response ->
                    val data = response.data
                    if (data != null) {
                        val pageSize = 10
                        // Rounds up partial pages, for example total 25 gives 25 / 10.0 = 2.5,
                        // then 3 pages; a null total gives 0 pages.
                        val pageCount = ceil((data.total ?: 0) / pageSize.toDouble()).toInt()
                        
                        // Replaces the reward list with this page's records only rather than
                        // appending; a missing current index falls back to page 1.
                        _uiState.update { state ->
                            state.copy(
                                rewardList = data.records?.mapNotNull { RewardRecordUiModel.from(it) } ?: emptyList(),
                                rewardTotalCount = data.total ?: 0,
                                rewardPageCount = pageCount,
                                rewardPageIndex = data.current ?: 1
                            )
                        }
                    }
                },
                { error ->
                    _uiState.update { if (it.pageStatus == StatusViewLayout.STATUS_CONTENT) it else it.copy(pageStatus = StatusViewLayout.STATUS_ERROR) }
                    LogUtils.error(TAG, "Failed to load sport challenge reward record: ${error.message}")
                }
            )
    }

    private fun refreshUserRewardData() {
        // Reloads whichever page index the last successful load stored, so the user stays on the
        // same page after claiming.
        loadUserRewardData(uiState.value.rewardPageIndex)
    }

    /**
     * Claim activity rewards
     * @param reward Reward record UI model
     */
    fun claimReward(reward: RewardRecordUiModel) {
        PromotionRepository.receiveBreakThroughReward(reward.id)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                { response ->
                    if (response.data == true) {
                        showToast("领取成功", AbstractToastAlertUtil.INSTANCE.SUCCESS)
                    } else {
                        showToast("领取失败")
                    }
                    // Refreshes the records after both success and failure responses, but not
                    // after a network error.
                    refreshUserRewardData()
                },
                { error ->
                    LogUtils.error(TAG, "Failed to claim sport challenge reward: ${error.message}")
                    // On a request error only a retry toast is shown, and the reward list is left
                    // as it was.
                    showToast("网络错误，请重试")
                }
            )
    }
}
