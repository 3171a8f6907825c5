/*
 * Carries one outright record: its sport, league, event code and date, status, test flag and
 * teams.
 */
package cam.android.hp.sport.core.sb.responses

import java.util.Date

data class Outright(
    val sportType: Int,
    val sportName: String,
    val leagueId: Int,
    val leagueName: String,
    val eventCode: String,
    val lDisplayMode: Int,
    val eventDate: Date,
    val outrightStatus: String,
    val isTest: Boolean,
    val leagueGroup: String,
    val teams: List<Team>
)
