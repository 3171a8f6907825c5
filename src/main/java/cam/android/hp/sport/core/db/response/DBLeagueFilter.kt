/*
 * Immutable data record with a league's ids, display text, count and level; unlike DBDetail, it is
 * not Serializable.
 */
package cam.android.hp.sport.core.db.response

data class DBLeagueFilter(
    val hotStatus: Int,
    val id: String,
    val nameText: String,
    val num: Int,
    val picUrlthumb: String,
    val regionId: String,
    val spell: String,
    val sportId: String,
    val tournamentId: String,
    val tournamentLevel: Int
)
