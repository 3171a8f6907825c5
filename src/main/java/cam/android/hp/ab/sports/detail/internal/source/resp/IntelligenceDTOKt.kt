/*
 * Gives callers one null-safe check on whether a possibly null IntelligenceDTO has anything to
 * show, by testing both of its optional parts for at least one entry.
 */
@file:JvmName("IntelligenceDTOKt")

package cam.android.hp.ab.sports.detail.internal.source.resp

/** True when the DTO holds any intelligence entries or any similar-odds analysis items. */
internal fun IntelligenceDTO?.isNotEmpty(): Boolean {
    // A null receiver counts as empty, so callers need no separate null check.
    if (this == null) return false
    // Null categories or lists count as empty through == true; neutral is a flat list, not split
    // by side.
    val hasIntelligence =
        intelligenceResultVO?.let { intelligence ->
            intelligence.good?.home?.isNotEmpty() == true ||
                intelligence.good?.away?.isNotEmpty() == true ||
                intelligence.bad?.home?.isNotEmpty() == true ||
                intelligence.bad?.away?.isNotEmpty() == true ||
                intelligence.neutral?.isNotEmpty() == true
        } ?: false
    val hasOdds =
        similarOddsDTO?.let { odds ->
            odds.handicapAnalysis?.items?.isNotEmpty() == true ||
                odds.europeOddsAnalysis?.items?.isNotEmpty() == true ||
                odds.overUnderAnalysis?.items?.isNotEmpty() == true
        } ?: false
    // Either part alone is enough to count as not empty.
    return hasIntelligence || hasOdds
}
