package cam.android.hp.ab.common.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Money as shown to the user: thousands separated, cut (never rounded up) to scale decimals.
 * A null scale keeps the decimals the amount has; isTrimZero drops trailing zeros of the
 * fraction. Null amounts show as 0. Example: 1234.567 gives "1,234.56", with scale 0 "1,234".
 */
fun formatBalance(amount: Number?, scale: Int? = 2, isTrimZero: Boolean = false): String {
    var value = amount.toBigDecimal()
    if (scale != null) value = value.setScale(scale, RoundingMode.DOWN)
    if (isTrimZero) value = value.stripTrailingZeros()
    val digits = value.scale().coerceAtLeast(0)
    return DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US)).apply {
        minimumFractionDigits = digits
        maximumFractionDigits = digits
        roundingMode = RoundingMode.DOWN
    }.format(value)
}

@JvmName("formatBalanceOf")
fun Number?.formatBalance(scale: Int? = 2, isTrimZero: Boolean = false): String =
    formatBalance(this, scale, isTrimZero)

/** Always two decimals, e.g. 100 gives "100.00". */
fun formatBalanceWithTwoScale(amount: Number?): String = formatBalance(amount, 2, false)

@JvmName("formatBalanceWithTwoScaleOf")
fun Number?.formatBalanceWithTwoScale(): String = formatBalance(this, 2, false)

private fun Number?.toBigDecimal(): BigDecimal = when (this) {
    null -> BigDecimal.ZERO
    is BigDecimal -> this
    is Double -> if (isNaN() || isInfinite()) BigDecimal.ZERO else BigDecimal(toString())
    is Float -> if (isNaN() || isInfinite()) BigDecimal.ZERO else BigDecimal(toString())
    else -> BigDecimal(toString())
}
