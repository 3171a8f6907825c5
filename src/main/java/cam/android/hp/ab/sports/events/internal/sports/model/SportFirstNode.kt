/*
 * Expandable league node whose children are collected in a mutable list that starts empty.
 */
package cam.android.hp.ab.sports.events.internal.sports.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * currentHandicapPosition defaults to -1, and handicapNames defaults to an empty list.
 */
data class SportFirstNode(val title: String, val icon: String, val leagueId: String,var currentHandicapPosition: Int = -1,var handicapNames: List<String> = emptyList()) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode> = mutableListOf()
}
