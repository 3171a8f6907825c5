/*
 * Groups one price expressed in six odds formats, each a plain Double.
 */
package cam.android.hp.sport.core.sb.responses

data class OddsPriceInfo(
    val parlayPrice: Double,
    val malayPrice: Double,
    val hongKongPrice: Double,
    val decimalPrice: Double,
    val indoPrice: Double,
    val americanPrice: Double
)
