/*
 * Groups a nullable team ranking list with a required analysis result.
 */
package cam.android.hp.ab.sports.detail.internal.source.resp

data class AnalysisDTO(
    val teamRanking: List<TeamRanking>?,
    val matchAnalysisResult: MatchAnalysisResult
)
