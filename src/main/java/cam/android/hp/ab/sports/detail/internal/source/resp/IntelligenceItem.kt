/*
 * One intelligence entry: an integer importance paired with its text content.
 */
package cam.android.hp.ab.sports.detail.internal.source.resp

data class IntelligenceItem(
    val importance: Int,
    val content: String,
)
