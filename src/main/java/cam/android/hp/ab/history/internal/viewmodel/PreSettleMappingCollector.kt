/*
 * Receives each pre-settle price response from the upstream flow and writes its prices onto the
 * current records.
 */
package cam.android.hp.ab.history.internal.viewmodel

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.bet.PreSettlePriceResponse
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import kotlinx.coroutines.flow.FlowCollector

// Attaches pre-settle prices to the records and carries over the UI state of the matching previous records.
internal class PreSettleMappingCollector(
    private val collector: FlowCollector<PlaceBetRecordResponse?>,
    private val recordsResp: BaseResponse<PlaceBetRecordResponse>,
    private val oldRecords: List<BetOrderRecord>?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value arrives as Any?, so the upstream must emit BaseResponse objects; the generic
        // type itself is not checked.
        @Suppress("UNCHECKED_CAST")
        val preSettleResp = value as BaseResponse<PreSettlePriceResponse>
        
        // onEach changes the existing record objects in place, so recordsResp's own records are
        // also updated on every emission.
        val newRecords = (recordsResp.data?.records ?: emptyList()).onEach { record ->
            record.apply {
                preSettlePrice = preSettleResp.data?.settlePrices?.find { it.orderId == betId }
                
                /**
                 * The first old record with the same betId is the match; when none matches, the
                 * flags reset to false and the amount to null.
                 */
                val oldRecord = oldRecords?.find { it.betId == betId }
                isPreSettleSettingsOpen = oldRecord?.isPreSettleSettingsOpen ?: false
                preSettleAmount = oldRecord?.preSettleAmount
                hasSettingAndConfirm = oldRecord?.hasSettingAndConfirm ?: false
                /**
                 * A missing max count falls back to 1.
                 */
                maxSettleCount = preSettleResp.data?.maxPreSettleTimes ?: 1
            }
        }
        
        // Null data in the records response makes this emit null.
        val finalResp = recordsResp.data?.copy(records = newRecords)
        collector.emit(finalResp)
    }
}
