/*
 * Plain data holder whose mks list nests MarketSelection entries.
 */
package cam.android.hp.sport.core.fb.responses

data class MarketResult(
    val prd: Int,
    val mtp: Int,
    val nm: String,
    val mks: List<MarketSelection>
)
