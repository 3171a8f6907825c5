/*
 * Formats numbers held as Double, BigDecimal or numeric strings into grouped or two-decimal text,
 * and masks or regroups plain strings. Most numeric methods catch parse and format errors and
 * return "0" or "0.00" instead.
 */
package cam.android.hp.ab.common.utils

import cam.android.hp.ab.common.LogUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object StringUtils {

    fun formatDoubleDown(data: Double): String {
        return try {
            // Locale.US fixes comma grouping whatever the device locale, and DOWN truncates, so
            // 1234.99 gives "1,234".
            DecimalFormat(
                "#,###",
                DecimalFormatSymbols(Locale.US)
            ).apply {
                roundingMode = RoundingMode.DOWN
            }.format(data)
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            "0"
        }
    }

    /**
     * 千分位，保留2位小数（向下取值），needPlusSymbol 为 true 时正数加上 + 号
     * @param data
     * @param needPlusSymbol
     * @return
     */
    fun formatString(data: String, needPlusSymbol: Boolean = false): String {
        return try {
            DecimalFormat(
                "#,##0.00", // 整数位带逗号分隔，小数位保留2位
                DecimalFormatSymbols(Locale.US)
            ).apply {
                roundingMode = RoundingMode.DOWN
            }.let { decimalFormat ->
                val bigDecimal = BigDecimal(data).setScale(2, RoundingMode.DOWN)
                if (needPlusSymbol && bigDecimal > BigDecimal.ZERO) decimalFormat.positivePrefix = "+"
                decimalFormat.format(bigDecimal)
            }
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            "0"
        }
    }

    /**
     * 四舍五入保留两位小数
     */
    fun twoDecimalPlace(f: String?): String {
        return try {
            // A null input returns from the whole function, not just from the try expression.
            f ?: return "0.00"
            // Symbols follow the default locale here. HALF_UP on the exact BigDecimal turns
            // "1.005" into "1.01".
            DecimalFormat("#0.00").apply {
                minimumFractionDigits = 2
                maximumFractionDigits = 2
                roundingMode = RoundingMode.HALF_UP
            }.format(BigDecimal(f))
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            "0.00"
        }
    }

    /**
     * 保留两位小数(向下取值)
     */
    fun twoDecimalPlaceN(f: String?): String {
        return try {
            f ?: return "0.00"
            // DOWN cuts toward zero: "2.999" gives "2.99" and "-2.999" gives "-2.99".
            DecimalFormat("#0.00").apply {
                roundingMode = RoundingMode.DOWN
            }.format(BigDecimal(f))
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            "0.00"
        }
    }

    fun twoDecimalPlaceN(d: Double): String {
        return try {
            DecimalFormat("#0.00").apply {
                roundingMode = RoundingMode.DOWN
            }.format(BigDecimal(d))
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            "0.00"
        }
    }

    /**
     * 系列赛赔率计算
     * @param maxWin 最高赔
     * @param stakeTotal 累计投注
     * @param betNum 投注数量
     *
     */
    fun seriesOddText(
        maxWin: BigDecimal,
        stakeTotal: BigDecimal,
        betNum: BigDecimal
    ): String {
        // betNum and the resulting per-bet stake must be nonzero, or divide throws
        // ArithmeticException out of this method. Example: maxWin 100, stakeTotal 20 and betNum 2
        // give 10, then 10, then 12, returned as "12.00".
        val div = stakeTotal.divide(betNum, 4, RoundingMode.HALF_EVEN)
        val initial5Num = maxWin.divide(div, 4, RoundingMode.HALF_EVEN)
        val finalNum = initial5Num.add(betNum)
        return twoDecimalPlaceN(finalNum.toString())
    }

    fun capitalizeFirstLetter(input: String): String {
        // Lowercases everything after the first character, so "hELLO" becomes "Hello"; blank input
        // comes back unchanged.
        return if (input.isBlank()) input
        else "${input.substring(0, 1).uppercase()}${input.substring(1).lowercase()}"
    }

    fun formatEvery4Chat(input: String): String {
        // Reversing makes the groups of four count from the right, so "1234567890" gives "12 3456
        // 7890". The trim drops the extra space left when the length is a multiple of four, so
        // "12345678" gives "1234 5678".
        return (" " + input.reversed().replace("(.{4})".toRegex(), "$1 ").reversed()).trim()
    }

    fun hideMiddleString(input: String): String {
        return when {
            // Any string of up to two characters, including an empty one, becomes "**". Three or
            // four characters keep one at each end ("abcd" to "a**d"), and longer ones keep two
            // ("1234567" to "12***67").
            input.length <= 2 -> "**"
            input.length <= 4 -> input.substring(0, 1) + "*".repeat(input.length - 2) + input.substring(input.length - 1)
            else -> input.substring(0, 2) + "*".repeat(input.length - 4) + input.substring(input.length - 2)
        }
    }
}
