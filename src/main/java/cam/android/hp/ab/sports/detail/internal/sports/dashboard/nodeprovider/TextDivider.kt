/*
 * Renders a titled divider row. The adapter routes view type 10 to this provider, and convert
 * writes the TextDividerNode's title into tvTitle.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutTextDividerBinding

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TextDivider : BaseNodeProvider() {

    companion object {
        const val TEXT_DIVIDER = 10
    }


    override val layoutId: Int get() {
        return R.layout.layout_text_divider
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val binding = LayoutTextDividerBinding.bind(helper.itemView)
        // Any other node class given the TEXT_DIVIDER view type fails here with
        // ClassCastException.
        val textDividerNode = item as TextDividerNode

        binding.tvTitle.text = textDividerNode.title
    }

    override val itemViewType: Int get() {
        return TEXT_DIVIDER
    }
}
