/*
 * Renders a toggle row that shows or hides a node's children by splicing them straight into the
 * adapter's flat data list, not through a node tree. A click flips isExpanded and inserts or
 * removes the block of children next to the toggle. It then redraws the toggle so its label and
 * arrow match the new state.
 */
package cam.android.hp.ab.sports.detail.internal.sports.adapter.nodeprovider

import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.ItemExpandCollapseBinding
import cam.android.hp.ab.sports.detail.internal.sports.adapter.ExpandCollapseNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExpandCollapseNodeProvider : BaseItemProvider<BaseNode>() {

    companion object {
        const val ITEM_VIEW_TYPE = 1
    }

    override val itemViewType: Int
        get() = ITEM_VIEW_TYPE

    override val layoutId: Int
        get() = R.layout.item_expand_collapse

    override fun convert(
        helper: BaseViewHolder,
        item: BaseNode
    ) {
        val node = item as ExpandCollapseNode
        val binding = ItemExpandCollapseBinding.bind(helper.itemView)
        // Label and arrow are set in both branches so a recycled row never keeps the previous
        // node's look.
        if (node.isExpanded) {
            binding.tvType.text = "收起"
            binding.ivArrow.rotation = 0F
        } else {
            binding.tvType.text = "展开"
            binding.ivArrow.rotation = 180F
        }
        binding.root.setOnClickListener {
            if (node.isExpanded) {
                collapse(node, helper)
            } else {
                expand(node, helper)
            }
            getAdapter()?.notifyItemChanged(helper.absoluteAdapterPosition)
        }
    }

    // Children are inserted directly above the toggle item
    private fun expand(
        node: ExpandCollapseNode,
        helper: BaseViewHolder
    ) {
        node.isExpanded = true
        // The flag flips even when there are no children, so the toggle still changes its look.
        val childNode = node.childNode ?: return
        getAdapter()?.data?.addAll(helper.absoluteAdapterPosition, childNode)
        getAdapter()?.notifyItemRangeInserted(helper.absoluteAdapterPosition, childNode.size)
    }

    // Removes the children sitting directly above the toggle item
    private fun collapse(
        node: ExpandCollapseNode,
        helper: BaseViewHolder
    ) {
        node.isExpanded = false
        val childNode = node.childNode ?: return
        // Example: a toggle at 8 with 3 children removes indices 5 to 7, the same block that an
        // earlier expand inserted at 5.
        getAdapter()?.data?.subList(helper.absoluteAdapterPosition - childNode.size, helper.absoluteAdapterPosition)?.clear()
        getAdapter()?.notifyItemRangeRemoved(helper.absoluteAdapterPosition - childNode.size, childNode.size)
    }
}
