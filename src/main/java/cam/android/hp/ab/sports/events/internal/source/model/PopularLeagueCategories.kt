/*
 * A popular league category with its display data and its leagues.
 */
package cam.android.hp.ab.sports.events.internal.source.model

data class PopularLeagueCategories(
    val id: Int,
    val categoryName: String?,
    val logoUrl: String?,
    val showNoMatch: Boolean,
    val leagueList: List<PopularLeague>?,
) {
    /**
     * A category counts only when it has at least one league.
     */
    fun isValid(): Boolean {
        return !leagueList.isNullOrEmpty()
    }
}
