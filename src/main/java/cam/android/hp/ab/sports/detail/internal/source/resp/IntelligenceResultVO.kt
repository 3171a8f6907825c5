/*
 * Groups intelligence entries into good, bad and neutral; every field is optional.
 */
package cam.android.hp.ab.sports.detail.internal.source.resp

data class IntelligenceResultVO(
    val id: Long? = null,
    val good: IntelligenceCategory? = null,
    val bad: IntelligenceCategory? = null,
    val neutral: List<IntelligenceItem>? = null,
    val updated_at: Long? = null,
)
