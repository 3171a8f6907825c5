/*
 * Immutable data carrier with every field nullable, so any value missing from the source arrives
 * as null and each reader must handle null for every field; its list fields reuse the two nested
 * types below.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

/**
 * 大转盘详情响应。
 */
data class BigWheelDetailResp(
    val isLongTerm: Boolean?,
    val startTime: Long?,
    val endTime: Long?,
    val contentText: String?,
    val gameTypeIds: List<Long>?,
    val gameTypeNames: List<String>?,
    val allGames: Boolean?,
    val vipAStart: Int?,
    val vipAEnd: Int?,
    val vipBStart: Int?,
    val vipBEnd: Int?,
    val betTaskRows: List<RowVO>?,
    val rechargeTaskRows: List<RowVO>?,
    val rewards: List<RewardVO>?,
    val rewardA: List<RewardVO>?,
    val rewardB: List<RewardVO>?,
    val loginRequired: Boolean?,
    val disabled: Boolean?,

    val userVipLevel: Int?,
    val groupType: String?,
    val earnedTimes: Int?,
    val usedTimes: Int?,
    val availableTimes: Int?,
    val betTotal: BigDecimal?,
    val rechargeTotal: BigDecimal?,
    val betTimes: Int?,
    val rechargeTimes: Int?,
    val statDate: String?,
    val nextRecalcTime: Long?
) {
    /**
     * Element type of rewards, rewardA and rewardB; each of its four fields may be null.
     */
    data class RewardVO(
        val rewardIndex: Int?,
        val amount: BigDecimal?,
        val probability: BigDecimal?,
        val countRemaining: Int?
    )

    /**
     * Element type of betTaskRows and rechargeTaskRows, pairing two BigDecimal thresholds with an
     * earnedTimes count, all nullable.
     */
    data class RowVO(
        val thresholdA: BigDecimal?,
        val thresholdB: BigDecimal?,
        val earnedTimes: Int?
    )
}
