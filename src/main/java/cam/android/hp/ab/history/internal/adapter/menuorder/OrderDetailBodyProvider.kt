/*
 * Draws a DetailList body row as five text lines whose content and visibility come from the item's
 * getTextList(). Each entry goes to the view at the same index. An empty entry hides its line
 * instead of leaving a blank gap.
 */
package cam.android.hp.ab.history.internal.adapter.menuorder

import android.view.View
import android.widget.TextView
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.source.model.DetailList
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderDetailBodyProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = OrderDetailAdapter.ITEM_TYPE_BODY
    override val layoutId: Int
        get() = R.layout.item_bet_order_detail

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast holds because OrderDetailAdapter gives ITEM_TYPE_BODY only to DetailList nodes.
        val data = item as DetailList

        // 获取 TextView 控件
        val textViews = listOf(
            helper.getView<TextView>(R.id.txt_summary),
            helper.getView<TextView>(R.id.txt_handicap),
            helper.getView<TextView>(R.id.txt_start_time),
            helper.getView<TextView>(R.id.txt_teams),
            helper.getView<TextView>(R.id.txt_league)
        )

        // 根据 textList 内容设置文本和可见性
        val dataTextList = data.getTextList()
        // Entry i fills view i in the order summary, handicap, start time, teams, league, so entry
        // 2 always sets the start time line.
        for (i in dataTextList.indices) {
            setTextAndVisibility(textViews[i], dataTextList[i])
        }
    }

    private fun setTextAndVisibility(textView: TextView, text: String?) {
        // A null or empty entry hides its view; a non-empty entry makes it visible.
        if (!text.isNullOrEmpty()) {
            textView.text = text
            textView.visibility = View.VISIBLE
        } else {
            textView.gone()
        }
    }
}
