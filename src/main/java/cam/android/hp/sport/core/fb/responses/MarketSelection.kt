/*
 * Plain data holder whose ops list holds Selection entries.
 */
package cam.android.hp.sport.core.fb.responses

data class MarketSelection(
    val id: Int,
    val tp: Int,
    val prd: Int,
    val ops: List<Selection>
)
