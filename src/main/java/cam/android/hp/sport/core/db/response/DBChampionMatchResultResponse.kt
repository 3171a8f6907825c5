/*
 * Holds one match result as plain strings; being a data class, it gets equality, copy and
 * toString.
 */
package cam.android.hp.sport.core.db.response

data class DBChampionMatchResultResponse(
    val picUrl: String,
    val sportId: String,
    val tournamentName: String,
    val scoreResult: String,
    val tournamentId: String,
    val playName: String,
    val sportName: String,
    val matchTime: String,
    val marketId: String,
    val matchId: String,
)
