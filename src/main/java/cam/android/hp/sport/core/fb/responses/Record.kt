/*
 * Immutable record holder; every field, including the three lists, is declared non-null.
 */
package cam.android.hp.sport.core.fb.responses

data class Record(
    val id: Int,
    val bt: Long,
    val ms: Int,
    val fid: Int,
    val fmt: Int,
    val ne: Int,
    val sid: Int,
    val lg: Lg,
    val ts: List<Ts>,
    val nsg: List<Score>,
    val mgs: List<MarketResult>
)
