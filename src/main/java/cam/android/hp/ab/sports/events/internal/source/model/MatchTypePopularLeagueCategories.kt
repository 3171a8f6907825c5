/*
 * One match type paired with its popular league categories.
 */
package cam.android.hp.ab.sports.events.internal.source.model

data class MatchTypePopularLeagueCategories(
    val matchType: Int,
    val categories: List<PopularLeagueCategories>,
)
