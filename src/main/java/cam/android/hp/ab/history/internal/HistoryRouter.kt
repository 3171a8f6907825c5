/*
 * Implements the history router by forwarding most calls straight to the matching fragment,
 * activity or dialog. addOrReplaceBet is the only method with its own logic. It pushes each given
 * bet into PendingBetCar for the vendor. For series it then calls setMultipleBets. For single bets
 * it opens the bet-placement dialog only when the vendor had no event bets before and exactly one
 * bet was passed.
 */
package cam.android.hp.ab.history.internal

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.ab.history.internal.announcement.SportsAnnouncementListActivity
import cam.android.hp.ab.history.internal.bet.PlaceBetParentDialog
import cam.android.hp.ab.history.internal.dialog.SelectPostOrderDialog
import cam.android.hp.ab.history.internal.history.HistoryFragment
import cam.android.hp.ab.history.internal.sports.SportsBetRecordListActivity
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.router.route.Router
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.record.BetOrderRecord

@Router(module = "history")
class HistoryRouter : IHistoryRouter{
    /**
     * Overwritten on each addOrReplaceBet call, so it holds the latest play type passed in, which
     * may be null.
     */
    private var currentMatchPlayType: AppMatchPlayTypeEnum? = null
    override fun init() {

    }

    override fun clearData() {

    }

    override fun getHistoryFragment(bundle: Bundle?): BaseFragment {
        return HistoryFragment.newInstance(bundle)
    }

    override fun startBetRecordListActivity(activity: Activity, sportVendor:SportVendor) {
        SportsBetRecordListActivity.start(activity, sportVendor)
    }

    override fun startSportsAnnouncementListActivity(
        activity: Activity,
        sportVendor: SportVendor
    ) {
        SportsAnnouncementListActivity.start(activity, sportVendor)
    }

    override fun addOrReplaceBet(
        betMarketItem: List<AppMarketPendingBet>,
        sportVendor: SportVendor,
        isSeries: Boolean,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
        matchPlayType: AppMatchPlayTypeEnum?
    ) {
        currentMatchPlayType = matchPlayType
        // In the series branch, setMultipleBets is called with true after all bets are added, and
        // no dialog is opened here.
        if(isSeries){
            // onSuccess and onError are handed to every per-bet call, so they can run once per bet
            // rather than once per list.
            betMarketItem.forEach { bet->
                PendingBetCar.addOrReplaceBet(bet, sportVendor, onSuccess, onError)
            }
            PendingBetCar.setMultipleBets(sportVendor, isSeries)
        }else{
            // The size is read before adding, so the check below sees the earlier count. A null
            // list counts as 0.
            val oldBetSize = PendingBetCar.getEventBets(sportVendor)?.size ?: 0
            betMarketItem.forEach { bet->
                PendingBetCar.addOrReplaceBet(bet, sportVendor, onSuccess, onError)
            }
            // Example: with no prior bets and one bet passed, oldBetSize is 0 and the size is 1,
            // so the dialog opens. A later single bet finds oldBetSize 1 and opens nothing.
            // Passing two bets at once never opens it.
            if(oldBetSize == 0 && betMarketItem.size == 1){
                // The current activity must be a FragmentActivity, because the as cast throws
                // otherwise.
                openPlaceBetDialog(sportVendor, AppManager.currentActivity() as FragmentActivity, matchPlayType = matchPlayType)
            }
        }
    }

    override fun openPlaceBetDialog(sportVendor: SportVendor, activity: FragmentActivity, matchPlayType: AppMatchPlayTypeEnum?) {
        val place = PlaceBetParentDialog.newInstance(
            sportVendor = sportVendor,
            matchPlayType = matchPlayType
        )
        place.show(activity.supportFragmentManager)
    }

    override fun launchSelectPostOrderDialog(activity: FragmentActivity,matchId:String, minPostOrderAmount: Double, sportVendor: SportVendor, onItemSelected: (BetOrderRecord) -> Unit) {
        SelectPostOrderDialog(activity,matchId,minPostOrderAmount,sportVendor, onItemSelected).show()
    }

}
