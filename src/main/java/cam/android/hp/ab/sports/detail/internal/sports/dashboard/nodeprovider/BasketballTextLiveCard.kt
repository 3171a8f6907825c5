/*
 * Renders one text-live row from a BasketballTextLiveWrapper. On each bind it copies the message,
 * score, period and time into their text views, then picks the row background from the wrapper's
 * isEnd flag.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutBasketballTextLiveBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @desc 篮球文字直播
 */
class BasketballTextLiveCard : BaseNodeProvider() {
  companion object{
    /**
     * Returned as itemViewType, so the adapter sends nodes of this view type here; it must differ
     * from other providers' types, such as 6 in CardTitle.
     */
    const val BASKETBALL_TEXT_LIVE_CARD = 3
  }

  override val layoutId: Int
    get() = R.layout.layout_basketball_text_live

  override fun convert(helper: BaseViewHolder, item: BaseNode) {
    // The cast throws if a node of another class reaches this provider.
    val wrapper = item as BasketballTextLiveWrapper
    val binding = LayoutBasketballTextLiveBinding.bind(helper.itemView)
    binding.run {
      tvMessage.text = wrapper.message
      tvScore.text = wrapper.score
      tvPeriod.text = wrapper.period
      tvTime.text = wrapper.time
      // the last item gets rounded bottom corners
      root.background = if (wrapper.isEnd) {
        ContextCompat.getDrawable(context, cam.android.hp.ab.common.R.drawable.shape_ffffff_1f1f29_bottom_r10)
      } else {
        // The background is set on both branches, so a recycled view never keeps the rounded shape
        // from an earlier last row.
        ColorDrawable(ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.color_FFFFFF_1F1F29))
      }
    }
  }

  override val itemViewType: Int
    get() = BASKETBALL_TEXT_LIVE_CARD
}
