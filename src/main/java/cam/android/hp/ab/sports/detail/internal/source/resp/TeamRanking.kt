/*
 * Holds one team's standing: position, match counts, goals and goal difference, unchecked against
 * each other.
 */
package cam.android.hp.ab.sports.detail.internal.source.resp

data class TeamRanking(
    val teamName: String,
    val position: Int,
    val played: Int,
    val wins: Int,
    val draws: Int,
    val losses: Int,
    val goalsFor: Int,
    val goalsAgainst: Int,
    val goalDiff: Int
)
