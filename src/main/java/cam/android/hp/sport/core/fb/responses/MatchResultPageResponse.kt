/*
 * Immutable holder for one page of results: paging counters, records and league results.
 */
package cam.android.hp.sport.core.fb.responses

data class MatchResultPageResponse(
    val current: Int,
    val size: Int,
    val total: Int,
    val totalType: Int,
    val records: List<RecordResp>,
    val lgs: List<LeagueResult>
)
