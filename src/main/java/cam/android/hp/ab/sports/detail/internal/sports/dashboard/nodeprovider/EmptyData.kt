/*
 * Renders a placeholder row for a dashboard section that has no data: the row's icon and message
 * both come from the NoDataType carried by the EmptyDataNode.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutEmptyDataBinding

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * des: 没有数据点布局
 */
internal class EmptyData : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.layout_empty_data

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val binding = LayoutEmptyDataBinding.bind(helper.itemView)
        // The cast throws if any other node type reaches this provider, so only EmptyDataNode
        // items may be mapped to its view type.
        val emptyDataNode = item as EmptyDataNode
        binding.ivIcon.setImageResource(emptyDataNode.noDataType.icon)
        binding.tvNoData.setText(emptyDataNode.noDataType.text)
    }

    override val itemViewType: Int
        get() = VIEW_TYPE_EMPTY_DATA

    companion object {
        internal const val VIEW_TYPE_EMPTY_DATA = 11
    }
}
