/*
 * Binds each early-bird entry of the planting-flag screen into the item_flag_early_bird row,
 * putting the entry's time range and content into a single text view.
 */
package cam.android.hp.ab.promotion.internal.adapter

import androidx.appcompat.widget.AppCompatTextView
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.promotion.PlantingFlagFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FlagEarlyBirdInfoAdapter :
    BaseQuickAdapter<PlantingFlagFragment.FlagFragmentUiState.EarlyBirdUiState, BaseViewHolder>(
        R.layout.item_flag_early_bird,
        null
    ) {
    override fun convert(holder: BaseViewHolder, item: PlantingFlagFragment.FlagFragmentUiState.EarlyBirdUiState) {
        // The time range goes on the first line and the content on the second. A null content
        // prints "--", so the row never shows the word null.
        holder.getView<AppCompatTextView>(R.id.tvContext).text =
            "${item.timeRange}\n${item.content ?: "--"}"
    }
}
