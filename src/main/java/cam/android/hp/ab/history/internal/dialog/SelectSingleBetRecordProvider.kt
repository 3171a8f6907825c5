/*
 * Reuses the single-bet record row for unsettled orders, passing false and no-op callbacks to the
 * parent. It adds selection in the same way as the settled slip provider: a tap reports the
 * record, and the row is stroked when its betId equals the PostOrderAdapter's selection.
 */
package cam.android.hp.ab.history.internal.dialog

import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.adapter.provider.SingleBetRecordProvider
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectSingleBetRecordProvider(
    private val onItemSelected: (BetOrderRecord) -> Unit = {},
) : SingleBetRecordProvider(
    false,
    { sportVendor.value!! },
    { },
    { _, _, _ -> },
    { _, _, _, _ -> },
    { _ -> },
) {
    override val itemViewType: Int get() {
        return R.layout.item_unsettlement_bet_slip_single
    }

    override fun convert(
        helper: BaseViewHolder,
        item: BetOrderRecord,
    ) {
        super.convert(helper, item)

        val binding = (helper as SingleBetRecordProvider.ViewHolder).binding

        binding.llRoot.setOnClickListener {
            onItemSelected(item)
        }

        (getAdapter() as? PostOrderAdapter)?.apply {
            // Rows match on betId rather than on the record object, so a reloaded record with the
            // same betId stays highlighted.
            if (item.betId == selectedOrder.value?.betId) {
                binding.llRoot.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_f7f9fb_2f313d_stroke_c2f200_r8)
            } else {
                binding.llRoot.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_f7f9fb_2f313d_r8)
            }
        }
    }
}
