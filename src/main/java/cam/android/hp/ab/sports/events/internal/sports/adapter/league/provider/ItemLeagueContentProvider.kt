/*
 * Binds a selectable league row (view type 4) from the item's leagueVO: selection icon, logo, name
 * and match count. Clicking the row toggles the selection. The new state is written back into
 * leagueVO, every row is asked to refresh, and then selectChanged runs so the owner can react to
 * the new selection.
 */
package cam.android.hp.ab.sports.events.internal.sports.adapter.league.provider

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.extension.setFakeBold
import cam.android.hp.ab.sports.events.internal.R
import cam.android.hp.ab.sports.events.internal.sports.model.SportLeagueFilterVO

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class ItemLeagueContentProvider(private val selectChanged: () -> Unit) : BaseItemProvider<SportLeagueFilterVO>() {
    override val itemViewType: Int = 4
    override val layoutId: Int = R.layout.item_league_filter_league_content

    override fun convert(helper: BaseViewHolder, item: SportLeagueFilterVO) {
        (item as? SportLeagueFilterVO.LetterVO.LeagueContentVO)?.apply {
            leagueVO.also {
                val stateView = helper.getView<AppCompatImageView>(R.id.ivState).apply {
                    isSelected = it.isSelected
                }
                helper.getView<ImageView>(R.id.ivLogo).setImageUrl(it.logoUrl, cam.android.hp.ab.common.R.drawable.ic_sport_place_holder)
                helper.getView<AppCompatTextView>(R.id.tvName).text = it.name
                helper.getView<AppCompatTextView>(R.id.tvSelectCount).apply {
                    text = it.matchCount.toString()
                    setFakeBold(true)
                }
                // The listener is set again on every bind, so a recycled view always acts on the
                // item it is showing now.
                helper.itemView.setOnClickListener {
                    // The icon's state is the source of truth: an unselected row becomes selected
                    // in both the view and the model.
                    stateView.isSelected = !stateView.isSelected
                    leagueVO.isSelected = stateView.isSelected
                    // The full refresh runs before selectChanged, so rows that depend on selection
                    // are redrawn from the updated model.
                    getAdapter()?.apply {
                        notifyDataSetChanged()
                    }
                    selectChanged()
                }
            }
        }
    }
}
