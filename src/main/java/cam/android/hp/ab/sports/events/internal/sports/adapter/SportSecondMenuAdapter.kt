/*
 * Binds sport menu items, each showing a title, an optional count and a selected look. Hot items
 * show their league name in place of a sport name. onSelectItem moves the selection to the item at
 * a position and redraws the whole list.
 */
package cam.android.hp.ab.sports.events.internal.sports.adapter

import androidx.appcompat.widget.AppCompatTextView

import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.extension.setFakeBold
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.sports.events.internal.R
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SportSecondMenuAdapter(val paddingHorizontal: Int = (8).dp2px()) :
    BaseQuickAdapter<SportSecondMatchMenuVO.ChildVO, BaseViewHolder>(
        R.layout.sport_indicator_menu_child, null
    ) {

    private val hotPadding = 6.5.dp2px()

    override fun convert(holder: BaseViewHolder, item: SportSecondMatchMenuVO.ChildVO) {
        val itemValue = item.sportIdEnum
        // 更新选中状态
        holder.itemView.setPadding(
            paddingHorizontal,
            4.dp2px(),
            paddingHorizontal,
            4.dp2px()
        )
        holder.itemView.isSelected = item.isSelected
        holder.getView<AppCompatTextView>(R.id.tvTitle).apply {
            text = if (item is SportSecondMatchMenuVO.HotChildVO)
                // When sportIdEnum is null, a non-hot item gets no text.
                item.leagueName else itemValue?.sportName
            setFakeBold(item.isSelected)
            isSelected = item.isSelected
        }
        // 赛事数量
        if (item.count >= 0) {
            holder.getView<AppCompatTextView>(R.id.tvCount).apply {
                text = item.count.toString()
                isSelected = item.isSelected
                setFakeBold(true)
                visible()
            }
        } else {
            holder.getView<AppCompatTextView>(R.id.tvCount).gone()
        }
    }

    fun onSelectItem(position: Int) {
        // Out-of-range positions and taps on the already selected item return early, so no redraw
        // happens.
        val curItem = data.getOrNull(position) ?: return
        if (curItem.isSelected) return

        data.forEach {
            // Selection is by equality with the tapped item, and every other item is cleared.
            it.isSelected = it == curItem
        }
        notifyDataSetChanged()
    }
}
