/*
 * Holds one spin result: reward amount, reward index, availableTimesAfter, nextRecalcTime and
 * more, all nullable.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

data class BigWheelSpinResp(
    val rewardAmount: BigDecimal?,
    val rewardIndex: Int?,
    val groupType: String?,
    val availableTimesAfter: Int?,
    val statDate: String?,
    val nextRecalcTime: Long?,
    val activityCommonId: Long?
)
