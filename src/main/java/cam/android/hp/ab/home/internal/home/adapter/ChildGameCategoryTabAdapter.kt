/*
 * Binds each child game tab's title and selection flag onto a text label. onSelectItem moves the
 * selection to one position and redraws the whole list, so the flags stored in the data items
 * alone decide which tab looks selected.
 */
package cam.android.hp.ab.home.internal.home.adapter

import androidx.appcompat.widget.AppCompatTextView
import cam.android.hp.ab.home.internal.R
import cam.android.hp.ab.home.internal.api.data.vo.ChildGameTabVO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Tab adapter
 * 子游戏分类 Tab
 */
class ChildGameCategoryTabAdapter : BaseQuickAdapter<ChildGameTabVO, BaseViewHolder>(R.layout.item_child_game_category_tab) {

    override fun convert(holder: BaseViewHolder, item: ChildGameTabVO) {
        with(holder.getView<AppCompatTextView>(R.id.tvCategoryName)) {
            text = item.title
            isSelected = item.isSelected
        }
    }

    /**
     * 选中 Tab
     * @param position 位置索引
     */
    fun onSelectItem(position: Int) {
        // An index outside the data returns without any change.
        val selectedItem = data.getOrNull(position) ?: return
        // 如果已经选中的值和本次选中的值一样 不更新
        if (selectedItem.isSelected) {
            return
        }
        data.forEach {
            // This uses data-class equality, so another entry with the same title and category id
            // (both unselected at this point) is marked selected too.
            it.isSelected = (it == selectedItem)
        }
        notifyDataSetChanged()
    }
}
