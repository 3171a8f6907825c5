/*
 * Tracks IM bets still awaiting confirmation and polls their status until each one settles.
 * launchGetPurchases stores a pending bet in betConfirmingMap and starts a 2-second interval if
 * none is running. Each tick sends every non-blank key to SportRepository.checkBetOrderStatus on
 * GlobalScope. handlerOrderStatus then writes each returned result into its pending bet, drops
 * settled entries and shows a message. The loop stops on the first tick that finds the map empty.
 */
package cam.android.hp.ab.history.internal.utils

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.net.utils.RxTransformerUtils
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.bet.BetConfirmState
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum
import cam.android.hp.sport.core.generic.request.AppBetOrderStatusRequest
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

object IMBetStatusHelper {

    /**
     * Set false to true only by the compareAndSet in loopBetResult, so at most one interval runs
     * until stopLoop or clean resets it.
     */
    private val isLoop = AtomicBoolean(false)
    private var disposable: Disposable? = null

    /**
     * Keyed by bet id; the Boolean is the isSingle flag, handed on to BetStatusUtil.showMessage.
     */
    internal val betConfirmingMap =
            HashMap<String, Pair<AppMarketPendingBet, Boolean>>()

    @Synchronized
    fun launchGetPurchases(betId: String, data: AppMarketPendingBet, isSingle: Boolean) {
        try {
            // The key comes from data.betResult, not from the betId parameter; when that result is
            // missing the key is empty, and getPurchases filters it out of the request.
            betConfirmingMap[data.betResult?.betId ?: ""] = Pair(data, isSingle)
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
        }
        loopBetResult()
    }

    // Polls the pending bets every 2 seconds until none are left to confirm
    @Synchronized
    private fun loopBetResult() {
        if (betConfirmingMap.isEmpty()) {
            return
        }
        // A running interval needs no restart, because each tick reads the map keys afresh and so
        // picks up the new bet.
        if (!isLoop.compareAndSet(false, true)) {
            LogUtils.d(message = "====isLooping")
            return
        }
        Observable.interval(2, TimeUnit.SECONDS)
            .compose(RxTransformerUtils.schedulersTransformer())
            .doOnSubscribe {
                disposable = it
            }
            .subscribe({
                LogUtils.d(message = "====loop start")
                isLoop.set(true)
                try {
                    getPurchases()
                }catch (e:Exception){
                    LogUtils.error(tag = "IMBetStatusHelper", message = e.stackTraceToString())
                }

            }, {
                LogUtils.printStackTrace(it)
            })

    }

    private fun getPurchases() {
        if (betConfirmingMap.isEmpty()) {
            stopLoop()
            return
        }
        // The status request runs outside the synchronized lock; only handlerOrderStatus takes the
        // lock again.
        GlobalScope.launch {
            val orderIds = try {
                betConfirmingMap.keys.toList()
            }catch (e:Exception){
                LogUtils.error(tag = "getPurchases", message = e.stackTraceToString())
                listOf()
            }.filter { !it.isNullOrBlank() && it.isNotEmpty() }
            if (orderIds.isEmpty()) {
                return@launch
            }
            SportRepository.checkBetOrderStatus(
                    AppBetOrderStatusRequest(
                            orderIds = orderIds,
                            sportVendor = SportVendor.IM,
                            languageTypeEnum = AppSportLanguageTypeEnum.CHINESE
                    )
            )?.catch {
                LogUtils.error(tag = "getPurchases", message = it.stackTraceToString())
            }
                    ?.collect {
                        it.data?.let { res ->
                            handlerOrderStatus(res)
                        }
                    }
        }
    }


    @Synchronized
    internal fun handlerOrderStatus(resp: List<PlaceBetResultResponse>) {
        if (betConfirmingMap.isEmpty()) {
            stopLoop()
            return
        }
        resp.forEach {
            betConfirmingMap[it.betId]?.let { pair ->
                val data = pair.first
                val isSingle = pair.second
                data.betResult = it
                // Other states stay in the map to be polled on the next tick, while the message
                // below is shown for every matched response.
                if (it.confirmState == BetConfirmState.Success || it.confirmState == BetConfirmState.Fail) {
                    betConfirmingMap.remove(it.betId)
                }
                BetStatusUtil.showMessage(SportVendor.IM, data, data.betResult, isSingle)
            }

        }
    }

    /**
     * Clearing the flag lets the next launchGetPurchases start a fresh interval.
     */
    private fun stopLoop() {
        isLoop.set(false)
        disposable?.dispose()
    }

    fun clean() {
        disposable?.dispose()
        disposable = null
        isLoop.set(false)
    }
}
