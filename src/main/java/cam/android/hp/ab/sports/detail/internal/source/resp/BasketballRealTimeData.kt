/*
 * Three nullable lists; only stats has a concrete element type.
 */
package cam.android.hp.ab.sports.detail.internal.source.resp

data class BasketballRealTimeData(
    val stats: List<Stat>?,
    val tlives: List<Any>?,
    val score: List<Any>?
)
