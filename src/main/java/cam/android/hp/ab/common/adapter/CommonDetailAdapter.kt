/*
 * Single-choice list of strings: in its initial state, rows whose text equals the default string
 * are highlighted; after the first tap, only the tapped position is highlighted, and that position
 * is published through a LiveData that callers can observe.
 */
package cam.android.hp.ab.common.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import cam.android.hp.ab.common.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommonDetailAdapter(defaultString: String, init: Boolean) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_item_detail) {
    private var defaultStr = defaultString
    private var isInit = init

    override fun convert(holder: BaseViewHolder, item: String) {
        val closeFL = holder.getView<View>(R.id.fl_root)
        val position = holder.layoutPosition
        val text = holder.getView<TextView>(R.id.tvText)
        text.text = item

        closeFL.isSelected = selectedPosition.value == position

        // Before any tap selectedPosition is null, so no row matches by position; instead every
        // row equal to defaultStr is highlighted, duplicates included.
        val isSelected =
            if (isInit) defaultStr == item else closeFL.isSelected

        closeFL.setBackgroundResource(if (isSelected) R.drawable.shape_c2f200_r6 else 0)
        text.setTextColor(
            ContextCompat.getColor(
                context,
                if (isSelected)
                    R.color.color_000000
                else
                    R.color.color_000000_FFFFFF
            )
        )

        closeFL.setOnClickListener {
            isInit = false
            selectedPosition.value = position
            // Rebinds every row so the old highlight is cleared and isInit=false takes effect
            // everywhere.
            notifyDataSetChanged()
        }

    }

    private val selectedPosition = MutableLiveData<Int>()

    fun getSelectPositionLiveData(): MutableLiveData<Int> {
        return selectedPosition
    }
}
