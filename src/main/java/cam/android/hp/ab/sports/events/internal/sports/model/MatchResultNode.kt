/*
 * Wraps one match result as a leaf node of a node-based list.
 */
package cam.android.hp.ab.sports.events.internal.sports.model

import cam.android.hp.sport.core.generic.match.MatchResultVO

import com.chad.library.adapter.base.entity.node.BaseNode

class MatchResultNode(val matchResult: MatchResultVO, val isGroupEnd: Boolean = false) : BaseNode() {
    /**
     * Returning null marks this node as having no children.
     */
    override val childNode: MutableList<BaseNode>? get() = null
}
