/*
 * Binds the planting-flag record rows. Each row either shows an empty placeholder or shows the
 * record's reward, date, option and weighted betting amount.
 */
package cam.android.hp.ab.promotion.internal.adapter

import android.view.View
import android.widget.TextView
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.promotion.PlantingFlagFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FlagRecordsAdapter :
    BaseQuickAdapter<PlantingFlagFragment.FlagFragmentUiState.RecordUiState, BaseViewHolder>(
        R.layout.item_flag_records,
        null
    ) {
    override fun convert(holder: BaseViewHolder, item: PlantingFlagFragment.FlagFragmentUiState.RecordUiState) {
        // Each row holds both an empty layout and a data layout. Both branches set both
        // visibilities because a recycled holder keeps whatever the previous item left.
        when (item.isEmpty) {
            true -> {
                holder.getView<View>(R.id.llEmpty).visibility = View.VISIBLE
                holder.getView<View>(R.id.llData).visibility = View.GONE
            }
            false -> {
                holder.getView<View>(R.id.llEmpty).visibility = View.GONE
                holder.getView<View>(R.id.llData).visibility = View.VISIBLE
                // The texts are written only in the data branch. In the empty branch they may keep
                // an earlier item's values, but they stay hidden inside llData.
                holder.getView<TextView>(R.id.tvEstimatedRewardAmount).text = item.estimatedRewardAmount
                holder.getView<TextView>(R.id.tvDate).text = item.date
                holder.getView<TextView>(R.id.tvOption).text = item.option
                holder.getView<TextView>(R.id.tvWeightedBettingAmount).text = item.weightedBettingAmount
            }
        }
    }
}
