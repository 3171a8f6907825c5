/*
 * Binds each DetailOddTab to a text view whose selected state mirrors the tab's isSelect flag.
 * Tapping a position moves the selection there by rewriting every tab's flag, then redraws all
 * rows.
 */
package cam.android.hp.ab.sports.detail.internal.sports.adapter

import androidx.appcompat.widget.AppCompatTextView
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.sport.core.generic.match.detail.DetailOddTab
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SportDetailTabAdapter : BaseQuickAdapter<DetailOddTab, BaseViewHolder>(R.layout.indicator_sport_detail_tab) {

    override fun convert(holder: BaseViewHolder, item: DetailOddTab) {
        holder.getView<AppCompatTextView>(R.id.tvTitle).apply {
            text = item.name
            isSelected = item.isSelect
        }
    }

    fun onSelectItem(position: Int) {
        val tab = data.getOrNull(position) ?: return
        if (tab.isSelect) return
        // Every tab equal to the picked one becomes selected and all others are cleared, so the
        // picked tab ends as the selected one.
        data.forEach { it.isSelect = it == tab }
        notifyDataSetChanged()
    }

}
