/*
 * Polls order status for DB-vendor pending bets until each reaches a final confirm state.
 * launchGetPurchases records a bet in a concurrent map and starts at most one 2-second interval
 * loop, guarded by isLoop. Each tick, getPurchases launches a coroutine that queries
 * SportRepository for every non-blank tracked id. handlerOrderStatus then writes each result into
 * its bet, drops bets that reached Success or Fail and shows a message through BetStatusUtil. The
 * loop stops on a tick that finds the map empty, and clean disposes the loop without emptying the
 * map.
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
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

object DBBetStatusHelper {

    private var disposable: Disposable? = null
    private var isLoop: AtomicBoolean = AtomicBoolean(false)
    private val betConfirmingMap = ConcurrentHashMap<String, Pair<AppMarketPendingBet,Boolean>>()

    @Synchronized
    fun launchGetPurchases(betId:String,data: AppMarketPendingBet, isSingle: Boolean) {
        try {
            // The key comes from the bet's result id, not the betId parameter; a null result gives
            // a blank key, which getPurchases filters out, and a repeated id replaces the earlier
            // entry.
            betConfirmingMap[data.betResult?.betId ?: ""] = Pair(data,isSingle)
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
        }
        loopBetResult()
    }

    @Synchronized
    private fun loopBetResult() {
        if (betConfirmingMap.isEmpty()) return
        // Only the caller that flips false to true subscribes; later calls just add to the map,
        // and the running loop picks them up.
        if (!isLoop.compareAndSet(false, true)) {
            LogUtils.d(message = "====isLooping")
            return
        }
        Observable.interval(2, TimeUnit.SECONDS)
            .compose(RxTransformerUtils.schedulersTransformer())
            .doOnSubscribe { disposable = it }
            .subscribe({
                LogUtils.d(message = "====loop start")
                isLoop.set(true)
                // Exceptions are caught here so a failing tick does not end the interval
                // subscription.
                try {
                    getPurchases()
                } catch (e: Exception) {
                    LogUtils.error("DBBetStatusHelper",e.stackTraceToString())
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
        // The request runs in GlobalScope, so a request slower than 2 seconds can overlap the next
        // tick.
        GlobalScope.launch {
            val orderIds = try {
                // Takes a snapshot of the keys, so ids added during the request wait for the next
                // tick.
                betConfirmingMap.keys.toList()
            } catch (e: Exception) {
                LogUtils.error("getPurchases", e.stackTraceToString())
                listOf()
            }.filter { it.isNotBlank() }
            if (orderIds.isEmpty()) return@launch
            // If the repository returns a null flow, this tick does nothing.
            SportRepository.checkBetOrderStatus(
                AppBetOrderStatusRequest(orderIds, SportVendor.DB, AppSportLanguageTypeEnum.CHINESE)
            )?.catch {
                LogUtils.error("getPurchases", it.stackTraceToString())
            }?.collect {
                it.data?.let { resp -> handlerOrderStatus(resp) }
            }
        }
    }

    private fun handlerOrderStatus(resp: List<PlaceBetResultResponse>) {
        if (betConfirmingMap.isEmpty()) {
            stopLoop()
            return
        }

        resp.forEach {
            // Responses for ids no longer tracked are ignored.
            betConfirmingMap[it.betId]?.let { pairBet ->
                val bet = pairBet.first
                val isSingle = pairBet.second
                bet.betResult = it
                // Other states stay in the map, so they are polled again and their message is
                // shown on each tick.
                if (it.confirmState == BetConfirmState.Success || it.confirmState == BetConfirmState.Fail) {
                    betConfirmingMap.remove(it.betId)
                }
                BetStatusUtil.showMessage(SportVendor.DB,bet,bet.betResult,isSingle)
            }
        }
    }

    private fun stopLoop() {
        // Resetting the flag lets the next launchGetPurchases start a new loop.
        isLoop.set(false)
        disposable?.dispose()
    }

    /**
     * Tracked bets stay in the map, so the next launchGetPurchases resumes polling them too.
     */
    fun clean() {
        disposable?.dispose()
        disposable = null
        isLoop.set(false)
    }
}
