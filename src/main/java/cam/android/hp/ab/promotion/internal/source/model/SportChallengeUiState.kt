package cam.android.hp.ab.promotion.internal.source.model

import cam.android.hp.framework.StatusViewLayout

/**
 * 运动挑战页 UI State
 */
data class SportChallengeUiState(
    val pageStatus: Int = StatusViewLayout.STATUS_LOADING,
    val isShortConditionLayout: Boolean = false,
    val conditionTime: String = "",
    val conditionTarget: String = "",
    val conditionGame: String = "",
    val awardList: List<AwardUiModel> = emptyList(),
    val rewardList: List<RewardRecordUiModel>? = null,
    val rewardTotalCount: Int = 0,
    val rewardPageCount: Int = 0,
    val rewardPageIndex: Int = 1,
    val activityRule: String = ""
)
