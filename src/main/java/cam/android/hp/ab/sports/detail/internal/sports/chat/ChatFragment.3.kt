package cam.android.hp.ab.sports.detail.internal.sports.chat

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 移除小数点后的所有0
 */
private fun Double.formatTrimZero(): String {
    // valueOf goes through Double.toString, so 0.1 stays 0.1. NaN or infinity throws
    // NumberFormatException.
    val trimmedBigDecimal = BigDecimal.valueOf(this).stripTrailingZeros()
    // Truncates rather than rounds: 2.999 gives "2.99", 100.0 gives "100", 1.50 gives "1.5".
    val bigDecimal = if (trimmedBigDecimal.scale() < 0) {
        // 只保留整数部分
        trimmedBigDecimal.setScale(0)
    } else if (trimmedBigDecimal.scale() > 2) {
        // 最多只要小数点后两位
        trimmedBigDecimal.setScale(2, RoundingMode.DOWN).stripTrailingZeros()
    } else {
        trimmedBigDecimal
    }
    // stripTrailingZeros may leave a negative scale again (e.g. 100.001 -> 1E+2)
    return (if (bigDecimal.scale() < 0) bigDecimal.setScale(0) else bigDecimal).toPlainString()
}
