/*
 * Extends the settled single-bet slip row so that a tap reports the record to the caller. The row
 * gets a stroked background when its betId matches the selection of the hosting PostOrderAdapter.
 * Its view type is the settled layout id, the value getItemType returns for status 5.
 */
package cam.android.hp.ab.history.internal.dialog

import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.adapter.provider.SettlementSingleLevelSetSlipProvider
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectSettlementSingleLevelSetSlipProvider(
    private val onItemSelected: (BetOrderRecord) -> Unit = {},
) : SettlementSingleLevelSetSlipProvider() {
    override val itemViewType: Int get() {
        return R.layout.item_settlement_bet_slip_single
    }

    override fun convert(
        helper: BaseViewHolder,
        item: BetOrderRecord,
    ) {
        super.convert(helper, item)

        // The cast expects the parent provider's own ViewHolder type; any other holder throws
        // ClassCastException.
        val binding = (helper as SettlementSingleLevelSetSlipProvider.ViewHolder).binding

        binding.llRoot.setOnClickListener {
            onItemSelected(item)
        }

        (getAdapter() as? PostOrderAdapter)?.apply {
            // Both branches set a background because recycled rows keep the last one; if the
            // adapter is not a PostOrderAdapter, neither branch runs.
            if (item.betId == selectedOrder.value?.betId) {
                binding.llRoot.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_f7f9fb_2f313d_stroke_c2f200_r8)
            } else {
                binding.llRoot.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_f7f9fb_2f313d_r8)
            }
        }
    }
}
