package cam.android.hp.ab.promotion.internal.source.model

/**
 * 世界杯活动页 UI 状态
 */
data class WorldCupActivityUiState(
    val pageStatus: Int = 0,
    val home: WorldCupActivityHomeResp? = null
)
