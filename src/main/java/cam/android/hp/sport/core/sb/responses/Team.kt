/*
 * Carries one team's odds entry: ids, name, price, bet limit, status and update flag.
 */
package cam.android.hp.sport.core.sb.responses

data class Team(
    val orid: Int,
    val teamId: Int,
    val teamName: String,
    val price: Double,
    val maxBet: Int,
    val oddsStatus: String,
    val isUpdate: Boolean
)
