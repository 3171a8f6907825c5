/*
 * Draws one text live event row, view type 5, in a node-based adapter. convert casts the node to
 * FootballTextLiveWrapper, so any other node type throws here. It then binds the layout onto the
 * recycled item view and fills in the text and icons. Last, it styles the row by isEnd: the last
 * row gets a rounded bottom shape and hides its divider, and any other row gets a flat colour and
 * shows it.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.utils.inVisible
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutFootballTextLiveBinding

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FootballTextLiveItem : BaseNodeProvider() {

    companion object {
        const val FOOTBALL_TEXT_LIVE_CARD = 5
    }

    override val itemViewType: Int get() = FOOTBALL_TEXT_LIVE_CARD

    override val layoutId: Int get() = R.layout.layout_football_text_live

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val data = item as FootballTextLiveWrapper
        LayoutFootballTextLiveBinding.bind(helper.itemView).let {
            it.tvMessage.text = data.data
            it.tvTeamName.text = data.teamName

            // When the event has no type, the generic live-text icon is shown.
            it.ivIcon.setImageResource(data.type?.icon ?: R.drawable.ic_live_text)
            it.ivTeamIcon.setImageUrl(data.teamIconUrl, cam.android.hp.ab.common.R.drawable.ic_sport_place_holder)
            data.teamIconUrl?.let { res ->
                it.ivTeamIcon.setImageUrl(res, cam.android.hp.ab.common.R.drawable.ic_sport_place_holder)
            }

            // Both branches set the background and the divider, so a reused holder drops the look
            // of whatever row it showed before.
            it.root.background = if (data.isEnd) {
                it.divider.inVisible()
                ContextCompat.getDrawable(context, cam.android.hp.ab.common.R.drawable.shape_ffffff_1f1f29_bottom_r10)
            } else {
                it.divider.visible()
                ColorDrawable(ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.color_FFFFFF_1F1F29))
            }
        }
    }
}
