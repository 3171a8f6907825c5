/*
 * Polls the SB vendor for the confirmation state of pending bets until every tracked bet reaches a
 * final state. launchGetPurchases records a bet in betConfirmingMap and starts one shared
 * two-second RxJava interval. Each tick launches a coroutine that asks SportRepository for all
 * tracked ids and passes the answer to handlerOrderStatus. handlerOrderStatus updates each bet,
 * drops the settled ones and shows a message for each. The interval is disposed when a tick or a
 * response finds the map empty.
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

object SBBetStatusHelper {

    /**
     * @param disposable 通过loop轮询获取注单信息，防止多个循环一起使用线程浪费
     */
    private var disposable: Disposable? = null
    /**
     * True while an interval is running, so that only one poll loop exists at a time.
     */
    private val isLoop = AtomicBoolean(false)

    /**
     * Keyed by bet id, holding the pending bet and its single-bet flag; read and changed from both
     * the Rx tick and coroutine threads.
     */
    internal val betConfirmingMap = HashMap<String, Pair<AppMarketPendingBet, Boolean>>()

    @Synchronized
    fun launchGetPurchases(betId: String, data: AppMarketPendingBet, isSingle: Boolean) {
        try {
            // A bet with no betResult id is stored under an empty key, which getPurchases filters
            // out, so it is never queried.
            betConfirmingMap[data.betResult?.betId ?: ""] = Pair(data, isSingle)
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
        }
        loopBetResult()
    }

    @Synchronized
    private fun loopBetResult() {
        if (betConfirmingMap.isEmpty()) {
            return
        }
        // A second caller while looping returns here and relies on the running loop picking up its
        // new map entry.
        if (!isLoop.compareAndSet(false, true)) {
            LogUtils.d(message = "====isLooping")
            return
        }
        // The first tick fires only after two seconds, then every two seconds.
        Observable.interval(2L, TimeUnit.SECONDS)
            .compose(RxTransformerUtils.schedulersTransformer())
            .doOnSubscribe {
                disposable = it //每次观察都重置
            }
            .subscribe({
                LogUtils.d(message = "====loop start")
                isLoop.set(true)
                try {
                    getPurchases()
                } catch (e: Exception) {
                    LogUtils.error("SBBetStatusHelper", e.stackTraceToString())
                }
            }, { throwable: Throwable ->
                LogUtils.printStackTrace(throwable)
            })
    }

    private fun getPurchases() {
        if (betConfirmingMap.isEmpty()) {
            stopLoop()
            return
        }
        GlobalScope.launch {

            val list = try {
                betConfirmingMap.keys.toList()
            } catch (e: Exception) {
                LogUtils.error("getPurchases", e.stackTraceToString())
                listOf()
            }.filter { !it.isNullOrBlank() && it.isNotEmpty() }

            // If only blank keys remain, the map is not empty, so the loop keeps ticking without
            // requests.
            if (list.isEmpty()) return@launch

            SportRepository.checkBetOrderStatus(
                AppBetOrderStatusRequest(
                    orderIds = list,
                    sportVendor = SportVendor.SB,
                    languageTypeEnum = AppSportLanguageTypeEnum.CHINESE
                ),
            )?.catch { th ->
                LogUtils.error("getPurchases", th.stackTraceToString())
            }?.collect {
                it.data?.let { list ->
                    handlerOrderStatus(list)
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
        for (resultResponse in resp) {
            betConfirmingMap[resultResponse.betId]?.let { (betBean, isSingle) ->
                betBean.betResult = resultResponse

                // Other states stay in the map, are polled again and show a message on every
                // response.
                if (resultResponse.confirmState == BetConfirmState.Success || resultResponse.confirmState == BetConfirmState.Fail) {
                    betConfirmingMap.remove(resultResponse.betId)
                }

                BetStatusUtil.showMessage(
                    SportVendor.SB,
                    betBean,
                    betBean.betResult,
                    isSingle
                )
            }
        }
    }

    private fun stopLoop() {
        // Resetting the flag lets the next launchGetPurchases start a fresh interval.
        isLoop.set(false)
        disposable?.dispose()
    }

    /**
     * The map is not cleared, so remaining bets are polled again after the next
     * launchGetPurchases.
     */
    fun clean() {
        disposable?.dispose()
        disposable = null
        isLoop.set(false)
    }
}
