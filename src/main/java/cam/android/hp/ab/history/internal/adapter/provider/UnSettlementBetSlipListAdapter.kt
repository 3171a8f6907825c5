/*
 * Lists unsettled bet records with two row providers that share the same vendor, change and
 * settlement callbacks. Each row's view type comes from its betType. Single rows may jump to the
 * match detail screen.
 */
package cam.android.hp.ab.history.internal.adapter.provider

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class UnSettlementBetSlipListAdapter(
    private val getCurrentSportVendor: () -> SportVendor,
    private val onBetRecordChange: () -> Unit,
    private val onReserveSettleClick: (BetOrderRecord, String,Boolean) -> Unit,
    private val onReserveSettleClickV2: (BetOrderRecord, String,String,Boolean) -> Unit,
    private val onSettleCancelClick: (BetOrderRecord) -> Unit
) : BaseProviderMultiAdapter<BetOrderRecord>() {

    init {
        // The single-bet provider is built with detail navigation turned on.
        addItemProvider(
            SingleBetRecordProvider(
                enableJumpDetail = true,
                getCurrentSportVendor = getCurrentSportVendor,
                onBetRecordChange = onBetRecordChange,
                onReserveSettleClick = onReserveSettleClick,
                onReserveSettleClickV2 = onReserveSettleClickV2,
                onSettleCancelClick = onSettleCancelClick
            )
        )
        addItemProvider(
            SeriesBetRecordProvider(
                getCurrentSportVendor = getCurrentSportVendor,
                onBetRecordChange = onBetRecordChange,
                onReserveSettleClick = onReserveSettleClick,
                onReserveSettleClickV2 = onReserveSettleClickV2,
                onSettleCancelClick = onSettleCancelClick
            )
        )
    }

    override fun getItemType(data: List<BetOrderRecord>, position: Int): Int {
        // betType 0 maps to the single-bet provider's view type 0. Any other value, such as 1 or
        // 2, maps to 1, and the registered provider that reports view type 1 renders those rows.
        return if (data[position].betType == 0) {
            SingleBetRecordProvider.TYPE_SINGLE_LEVEL
        } else {
            1
        }
    }
}
