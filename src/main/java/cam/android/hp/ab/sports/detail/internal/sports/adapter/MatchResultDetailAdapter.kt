/*
 * Lists match result nodes and expand/collapse nodes in one list, giving each row an item type
 * from the class of its node and drawing it with the provider registered for that type.
 */
package cam.android.hp.ab.sports.detail.internal.sports.adapter

import cam.android.hp.ab.sports.detail.internal.sports.adapter.nodeprovider.ExpandCollapseNodeProvider
import cam.android.hp.ab.sports.detail.internal.sports.adapter.nodeprovider.MatchResultNodeProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 *
 * Description 比分actionsheet 滚球adapter
 */
class MatchResultDetailAdapter :  BaseProviderMultiAdapter<BaseNode>() {

    /**
     * Any node that is neither class falls back to type 0, the same type as MatchResultNode.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when(data[position]){
            is MatchResultNode -> 0
            is ExpandCollapseNode -> 1
            else -> 0
        }
    }

    init {
        addItemProvider(MatchResultNodeProvider())
        addItemProvider(ExpandCollapseNodeProvider())
    }

}
