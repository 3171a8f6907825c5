/*
 * Tree node that holds a child list and a mutable expanded flag, which starts false.
 */
package cam.android.hp.ab.sports.detail.internal.sports.adapter

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 *
 * Description 展开/收起 层级Node
 */
class ExpandCollapseNode(override val childNode: MutableList<BaseNode>?) : BaseNode() {

    var isExpanded :Boolean = false
}
