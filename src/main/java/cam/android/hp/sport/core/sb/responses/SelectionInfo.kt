/*
 * One selectable outcome, with optional point values and its odds price.
 */
package cam.android.hp.sport.core.sb.responses

data class SelectionInfo(
    val key: String,
    val keyName: String,
    val point: Double? = null,
    val point2: Double? = null,
    val oddsPrice: OddsPriceInfo
)
