/*
 * Holds match and channel ids as one value-compared, copyable pair.
 */
package cam.android.hp.ab.sports.detail.internal.source.request

data class RealTimeDataRequest(
    val matchId: Int,
    val channelId: Int,
)
