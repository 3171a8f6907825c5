/*
 * Holds one team's list of past matches as an adapter node. Because childNode returns null, the
 * node is a leaf with no children to expand. The team name and logo may be null, while every field
 * of a match is non-null.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums.MatchTagType

import com.chad.library.adapter.base.entity.node.BaseNode

data class MatchHistoryData(
    val teamName: String?,
    val teamLogo: String?,
    val matchList: List<MatchHistory>,
    val isEnd: Boolean = false,
) : BaseNode() {
    override val childNode: MutableList<BaseNode>? get() {
        return null
    }

    data class MatchHistory(
        val matchTime: String,
        val score: String,
        val homeTeamName: String,
        val awayTeamName: String,
        val homeTeamLogo: String,
        val awayTeamLogo: String,
        val matchTag: MatchTagType? = null,
    )
}
