/*
 * Binds a letter header row (view type 3): sets the header letter and shows or hides the header's
 * top divider when the layout has one.
 */
package cam.android.hp.ab.sports.events.internal.sports.adapter.league.provider

import android.view.View

import cam.android.hp.ab.common.utils.visibleOrGone
import cam.android.hp.ab.sports.events.internal.R
import cam.android.hp.ab.sports.events.internal.sports.model.SportLeagueFilterVO

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class ItemLeagueLetterProvider : BaseItemProvider<SportLeagueFilterVO>() {
    override val itemViewType: Int = 3
    override val layoutId: Int = R.layout.item_league_filter_letter

    override fun convert(helper: BaseViewHolder, item: SportLeagueFilterVO) {
        (item as? SportLeagueFilterVO.LetterVO.LeagueLetterVO)?.apply {
            helper.setText(R.id.tvLetter, firstLetter)
            // The line is hidden only at adapter position 1, such as a header placed right after a
            // first title row, and is shown at every other position.
            helper.getViewOrNull<View>(R.id.viewLineTop)?.also {
                it.visibleOrGone(helper.absoluteAdapterPosition != 1)
            }
        }
    }
}
