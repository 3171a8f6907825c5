/*
 * Immutable pair of match and channel ids, compared by value.
 */
package cam.android.hp.ab.sports.detail.internal.source.request

data class LineUpDataRequest(
    val matchId: Int,
    val channelId: Int, // 频道Id
)
