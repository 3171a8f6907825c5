/*
 * Holds a sport type, name and five game counts; unannotated, so mapping uses property names.
 */
package cam.android.hp.sport.core.sb.responses

data class SABASport(
    val sportType: Int,
    val sportName: String,
    val liveGameCount: Int,
    val gameCount: Int,
    val liveParlayGame: Int,
    val parlayGame: Int,
    val outrightGame: Int
)
