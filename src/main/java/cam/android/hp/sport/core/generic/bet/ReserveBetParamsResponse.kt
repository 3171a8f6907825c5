package cam.android.hp.sport.core.generic.bet

/**
 * 下注参数响应数据类
 *
 * 末位数字处理: <50无处理，<1000改最后一位为0，<10000改最后两位为0，>=10000改最后三位为0
 */
data class ReserveBetParamsResponse(
    val mid: Int = 0,
    val mis: Double = 0.0,
    val mms: Int? = null,
    val mly: Int = 0,
    val mod: Double? = null,
    val od: Double? = null,
    val scl: Int = 0,
    val msf: Double = 1.0,
) {
    /**
     * 计算最大下注金额（不受余额限制）
     *
     * 赔率 <= 1 时直接返回 mly；
     * 否则取 mly / (euroOdds - 1)，不超过 mly；
     * 若 mms > 0，再取与 mms 的较小值；
     * 结果做末位数字处理
     */
    fun calculateMaxBetAmount(euroOdds: Double): Int {
        if (euroOdds <= 1.0) return mly
        // Truncates toward zero; mly 1000 at odds 3.0 gives 500.
        val calculated = (mly / (euroOdds - 1)).toInt()
        // Odds below 2.0 make the quotient exceed mly, so it is capped back.
        val capped = if (calculated > mly) mly else calculated
        val limited = if (mms != null && mms > 0) minOf(capped, mms) else capped
        return beautifyAmount(limited)
    }

    /**
     * 末位数字处理：
     *   <50：不处理
     *   <1000：末位改为0
     *   <10000：末2位改为0
     *   >=10000：末3位改为0
     */
    private fun beautifyAmount(amount: Int): Int {
        return when {
            amount < 50 -> amount
            amount < 1000 -> (amount / 10) * 10
            // Integer division drops the low digits, e.g. 4567 becomes 4500.
            amount < 10000 -> (amount / 100) * 100
            else -> (amount / 1000) * 1000
        }
    }
}
