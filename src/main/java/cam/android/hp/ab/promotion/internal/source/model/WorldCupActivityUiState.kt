package cam.android.hp.ab.promotion.internal.source.model

import cam.android.hp.framework.StatusViewLayout

/**
 * 世界杯活动页 UI 状态
 */
data class WorldCupActivityUiState(
    val pageStatus: Int = StatusViewLayout.STATUS_LOADING,
    val home: WorldCupActivityHomeResp? = null
)
