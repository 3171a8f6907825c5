/*
 * Shows bet order records as rows the user can pick from. The picked record is held in a state
 * flow that each row provider reads to draw its highlight. Both providers write the flow and then
 * refresh every row, so the old and the new selection redraw together.
 */
package cam.android.hp.ab.history.internal.dialog

import cam.android.hp.ab.history.internal.R
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import kotlinx.coroutines.flow.MutableStateFlow

class PostOrderAdapter : BaseProviderMultiAdapter<BetOrderRecord>() {
    var selectedOrder: MutableStateFlow<BetOrderRecord?> = MutableStateFlow(null)

    init {
        addItemProvider(
            SelectSingleBetRecordProvider(
                onItemSelected = {
                    selectedOrder.value = it
                    notifyDataSetChanged() },
            )
        )
        addItemProvider(
            SelectSettlementSingleLevelSetSlipProvider(
                onItemSelected = {
                    selectedOrder.value = it
                    notifyDataSetChanged()
                }
            )
        )
    }

    /**
     * Returns a layout id as the view type, which must equal a registered provider's itemViewType;
     * any other status gives 0, which neither provider here declares.
     */
    override fun getItemType(
        data: List<BetOrderRecord>,
        position: Int,
    ): Int {
        // Status 4 uses the unsettled layout, status 5 the settled one
        return when(data[position].betStatus) {
            4 -> R.layout.item_unsettlement_bet_slip_single
            5 -> R.layout.item_settlement_bet_slip_single
            else -> 0
        }
    }

}
