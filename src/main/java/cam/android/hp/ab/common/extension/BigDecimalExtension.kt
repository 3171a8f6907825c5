/*
 * Converts nullable numbers and strings to BigDecimal without throwing. Null input, and for
 * String, Double and Float any text that BigDecimal cannot parse, yields defaultValue, which is
 * zero unless the caller passes one.
 */
package cam.android.hp.ab.common.extension

import java.math.BigDecimal

/**
 * Strings such as "1e3" parse to 1E+3, while "" or "abc" give defaultValue.
 */
fun String?.toSafeBigDecimal(defaultValue: BigDecimal = BigDecimal.ZERO): BigDecimal {
    return this?.let {
        try {
            BigDecimal(it)
        } catch (e: NumberFormatException) {
            defaultValue
        }
    } ?: defaultValue
}

/**
 * Going through toString uses the shortest decimal form, so 0.1 becomes 0.1 rather than its long
 * binary expansion. NaN and the infinities fail to parse and give defaultValue.
 */
fun Double?.toSafeBigDecimal(defaultValue: BigDecimal = BigDecimal.ZERO) : BigDecimal {
    return this?.let {
        try {
            BigDecimal(it.toString())
        } catch (e: NumberFormatException) {
            defaultValue
        }
    } ?: defaultValue
}

fun Float?.toSafeBigDecimal(defaultValue: BigDecimal = BigDecimal.ZERO) : BigDecimal {
    return this?.let {
        try {
            BigDecimal(it.toString())
        } catch (e: NumberFormatException) {
            defaultValue
        }
    } ?: defaultValue
}

fun Int?.toSafeBigDecimal(defaultValue: BigDecimal = BigDecimal.ZERO) : BigDecimal {
    return this?.let {
        try {
            BigDecimal.valueOf(it.toLong())
        } catch (e: NumberFormatException) {
            null
        }
    } ?: defaultValue
}

fun Long?.toSafeBigDecimal(defaultValue: BigDecimal = BigDecimal.ZERO): BigDecimal {
    return this?.let {
        try {
            BigDecimal.valueOf(it)
        } catch (e: NumberFormatException) {
            null
        }
    } ?: defaultValue
}

fun BigDecimal?.getSafeZero(): BigDecimal {
    return this ?: BigDecimal.ZERO
}
