/*
 * Shows a row of selectable game filter icons and tracks which one is chosen. Each bind either
 * keeps the item's own selected flag (while isInit is true) or recomputes it from the stored
 * position. It then paints the stroke and background for that state. A click stores the row's
 * position in the LiveData, which callers can observe, and rebinds every row so that only that row
 * shows as selected.
 */
package cam.android.hp.ab.history.internal.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.widget.RoundLayout
import cam.android.hp.ab.history.internal.data.BottomTitleData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GameFilterAdapter(private var isInit:Boolean) : BaseQuickAdapter<BottomTitleData, BaseViewHolder>(R.layout.item_game_filter_menu) {

    private val selectedPosition = MutableLiveData<Int>()

    val selectPositionLiveData: MutableLiveData<Int>
        get() = selectedPosition

    override fun convert(holder: BaseViewHolder, item: BottomTitleData) {
        val layoutPosition = holder.layoutPosition
        val logoIcon = holder.getView<ImageView>(R.id.img_logo_content)
        val itemLayout = holder.getView<RoundLayout>(R.id.layout)

        // Until the first click, selectedPosition is null, so deriving the flag from it would
        // clear every preset selection.
        if (isInit) {
            // 初始化时保留数据自带的选中状态
        } else {
            // 更新选中状态
            item.selected = selectedPosition.value != null && selectedPosition.value == layoutPosition
        }
        logoIcon.setImageUrl(item.imageUrl, placeholderRes = R.drawable.bg_circular_placeholder, )
        if (item.selected) {
            itemLayout.setStrokeColor(ContextCompat.getColor(context, R.color.color_C2F200))
            itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F3FCCC_273000))
        } else {
            itemLayout.setStrokeColor(Color.TRANSPARENT)
            itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_0A000000_14FFFFFF))
        }
        holder.getView<RoundLayout>(R.id.layout).setOnClickListener {
            // 仅当当前选中项不是被点击的项时触发回调
            if (selectedPosition.value != layoutPosition) {
                isInit = false
                selectedPosition.setValue(layoutPosition)
                notifyDataSetChanged()
            }
        }
    }
}
