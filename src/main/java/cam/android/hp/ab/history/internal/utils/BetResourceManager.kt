/*
 * Maps bet data to result icons and profit colours. One overload turns an outcome code straight
 * into an icon. The other derives an order's icon from its status, its amounts and its last detail
 * line. orderBetResultColor picks a colour from the sign of a profit.
 */
package cam.android.hp.ab.history.internal.utils

import cam.android.hp.ab.history.internal.R
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import java.math.BigDecimal

object BetResourceManager {

    fun getBetResultImageResource(outcome: Int? ): Int {
        return when(outcome) {
            4 ->  R.drawable.icon_result_win
            2 ->  R.drawable.icon_result_equal
            5 -> R.drawable.icon_result_half_win
            3 -> R.drawable.icon_result_lose
            6 -> R.drawable.icon_result_half_lose
            else -> R.drawable.icon_result_cancel
        }
    }

    fun getBetResultImageResource(record: BetOrderRecord): Int {
        val settleAmount = record.settleAmount
        // This is the sign of the settled amount against the stake. A null settleAmount counts as
        // 0, so the order ends at the equal or cancel icon.
        val receiveCompare = settleAmount?.let { BigDecimal(it).compareTo(BigDecimal(record.betAmount)) } ?: 0
        var hasVoid = false
        // 以最后一条明细是否为无结果(0)或取消(7)为准
        record.betOps?.forEach { ticketDetail ->
            when(ticketDetail.outcome) {
                7, 0 -> hasVoid = true
                else -> hasVoid = false
            }
        }

        // Status 2 or 3 overrides any amount comparison and always shows cancel.
        if(record.betStatus == 2 || record.betStatus == 3) {
            return R.drawable.icon_result_cancel
        }

       return if(receiveCompare > 0) {
            R.drawable.icon_result_win
        } else if(receiveCompare < 0) {
            R.drawable.icon_result_lose
        } else {
            // Null or empty betOps leaves hasVoid false, so equal amounts then show the equal
            // icon.
            if(!hasVoid) {
                R.drawable.icon_result_equal
            } else {
                R.drawable.icon_result_cancel
            }
        }
    }

    fun orderBetResultColor(profit: BigDecimal): Int {
        val zero = BigDecimal.ZERO
        // compareTo ignores scale, so 0.00 is treated as zero.
        val compareTo = profit.compareTo(zero)
        return when {
            compareTo > 0 -> cam.android.hp.ab.common.R.color.color_FF0000  // 盈利
            compareTo < 0 -> cam.android.hp.ab.common.R.color.color_00BD16  // 亏损
            else -> cam.android.hp.ab.common.R.color.color_000000_FFFFFF    // 不盈不亏  [保持原色]
        }
    }
}
