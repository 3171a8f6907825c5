/*
 * Immutable record of one league: its id, name, sport, live and total game counts, parlay flag and
 * icon URL.
 */
package cam.android.hp.sport.core.sb.responses

data class SBLeague(
    val leagueId: Int,
    val leagueName: String,
    val sportType: Int,
    val sportName: String,
    val liveGameCount: Int,
    val gameCount: Int,
    val isParlay: Boolean,
    val leagueIconUrl: String
)
