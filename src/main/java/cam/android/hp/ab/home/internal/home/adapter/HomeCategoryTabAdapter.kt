/*
 * Draws the home category tab strip from game menu items. Each tab shows an icon and a name,
 * styled by whether its position equals selectedPosition. Changing selectedPosition redraws only
 * the old and new rows, and setFirstItemName redraws row 0 to replace its shown name. The first
 * row looks up its icon by the item's code, while the other rows look it up by id.
 */
package cam.android.hp.ab.home.internal.home.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.R
import cam.android.hp.ab.home.internal.api.data.GameIdEnum
import cam.android.hp.ab.home.internal.api.data.GameMenuBean
import cam.android.hp.ab.home.internal.databinding.ItemHomeCategoryTabBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Tab adapter
 */
class HomeCategoryTabAdapter : BaseQuickAdapter<GameMenuBean, HomeCategoryTabAdapter.ViewHolder>(0) {

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemHomeCategoryTabBinding = ItemHomeCategoryTabBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : BaseViewHolder(binding.root)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    private var firstItemName: String? = null
    fun setFirstItemName(name: String) {
        firstItemName = name
        // 通知第一个位置更新
        if (itemCount > 0) {
            notifyItemChanged(0)
        }
    }

    override fun convert(holder: ViewHolder, item: GameMenuBean) {
        val position = holder.bindingAdapterPosition
        val isSelected = position == selectedPosition
        // 设置高度、背景状态和文字样式
        itemHeightPx?.let {
            with(holder.binding.flTabRoot.layoutParams) {
                height = it
                holder.binding.flTabRoot.layoutParams = this
            }
        }
        holder.binding.flTabRoot.isSelected = isSelected
        // 修改第一个元素的文本
        val displayName = if (position == 0) firstItemName ?: item.name else item.name
        holder.binding.tvTabName.text = displayName
        // 设置文字加粗
        holder.binding.tvTabName.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // 设置字体颜色
        val textColor = if (isSelected) R.color.color_000000 else R.color.color_000000_FFFFFF
        holder.binding.tvTabName.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                textColor
            )
        )

        val gameIdEnum = if (position == 0) GameIdEnum.getGameIdEnumByCode(item.code) else GameIdEnum.getGameIdEnum(item.id)
        val tabIconRes = if (isSelected) gameIdEnum.selectResId else gameIdEnum.defResId
        holder.binding.ivTabIcon.setImageResource(tabIconRes)
    }

    /**
     * 选中位置
     * 重绘需要的item
     */
    var selectedPosition: Int = 0
        set(value) {
            // Out-of-range values, including any value while the list is empty, are ignored and
            // the old selection stays. For example, moving the selection from 0 to 2 redraws rows
            // 0 and 2 only.
            if (value == field) return
            // 新选中项合法性校验
            if (value < 0 || value >= itemCount) return

            val oldPosition = field
            field = value
            notifyItemChanged(oldPosition) // 取消旧选中
            notifyItemChanged(value)       // 更新新选中

        }

    var itemHeightPx: Int? = null
}
