/*
 * Binds a category title row (view type 1): sets the title text and picks one divider line by the
 * row's position in the adapter.
 */
package cam.android.hp.ab.sports.events.internal.sports.adapter.league.provider

import androidx.appcompat.widget.AppCompatTextView

import cam.android.hp.ab.common.utils.visibleOrGone
import cam.android.hp.ab.sports.events.internal.R
import cam.android.hp.ab.sports.events.internal.sports.model.SportLeagueFilterVO

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import android.view.View

internal class ItemCategoryTitleProvider : BaseItemProvider<SportLeagueFilterVO>() {
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.item_league_filter_category_title

    /**
     * Items that are not CategoryTitleVO are left unbound.
     */
    override fun convert(helper: BaseViewHolder, item: SportLeagueFilterVO) {
        (item as? SportLeagueFilterVO.CategoryTitleVO)?.apply {
            // The row at position 0 shows only its bottom line; every later title row shows only
            // its top line, which separates it from the rows above.
            helper.getView<View>(R.id.viewLineBottom)
                .visibleOrGone(helper.absoluteAdapterPosition == 0)
            helper.getView<View>(R.id.viewLineTop)
                .visibleOrGone(helper.absoluteAdapterPosition != 0)
            helper.getView<AppCompatTextView>(R.id.tvTitle).text = title
        }
    }
}
