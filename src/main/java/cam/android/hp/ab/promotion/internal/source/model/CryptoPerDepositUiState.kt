package cam.android.hp.ab.promotion.internal.source.model

/**
 * 加密货币存款活动页面 UiState
 */
data class CryptoPerDepositUiState(
    val pageStatus: Int = 0,
    val isRefreshing: Boolean = false,
    val config: CryptoFirstDepositConfigResp? = null,
    val activityRule: String = "",
    val rewardList: List<CryptoPertRechargeRewardRecord> = emptyList(),
    val rewardTotalCount: Int = 0,
    val rewardPageCount: Int = 1,
    val rewardPageIndex: Int = 1,
    val isLoadingRecords: Boolean = false,
    val hasCryptoDepositRecord: Boolean = false,
    val gotoButtonText: String = "存款教程",
    val goLoginVisibility: Boolean = false
)
