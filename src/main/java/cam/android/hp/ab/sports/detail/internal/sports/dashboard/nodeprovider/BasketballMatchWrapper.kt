/*
 * Holds one basketball match card's data as an adapter leaf node. It carries both team names, each
 * side's ordered per-period score strings, and home/away counts per stat type.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums.StateType
import com.chad.library.adapter.base.entity.node.BaseNode

data class BasketballMatchWrapper(
    val homeName: String,
    val homeScores: List<String>,
    val awayName: String,
    val awayScores: List<String>,
    val scoreMap: Map<StateType, Pair<Int, Int>>,
) : BaseNode() {

    override val childNode: MutableList<BaseNode>? = null
}
