/*
 * One knockout match: teams, logos, time, an order value, and a winner side that defaults to null.
 */
package cam.android.hp.sport.core.generic.match

data class KnockoutMatchVO(
    val matchId: Int,
    val matchTime: Long,
    val homeTeamName: String,
    val awayTeamName: String,
    val homeTeamLogo: String,
    val awayTeamLogo: String,
    val order: Int,
    val winnerSide: WinnerSide? = null
)
