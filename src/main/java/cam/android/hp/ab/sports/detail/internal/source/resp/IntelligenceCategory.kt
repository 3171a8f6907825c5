/*
 * Holds intelligence entries split by home and away side; either list may be null.
 */
package cam.android.hp.ab.sports.detail.internal.source.resp

data class IntelligenceCategory(
    val home: List<IntelligenceItem>? = null,
    val away: List<IntelligenceItem>? = null,
)
