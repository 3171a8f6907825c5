/*
 * Plain immutable holder for one match result, with its teams, scores and market results.
 */
package cam.android.hp.sport.core.fb.responses

data class MatchResultInfoResponse(
    val id: Int,
    val bt: Long,
    val ms: Int,
    val fid: Int,
    val fmt: Int,
    val ne: Int,
    val sid: Int,
    val lg: Lg,
    val ts: List<Team>,
    val nsg: List<Score>,
    val mgs: List<MarketResult>
)
