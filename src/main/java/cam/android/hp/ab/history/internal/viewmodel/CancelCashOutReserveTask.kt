/*
 * Cancels the first cash-out reservation of a bet record. The request runs on the IO dispatcher,
 * and its result goes to CancelCashOutReserveCollector on success or to
 * CancelCashOutReserveErrorHandler on failure.
 */
package cam.android.hp.ab.history.internal.viewmodel

import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import cam.android.hp.sport.core.generic.request.AppCashOutReserveCancelRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal class CancelCashOutReserveTask(
    private val record: BetOrderRecord,
    private val viewModel: SportsBetSlipUnSettlementViewModel,
    private val onSuccess: () -> Unit
) {
    suspend operator fun invoke() {
        // When the record has no reserve settles, an empty order id is sent.
        val request = AppCashOutReserveCancelRequest(
            record.reserveSettles?.getOrNull(0)?.reserveOrderId ?: "",
            viewModel.currentSportVendor,
            SportSettingCache.languageTypeEnum
        )
        // A null flow from the repository skips the whole chain, so neither handler runs and the
        // loading dialog is left as is.
        SportRepository
            .cashOutReserveCancel(request)
            ?.flowOn(Dispatchers.IO)
            ?.catch { e -> CancelCashOutReserveErrorHandler(viewModel)(this, e) }
            ?.collect(CancelCashOutReserveCollector(viewModel, onSuccess))
    }
}
