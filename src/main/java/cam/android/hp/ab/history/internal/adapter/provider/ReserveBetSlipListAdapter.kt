/*
 * Shows reserved bet records in one list. The row layout depends on a flag supplied by the caller,
 * not on each record. The init block registers a provider for pending rows and one for failed
 * rows, and getItemType reads getIsFailed() to choose between their type numbers.
 */
package cam.android.hp.ab.history.internal.adapter.provider

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.record.BetOrderRecord

import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * 预约注单列表适配器
 * 
 * 支持两种类型：
 * - 0: 待处理预约注单（ReserveSingleBetRecordProvider）
 * - 1: 处理失败的预约注单（ReserveFailedBetRecordProvider）
 */
class ReserveBetSlipListAdapter(
    private val getCurrentSportVendor: () -> SportVendor,
    private val getIsFailed: () -> Boolean,
    private val onCancelClick: (BetOrderRecord) -> Unit = {},
    private val onModifyClick: (BetOrderRecord) -> Unit = {}
) : BaseProviderMultiAdapter<BetOrderRecord>() {
    init {
        addItemProvider(ReserveSingleBetRecordProvider(getCurrentSportVendor, onCancelClick, onModifyClick))
        addItemProvider(ReserveFailedBetRecordProvider(getCurrentSportVendor))
    }

    // Data and position are ignored, so every row bound while the flag holds one value uses the
    // same provider.
    override fun getItemType(data: List<BetOrderRecord>, position: Int): Int {
        return if (getIsFailed()) {
            ReserveFailedBetRecordProvider.TYPE_FAILED
        } else {
            ReserveSingleBetRecordProvider.TYPE_SINGLE_LEVEL
        }
    }
}
