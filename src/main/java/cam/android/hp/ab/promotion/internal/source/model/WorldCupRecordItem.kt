/*
 * Describes one reward record: account, display time text, reward text, an exact BigDecimal amount
 * and a status.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

data class WorldCupRecordItem(
    val id: Long,
    val memberAccount: String,
    val timeText: String,
    val rewardContent: String,
    val rewardAmount: BigDecimal,
    val status: WorldCupRecordStatus
)
