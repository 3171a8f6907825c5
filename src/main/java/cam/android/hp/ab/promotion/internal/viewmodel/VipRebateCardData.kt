package cam.android.hp.ab.promotion.internal.viewmodel

/**
 * VIP rebate card data
 */
data class VipRebateCardData(
    val vipLevel: Int,
    val gameRatios: List<GameRatioData>,
    val limitRebate: Int
)
