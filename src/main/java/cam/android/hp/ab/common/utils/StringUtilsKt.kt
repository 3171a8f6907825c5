/*
 * Adds grouped-number formatting as extensions on nullable strings and on BigDecimal, always with
 * US separators; the JvmName annotation fixes the Java class name for these top-level functions.
 */
@file:JvmName("StringUtilsKt")

package cam.android.hp.ab.common.utils

import cam.android.hp.ab.common.LogUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import unnamed.toSafeDouble

fun String?.formatSeparate(): String =
    try {
        // No rounding mode is set, so DecimalFormat's default HALF_EVEN applies: 2.5 gives "2" and
        // 3.5 gives "4".
        DecimalFormat(
            "#,###",
            DecimalFormatSymbols(Locale.US)
        ).format(this.toSafeDouble())
    } catch (e: Exception) {
        LogUtils.printStackTrace(e)
        "0"
    }

/**
 * Unlike the string version, failures are not caught here. With the defaults, 1234567.899 gives
 * "1,234,567.89".
 */
fun BigDecimal.formatSeparate(scale: Int = 2, mode: RoundingMode = RoundingMode.DOWN): String {
    return DecimalFormat().apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        minimumFractionDigits = scale
        maximumFractionDigits = scale
        isGroupingUsed = true
        groupingSize = 3
        roundingMode = mode
    }.format(this)
}
