/*
 * Places a single bet by building a request from cached settings and the fragment's vendor, then
 * collecting the repository's result flow on the IO dispatcher. Whether the flow ends normally or
 * with an error, the loading dialog is dismissed. A failure shows an error message. Each result is
 * matched to the ready pending bets, polling stops, a confirmation dialog opens and the parent
 * dialog closes. The fragment's sportVendor must be non-null at the call, or checkNotNull throws.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.framework.loading.LoadingDialog
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportServiceException
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.request.AppPlaceBetRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * 投注流程 Flow
 */
internal class PlaceBetFlow(
    private val fragment: SinglePlaceBetFragment,
    private val dialog: LoadingDialog,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If placeBet returns null, flow stays null, so nothing is collected and this code never
        // dismisses the dialog.
        val flow = SportRepository.placeBet(
            AppPlaceBetRequest(
                true,
                SportSettingCache.getBetOddsChangeEnum(),
                checkNotNull(fragment.sportVendor),
                SportSettingCache.getLanguageTypeEnum(),
                SportSettingCache.getOddsTypeEnum(),
            ),
        )?.flowOn(Dispatchers.IO)
            ?.onCompletion {
                // onCompletion sits before catch, so it runs on success, failure or cancellation
                // alike.
                fragment.safeLaunchWithBinding {
                    dialog.dismiss()
                }
            }
            ?.catch { e ->
                if (e is SportServiceException) {
                    fragment.showError(e.message)
                } else {
                    fragment.showError("网络异常，查看\"注单\"以确认是否投注成功")
                }
            }

        flow?.collect { result ->
            if (fragment.sportVendor == SportVendor.FB) {
                fragment.updateBetBtnStatus()
            }
            fragment.safeLaunchWithBinding {
                // Results pair with the single-ready bets by position. For example, if ready bets
                // sit at car positions 0 and 2, they receive results 0 and 1. A ready bet past the
                // end of the result list gets null.
                result.data?.let { pendingBetResults ->
                    PendingBetCar.getEventBets(checkNotNull(fragment.sportVendor))
                        ?.filter { it.singleReadyBet() }
                        ?.forEachIndexed { i, pendingBet ->
                            pendingBet.betResult = pendingBetResults.getOrNull(i)
                        }
                }
                fragment.stopLoop()
                fragment.sportVendor?.let { vendor ->
                    SingleBetPlaceConfirmDialog(
                        vendor,
                        fragment.matchPlayType,
                    ).show()
                }
                fragment.parentDialog?.apply {
                    // The flag is set before dismiss so it is already in place when the dialog
                    // closes.
                    skipClearOnDismiss = true
                    getDialog()?.dismiss()
                }
            }
        }
    }
}
