/*
 * Builds the flow of bet records for the unsettled list. When the response holds bet ids, the
 * loader requests pre-settle prices for them using the view model's current vendor and the cached
 * language. PreSettleMappingFlow then merges those prices with the records. In every other case
 * the response data is emitted unchanged.
 */
package cam.android.hp.ab.history.internal.viewmodel

import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import cam.android.hp.sport.core.generic.request.PreSettlePriceRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class BetRecordListLoader(
    private val viewModel: SportsBetSlipUnSettlementViewModel,
    private val oldRecords: List<BetOrderRecord>?
) {
    suspend operator fun invoke(response: BaseResponse<PlaceBetRecordResponse>): Flow<PlaceBetRecordResponse?> {
        // Null data short-circuits, so the returned flow emits a single null.
        val recordsResp = response.data ?: return flowOf(response.data)
        val betIds = recordsResp.records?.map { it.betId } ?: emptyList()

        // A null or empty record list skips the price request entirely.
        if (betIds.isEmpty()) {
            return flowOf(response.data)
        }

        val preSettleFlow = SportRepository.getPreSettlePrice(
            PreSettlePriceRequest(
                betIds,
                viewModel.currentSportVendor,
                SportSettingCache.languageTypeEnum
            )
        )

        // If the repository gives no flow, the records are emitted without prices.
        return preSettleFlow?.let { PreSettleMappingFlow(it, response, oldRecords) } ?: flowOf(response.data)
    }
}
