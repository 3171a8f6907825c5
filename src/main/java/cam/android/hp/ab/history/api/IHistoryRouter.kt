/*
 * Declares the history module's router contract: opening the history screen, the bet record and
 * announcement lists, and the bet-placement and follow-order dialogs, plus adding bets for a sport
 * vendor. Bet adds and post-order selection report back through callbacks rather than return
 * values. matchPlayType defaults to null, so callers may leave it out.
 */
package cam.android.hp.ab.history.api

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.processor.router.IRouter
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.record.BetOrderRecord

interface IHistoryRouter :IRouter{
    fun getHistoryFragment(bundle: Bundle?): BaseFragment
    fun startBetRecordListActivity(activity: Activity, sportVendor:SportVendor)
    fun startSportsAnnouncementListActivity(activity: Activity, sportVendor:SportVendor)
    fun addOrReplaceBet(betMarketItem: List<AppMarketPendingBet>, sportVendor:SportVendor, isSeries:Boolean, onSuccess:()->Unit, onError:(String)->Unit, matchPlayType: AppMatchPlayTypeEnum? = null)
    fun openPlaceBetDialog(sportVendor:SportVendor, activity: FragmentActivity, matchPlayType: AppMatchPlayTypeEnum? = null)
    //發起跟單
    fun launchSelectPostOrderDialog(activity: FragmentActivity, matchId:String, minPostOrderAmount: Double, sportVendor:SportVendor, onItemSelected: (BetOrderRecord) -> Unit)

}
