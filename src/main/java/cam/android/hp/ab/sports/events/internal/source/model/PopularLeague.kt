/*
 * A league's id, full name and short display name.
 */
package cam.android.hp.ab.sports.events.internal.source.model

data class PopularLeague(
    val leagueId: String,
    val leagueName: String,
    val leagueShortName: String,
)
