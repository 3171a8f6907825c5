/*
 * Polls the order status of pending FB bets every two seconds until each one settles.
 * launchGetPurchases records a bet in betConfirmingMap and starts the loop. Each interval tick
 * calls getPurchases, which snapshots the map's keys and queries SportRepository in a coroutine.
 * handlerOrderStatus attaches each result to its bet, drops bets that reached Success or Fail, and
 * shows a message. The loop stops when a tick or a result finds the map empty.
 */
package cam.android.hp.ab.history.internal.utils

import cam.android.hp.ab.common.d
import cam.android.hp.ab.common.error
import cam.android.hp.ab.common.printStackTrace
import cam.android.hp.net.utils.RxTransformerUtils.schedulersTransformer
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.bet.BetConfirmState
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum
import cam.android.hp.sport.core.generic.request.AppBetOrderStatusRequest
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object FBBetStatusHelper {
   private var disposable: Disposable? = null
   /**
    * Set while an interval subscription is active, so a later launchGetPurchases does not
    * subscribe a second time.
    */
   private var isLoop = AtomicBoolean(false)

   @Synchronized
   fun launchGetPurchases(betId: String, data: AppMarketPendingBet, isSingle: Boolean) {
      try {
         // A repeated betId replaces the earlier entry instead of adding another.
         betConfirmingMap[betId] =  Pair(data,isSingle)
      } catch (e: Exception) {
         printStackTrace(e)
      }

      loopBetResult()
   }


   @Synchronized
   private fun loopBetResult() {
      if (betConfirmingMap.isEmpty()){
         return
      }
      // Only the caller that flips the flag from false to true starts the interval; others just
      // log and return.
      if (!isLoop.compareAndSet(false, true)) {
         d(msg = "====isLooping")
         return
      }

      Observable.interval(2, TimeUnit.SECONDS)
         .compose(schedulersTransformer())
         .doOnSubscribe {
            // Kept so stopLoop and clean can dispose this subscription.
            disposable = it
         }
         .subscribe({
            d(msg = "====loop start")
            isLoop.set(true)
            try {
               getPurchases()
            } catch (e: Exception) {
               error("FBBetStatusHelper", e.stackTraceToString())
            }
         }, {
            printStackTrace(it)
         })

   }

   private fun getPurchases() {
      if (betConfirmingMap.isEmpty()) {
         stopLoop()
         return
      }

      GlobalScope.launch {
         val ids = try {
            // Copies the keys into a list, so the request uses a fixed snapshot while
            // handlerOrderStatus may remove entries.
            betConfirmingMap.keys.toList()
         } catch (e: Exception) {
            error("getPurchases", e.stackTraceToString())
            emptyList()
         }.filter {
            it.isNotBlank() && it.isNotEmpty()
         }
         if(ids.isEmpty()){
            return@launch
         }
         val request = AppBetOrderStatusRequest(
            orderIds = ids,
            sportVendor = SportVendor.FB,
            languageTypeEnum = AppSportLanguageTypeEnum.CHINESE
         )

         SportRepository.checkBetOrderStatus(request)?.catch { error("getPurchases", it.stackTraceToString()) }?.collect {
            it.data?.let { resp ->
               handlerOrderStatus(resp)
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
      for (item in resp) {
         // Results whose betId is no longer tracked are skipped.
         val pair = betConfirmingMap[item.betId]
         if (pair != null) {
            val betInfo = pair.first
            val isSingle = pair.second
            betInfo.betResult = item
            // Any other state leaves the bet tracked for the next tick, but a message is still
            // shown for it below.
            if (item.confirmState == BetConfirmState.Success || item.confirmState == BetConfirmState.Fail) {
               betConfirmingMap.remove(item.betId)
            }
            BetStatusUtil.showMessage(SportVendor.FB, betInfo, betInfo.betResult, isSingle)
         }
      }
   }

   private fun stopLoop() {
      // Clearing the flag lets the next launchGetPurchases start a fresh interval.
      isLoop.set(false)
      disposable?.dispose()
   }


   /**
    * Unlike stopLoop, also drops the disposable reference; betConfirmingMap is kept, so its bets
    * are polled again once launchGetPurchases restarts the loop.
    */
   fun clean() {
      disposable?.dispose()
      disposable = null
      isLoop.set(false)
   }

   //key:betId,value:AppMarketPendingBet 待确认注单；boolean标志是否单关
   internal val betConfirmingMap =    HashMap<String, Pair<AppMarketPendingBet,Boolean> > ()
}
