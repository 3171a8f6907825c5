/*
 * Bundles one match's analysis data: goal distribution, head-to-head records, each side's recent
 * and neutral matches, and recent stats.
 */
package cam.android.hp.ab.sports.detail.internal.source.resp

/**
 * Only matchId, goalDistribution and historyVs may be null; the other fields must be supplied.
 */
data class MatchAnalysisResult(
    val matchId: Int?,
    val goalDistribution: List<GoalDistribution>?,
    val historyVs: List<MatchRecord>?,
    val homeRecentMatches: List<MatchRecord>,
    val awayRecentMatches: List<MatchRecord>,
    val homeNeutralMatches: List<MatchRecord>,
    val awayNeutralMatches: List<MatchRecord>,
    val homeRecentStats: TeamRecentStats,
    val awayRecentStats: TeamRecentStats,
)
