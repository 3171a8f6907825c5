/*
 * Turns counts into short Chinese display strings for the VIP tables. The BigDecimal overload
 * first reduces its input to a whole Long, then hands off to the Long overload.
 */
@file:JvmName("VIPDetailUiStateKt")

package cam.android.hp.ab.user.internal.vip

import java.math.BigDecimal
import java.math.RoundingMode

fun formatChineseNumber(value: BigDecimal): String {
    // Drops any fraction toward zero, so 12.9 becomes 12. longValueExact throws
    // ArithmeticException if the whole part does not fit in a Long.
    return formatChineseNumber(value.setScale(0, RoundingMode.DOWN).longValueExact())
}

// Values of at least 100,000 are shown in units of 万 (10^4) or 亿 (10^8), truncated to two decimals.
fun formatChineseNumber(value: Long): String {
    val amount = BigDecimal(value)
    // This also lets every negative value through as plain digits, such as -500000.
    if (value < 100_000L) {
        return value.toString()
    }
    if (value >= 100_000_000L) {
        // Example: 250,000,000 / 10^8 = 2.5, which prints as "2.5亿".
        val result = amount.divide(BigDecimal(100_000_000L), 10, RoundingMode.DOWN)
        // A whole quotient skips the decimals, so 300,000,000 gives "3亿" rather than "3.00亿".
        return if (result.stripTrailingZeros().scale() <= 0) {
            "${result.toLong()}亿"
        } else {
            "${result.setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()}亿"
        }
    }
    if (value >= 100_000L) {
        // Example: 123,456 / 10^4 = 12.3456, which is cut to "12.34万".
        val result = amount.divide(BigDecimal(10_000L), 10, RoundingMode.DOWN)
        return if (result.stripTrailingZeros().scale() <= 0) {
            "${result.toLong()}万"
        } else {
            "${result.setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()}万"
        }
    }
    return value.toString()
}
