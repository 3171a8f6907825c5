/*
 * Fills a result row from a MatchResultNode. It picks the background by whether the node is the
 * end row, then lays out the text for either an EventResult or a MarketResult. Each branch resets
 * everything the other branch changes, because the same view may be rebound to a different kind of
 * result.
 */
package cam.android.hp.ab.sports.detail.internal.sports.adapter.nodeprovider

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.ItemMatchResultDetailBinding
import cam.android.hp.ab.sports.detail.internal.sports.adapter.MatchResultNode
import cam.android.hp.sport.core.generic.match.EventResult
import cam.android.hp.sport.core.generic.match.MarketResult
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MatchResultNodeProvider : BaseNodeProvider() {

    companion object {
        /**
         * Differs from ExpandCollapseNodeProvider's value so an adapter can route the two row
         * kinds to their own providers.
         */
        const val ITEM_VIEW_TYPE = 0
    }

    override val itemViewType: Int
        get() = ITEM_VIEW_TYPE

    override val layoutId: Int
        get() = R.layout.item_match_result_detail

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as MatchResultNode
        val matchResult = node.matchResult
        val binding = ItemMatchResultDetailBinding.bind(helper.itemView)
        // The end row takes a drawable resource while every other row takes a plain color, so a
        // reused view never keeps the wrong background.
        if (node.isEnd) {
            binding.root.background = ContextCompat.getDrawable(
                binding.root.context,
                cam.android.hp.ab.common.R.drawable.shape_ffffff_1f1f29_bottom_r10
            )
        } else {
            binding.root.background = null
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    cam.android.hp.ab.common.R.color.color_FFFFFF_1F1F29
                )
            )
        }

        when(matchResult) {
            is EventResult -> {
                binding.tvTime.visible()
                binding.tvType.text = matchResult.resultTypeGroup
                binding.tvTime.text = matchResult.period
                binding.tvResult.text = matchResult.score
                // Zero width with weight 1 lets the score fill whatever space is left in the row.
                val params = binding.tvResult.layoutParams as LinearLayout.LayoutParams
                params.width = 0
                params.weight = 1F
                binding.tvResult.layoutParams = params
            }
            is MarketResult -> {
                // Gone rather than invisible, so the period takes no space. The result then wraps
                // its content with no weight.
                binding.tvTime.gone()
                binding.tvType.text = matchResult.marketName
                binding.tvResult.text = matchResult.resultContent
                val params = binding.tvResult.layoutParams as LinearLayout.LayoutParams
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT
                params.weight = 0F
                binding.tvResult.layoutParams = params
            }
        }
    }
}
