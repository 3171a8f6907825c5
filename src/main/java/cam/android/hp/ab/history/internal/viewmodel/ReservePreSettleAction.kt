/*
 * Sends a reserve-pre-settle request for one bet record and reports the outcome. The request is
 * built from the record's betId and betAmount, the reserve amount, the parlay flag, the cached
 * language and the current vendor, and the repository flow runs on IO.
 */
package cam.android.hp.ab.history.internal.viewmodel

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import cam.android.hp.sport.core.generic.request.ReservePreSettleRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/** 保留预测结算金额 */
internal suspend fun SportsBetSlipUnSettlementViewModel.reservePreSettleRequest(
    record: BetOrderRecord,
    reserveAmount: String,
    parlay: Boolean,
    onSuccess: () -> Unit
) {
    val request =
        ReservePreSettleRequest(
            record.betId,
            record.betAmount,
            reserveAmount,
            parlay,
            SportSettingCache.getLanguageTypeEnum(),
            currentSportVendor
        )

    // If reservePreSettle returns null, nothing is collected, so hideLoadingDialog is not called
    // and onSuccess never runs.
    SportRepository.reservePreSettle(request)
        ?.flowOn(Dispatchers.IO)
        ?.catch { e ->
            this@reservePreSettleRequest.hideLoadingDialog()
            LogUtils.printStackTrace(e)
            e.message?.let {
                this@reservePreSettleRequest.showToast(it)
            }
        }
        ?.collect {
            this@reservePreSettleRequest.hideLoadingDialog()
            // Runs once for each emitted value, after the dialog is hidden.
            onSuccess.invoke()
        }
}
