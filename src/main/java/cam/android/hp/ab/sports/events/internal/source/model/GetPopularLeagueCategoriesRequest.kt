/*
 * Request body for popular league categories: game, channel and sport code.
 */
package cam.android.hp.ab.sports.events.internal.source.model

data class GetPopularLeagueCategoriesRequest(
    val gameId: Int,
    val channelId: Int,
    val sportCode: String,
)
