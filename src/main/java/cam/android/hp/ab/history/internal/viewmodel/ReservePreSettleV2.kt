/*
 * Sends an early-settlement reservation for a bet, built from the record's bet id, the two
 * amounts, the parlay flag, the cached language and the view model's current vendor. The returned
 * flow runs upstream on the IO dispatcher. It is then collected on the caller's coroutine, so
 * failures and emissions both hide the loading dialog.
 */
package cam.android.hp.ab.history.internal.viewmodel

import cam.android.hp.ab.common.printStackTrace
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.request.ReservePreSettleRequest
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/** Reserves an early settlement for the bet; onSuccess runs once a response arrives. */
suspend fun SportsBetSlipUnSettlementViewModel.reservePreSettleV2Request(
    record: BetOrderRecord, cashOutAmount: String, returnAmount: String, parlay: Boolean,
    onSuccess: () -> Unit
) {
    val response = SportRepository.reservePreSettle(
        ReservePreSettleRequest(
            record.betId,
            cashOutAmount,
            returnAmount,
            parlay,
            SportSettingCache.getLanguageTypeEnum(),
            currentSportVendor
        )
    )
        ?.flowOn(Dispatchers.IO)
        ?.catch {
            // Hiding the dialog comes first so a failure never leaves the screen blocked. The
            // toast appears only when the exception carries a message.
            hideLoadingDialog()
            printStackTrace(it)
            it.message?.let { showToast(it) }
        }

    // A null flow skips collection entirely. Otherwise onSuccess runs for each emitted value,
    // right after the dialog is hidden.
    response?.collect {
        hideLoadingDialog()
        onSuccess()
    }
}
