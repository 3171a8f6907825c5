/*
 * Sends a combined bet request (isSingle = false) built from cached sport settings and the
 * fragment's vendor, then wires the response flow to the other handlers. The request runs on the
 * IO dispatcher. BetErrorHandler shows any error, and BetCompletionHandler dismisses the loading
 * dialog when the flow ends. Each emitted response goes to BetResultCollector.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.framework.loading.LoadingDialog
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.request.AppPlaceBetRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Handles the actual bet placement coroutine chain and dispatches UI updates on completion.
 */
internal class BetPlaceCoroutine(
    private val fragment: SeriesPlaceBetFragment,
    private val dialog: LoadingDialog
) {
    suspend operator fun invoke() {
        // Because catch sits upstream of onCompletion, a handled error reaches completion with a
        // null cause. A null flow from placeBet skips the whole chain.
        SportRepository
            .placeBet(
                AppPlaceBetRequest(
                    isSingle = false,
                    betOddsSettingEnum = SportSettingCache.betOddsChangeEnum,
                    sportVendor = fragment.sportVendor!!,
                    languageTypeEnum = SportSettingCache.languageTypeEnum,
                    oddsType = SportSettingCache.oddsTypeEnum
                )
            )
            ?.flowOn(Dispatchers.IO)
            ?.catch { e -> BetErrorHandler(fragment).invoke(this, e) }
            ?.onCompletion { cause -> BetCompletionHandler(fragment, dialog).invoke(this, cause) }
            ?.collect(BetResultCollector(fragment))
    }
}
