/*
 * Plain data holders with no parcel logic: a start and end time, a prize pool amount, flag usage
 * counts, weighted time windows and reward state, with every field nullable and defaulting to
 * null.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

data class FlagHomeResp(
    val startTime: Long? = null,
    val endTime: Long? = null,
    val displayPrizePoolAmount: BigDecimal? = null,
    val flagTimes: FlagTimes? = null,
    val weightConfigs: List<WeightConfig>? = null,
    val rewardStatus: Int? = null,
    val rewardClaimEnabled: Boolean? = null,
) {
    data class FlagTimes(
        val used: Int? = null,
        val total: Int? = null,
        val acquiredFlagTimes: Int? = null,
        val maxFlagTimes: Int? = null
    )

    data class WeightConfig(
        val startTime: Long? = null,
        val endTime: Long? = null,
        val weight: Double? = null
    )
}
