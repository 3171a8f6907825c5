/*
 * Nullable result group, period and score text, carried as a MatchResultDetailVO.
 */
package cam.android.hp.sport.core.generic.match

data class EventResult(
    val resultTypeGroup: String?,
    val period: String?,
    val score: String?
) : MatchResultDetailVO()
