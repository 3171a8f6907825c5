/*
 * Holds a football ranking table as a single leaf node for a node-based adapter: childNode is
 * null, and every row field is a ready-to-show string.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import com.chad.library.adapter.base.entity.node.BaseNode

data class FootballRankWrapper(
    val rankDataList: List<FootballRankData>,
) : BaseNode() {

    override val childNode: MutableList<BaseNode>?
        get() = null

    data class FootballRankData(
        val teamName: String,
        val rank: String,
        val match: String,
        val wins: String,
        val goal: String,
        val net: String,
    )
}
