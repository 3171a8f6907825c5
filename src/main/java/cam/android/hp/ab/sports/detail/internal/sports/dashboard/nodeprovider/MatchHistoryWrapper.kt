/*
 * Pairs the home and away TeamState values into one leaf node, which MatchHistoryCard binds.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums.ResultTagType

import com.chad.library.adapter.base.entity.node.BaseNode

data class MatchHistoryWrapper(
    val home: TeamState,
    val away: TeamState,
) : BaseNode() {

    override val childNode: MutableList<BaseNode>? get() {
        return null
    }

    data class TeamState(
        val name: String,
        val iconUrl: String,
        val win: Triple<Int, Int, Int>,
        val result: List<ResultTagType>,
        val rate: Triple<Int, Int, Int>
    )
}
