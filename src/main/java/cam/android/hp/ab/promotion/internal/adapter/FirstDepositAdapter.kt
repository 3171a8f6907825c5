/*
 * Renders one cell of the first-deposit promotion table. A cell with a null status is a plain
 * value cell that shows item.value. A cell with a status shows a label mapped from its status code
 * and is styled by that code: 1 is bold with a highlight color, 2 is bold and claimable, and all
 * other codes use normal text. Only code 2 forwards a click, passing activityId to onJoinClick.
 * Every branch resets the listener, typeface, color and background, so a recycled cell carries no
 * earlier style.
 */
package cam.android.hp.ab.promotion.internal.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.source.model.RechargeFirstTableBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FirstDepositAdapter(
    val onJoinClick: ((activityId: Long) -> Unit)? = null
) :
    BaseQuickAdapter<RechargeFirstTableBean, BaseViewHolder>(R.layout.item_table) {

    override fun convert(holder: BaseViewHolder, item: RechargeFirstTableBean) {
        val textView = holder.getView<TextView>(R.id.textView)
        val code = item.status
        // A null status marks a data cell; background resource 0 removes any background left from
        // a status cell.
        if (code == null) {
            textView.text = item.value
            // The empty listener replaces one left from a recycled claimable cell. The cell stays
            // clickable, but taps have no effect.
            textView.setOnClickListener {
            }
            textView.setTypeface(null, Typeface.NORMAL)
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    cam.android.hp.ab.common.R.color.color_000000_ffffff
                )
            )
            textView.setBackgroundResource(0)
        } else {
            // Codes 8, 10, 14 and 16 share one label. Any code not listed is shown as its number;
            // for example, code 3 shows "3".
            val statusText = when (code) {
                0 -> "未达标"
                1 -> "领取中"
                2 -> "领取"
                4 -> "处理中"
                6 -> "已领取"
                8, 10 -> "未参与"
                12 -> "已过期"
                14, 16 -> "未参与"
                else -> code.toString()
            }
            textView.text = statusText
            when (code) {
                1 -> {
                    textView.setOnClickListener {
                    }
                    textView.setTypeface(null, Typeface.BOLD)
                    textView.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            cam.android.hp.ab.common.R.color.color_F4A700
                        )
                    )
                    textView.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_0a000000_14ffffff_r4)  // 自定义样式
                }

                2 -> {
                    //可领取
                    textView.setOnClickListener {
                        // The click does nothing when activityId or onJoinClick is null.
                        item.activityId?.let {
                            onJoinClick?.invoke(it)
                        }
                    }
                    textView.setTypeface(null, Typeface.BOLD)
                    textView.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            cam.android.hp.ab.common.R.color.color_000000
                        )
                    )
                    textView.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_c2f200_r4)  // 自定义样式
                }

                else -> {
                    //其他
                    textView.setOnClickListener {
                    }
                    // Any code other than 1 and 2, such as 0, 6 or 12, uses normal-weight text in
                    // the same color as value cells, on the shared background drawable.
                    textView.setTypeface(null, Typeface.NORMAL)
                    textView.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            cam.android.hp.ab.common.R.color.color_000000_ffffff
                        )
                    )
                    textView.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_0a000000_14ffffff_r4)  // 自定义样式
                }
            }
        }
    }
}
