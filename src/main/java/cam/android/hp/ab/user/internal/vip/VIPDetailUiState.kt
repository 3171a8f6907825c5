/*
 * Snapshot of the VIP detail page: a numeric page status, three per-level row lists, and rule
 * text.
 */
package cam.android.hp.ab.user.internal.vip

data class VIPDetailUiState(
    val pageStatus: Int = 0,
    val vipExpAndUpgradeList: List<VIPExpAndUpgradeUiModel>? = null,
    val vipRewardList: List<VIPRewardUiModel>? = null,
    val vipCapacityList: List<VIPCapacityUiModel>? = null,
    val vipRule: String = ""
)
