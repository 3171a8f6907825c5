/*
 * Immutable data-class record of one order: string ids and creation time, integer status and type
 * codes, and double amounts.
 */
package cam.android.hp.sport.core.db.response

data class PreSettleOrderDetail(
    val createTime: String,
    val orderNo: String,
    val orderStatus: Int,
    val preBetAmount: Double,
    val preOrderNo: String,
    val profit: Double,
    val remainingBetAmount: Double,
    val settleAmount: Double,
    val type: Int
)
