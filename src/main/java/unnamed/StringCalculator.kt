/*
 * Gives nullable strings arithmetic, comparison and formatting helpers that treat their text as
 * numbers. Addition, subtraction and multiplication go through toSafeBigDecimal and return exact
 * decimal text. Division, comparisons, min and max instead parse to Double through toSafeDouble,
 * so null, empty or unparsable text counts as 0.0 there. The formatting helpers build a BigDecimal
 * directly and fall back to "0", or a zero at the requested scale, for empty or non-numeric text.
 */
package unnamed

import cam.android.hp.ab.common.extension.toSafeBigDecimal
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Null or empty text gives 0.0 without parsing, and any parse failure, such as "abc", also yields
 * 0.0.
 */
fun String?.toSafeDouble(): Double {
    return if (this.isNullOrEmpty()) 0.0
    else runCatching {
        toDouble()
    }.getOrDefault(0.0)
}

/**
 * 加 [0.1 + 0.2 = 0.30000000000000004]
 */
fun String?.add(value: String?): String {
    return toSafeBigDecimal().add(value.toSafeBigDecimal()).toString()
}

/**
 * 减法
 */
fun String?.subtract(value: String?): String {
    return toSafeBigDecimal().subtract(value.toSafeBigDecimal()).toString()
}

/**
 * 乘 [0.1 * 0.2 = 0.020000000000000004]
 */
fun String?.multiply(value: String?): String {
    return toSafeBigDecimal().multiply(value.toSafeBigDecimal()).toString()
}

fun String?.fixAccuracy(decimalDigits: Int = 2): String {
    return if (isNullOrEmpty()) {
        "0"
    } else {
        // Only text with nine 9s after a point is rounded, e.g. "0.2999999999" with two digits
        // goes UP to "0.30" and strips to "0.3"; other text is returned unrounded.
        if (this.contains(".999999999")) {
            formatDecimal(decimalDigits, RoundingMode.UP)
        } else {
            this
        }
    }
}

/**
 * 除
 */
fun String?.divide(value: String?): String {
    // A zero or unparsable divisor returns the receiver text instead of dividing.
    val denominator = value.toSafeDouble()
    return if (denominator == 0.0) this.toString()
    else (toSafeDouble() / denominator).toString()
}

/**
 * Unparsable text compares as zero, so "abc".lessThan("1") is true.
 */
fun String?.greaterThan(value: String?) = toSafeDouble() > value.toSafeDouble()
fun String?.lessThan(value: String?) = toSafeDouble() < value.toSafeDouble()

fun String?.greaterAndEqual(value: String?) = toSafeDouble() >= value.toSafeDouble()

fun String?.lessAndEqual(value: String?) = toSafeDouble() <= value.toSafeDouble()

/**
 * Expands scientific notation, e.g. "1E+3" gives "1000"; empty or invalid text gives "0".
 */
fun String?.ignoreNotation(): String {
    return runCatching {
        if (isNullOrEmpty()) "0"
        else BigDecimal(this).toPlainString()
    }.getOrDefault("0")
}
/**
 * The result is Double text, so "2".min("3") gives "2.0", not "2".
 */
infix fun String?.min(operand: String?): String {
    return minOf(toSafeDouble(), operand.toSafeDouble()).toString()
}
infix fun String?.max(operand: String?): String {
    return maxOf(toSafeDouble(), operand.toSafeDouble()).toString()
}

/**
 * 保留小数点后n位
 * [UP 远离零的方向舍入]
 * [DOWN 靠近零的舍入]
 * [CEILING 向正无穷方向舍入]
 * [FLOOR 向负无穷方向舍入]
 * [HALF_UP 四舍五入, 除非两个相邻数字有相等的距离]
 * [HALF_DOWN 五舍六入, 除非两个相邻数字有相等的距离]
 */
fun String?.formatDecimal(decimalDigits: Int = 2, roundingMode: RoundingMode = RoundingMode.DOWN): String {
    return if (isNullOrEmpty()) "0"
    else try{
        // Trailing zeros go after rounding: "1.50" gives "1.5", and "100" becomes 1E+2 but prints
        // "100" through toPlainString.
        BigDecimal(this)
                .setScale(decimalDigits, roundingMode) // decimalDigits =3 1.0004 -> 1.000
                .stripTrailingZeros()
                .toPlainString()
    }catch (e: NumberFormatException){
        // Invalid text yields zero padded to the scale, e.g. "0.00" for two digits, unlike the "0"
        // for empty input.
        return BigDecimal.ZERO
                .setScale(decimalDigits, roundingMode)
                .toPlainString()
    }
}
/**
 * 保留小数点后n位
 * [UP 远离零的方向舍入]
 * [DOWN 靠近零的舍入]
 * [CEILING 向正无穷方向舍入]
 * [FLOOR 向负无穷方向舍入]
 * [HALF_UP 四舍五入, 除非两个相邻数字有相等的距离]
 * [HALF_DOWN 五舍六入, 除非两个相邻数字有相等的距离]
 */
fun String?.formatDecimal2(decimalDigits: Int = 2, roundingMode: RoundingMode = RoundingMode.DOWN): String {
    return if (isNullOrEmpty()) "0"
    else try{
        BigDecimal(this)
                .setScale(decimalDigits, roundingMode) // decimalDigits =3 1.0004 -> 1.000
                .stripTrailingZeros() // 去掉小数点后面的0
                .run {
                    // Both branches return the same plain text, so the scale check does not change
                    // the output.
                    if(scale() <= 0) {
                        toPlainString()
                    } else {
                        toPlainString()
                    }
                }
    }catch (e: NumberFormatException){
        return BigDecimal.ZERO
                .setScale(decimalDigits, roundingMode)
                .toPlainString()
    }
}
