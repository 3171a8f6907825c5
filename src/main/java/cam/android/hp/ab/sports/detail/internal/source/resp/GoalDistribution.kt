/*
 * Home and away goal counts between startTime and endTime, with a label.
 */
package cam.android.hp.ab.sports.detail.internal.source.resp

data class GoalDistribution(
    val startTime: Int,
    val endTime: Int,
    val homeGoals: Int,
    val awayGoals: Int,
    val timeSegment: String
)
