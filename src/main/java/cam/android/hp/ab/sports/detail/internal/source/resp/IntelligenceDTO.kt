/*
 * Pairs similar-odds analysis with intelligence results; both parts are optional.
 */
package cam.android.hp.ab.sports.detail.internal.source.resp

data class IntelligenceDTO(
    val similarOddsDTO: SimilarOddsAnalysis? = null,
    val intelligenceResultVO: IntelligenceResultVO? = null,
)
