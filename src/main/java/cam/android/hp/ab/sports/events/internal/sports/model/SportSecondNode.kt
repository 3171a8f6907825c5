/*
 * Leaf node holding one match; childNode returns null, so the node has no children.
 */
package cam.android.hp.ab.sports.events.internal.sports.model

import cam.android.hp.sport.core.generic.match.MatchVO

import com.chad.library.adapter.base.entity.node.BaseNode

data class SportSecondNode(val matchVO: MatchVO, val isGroupEnd:Boolean=false) : BaseNode() {
    override val childNode: MutableList<BaseNode>? get() = null
}
