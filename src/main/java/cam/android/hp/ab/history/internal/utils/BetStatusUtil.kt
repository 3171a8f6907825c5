/*
 * Reports the outcome of a placed bet and starts purchase tracking for each vendor. showMessage
 * turns a confirm state into a success or failure alert. launchGetPurchases routes a bet id to the
 * helper for its vendor, and clear resets all four helpers.
 */
package cam.android.hp.ab.history.internal.utils

import android.app.Dialog
import android.content.Context
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.constants.SportConstant
import cam.android.hp.common.core.AppManager
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.bet.BetConfirmState
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse

object BetStatusUtil {

    fun showMessage(sportVendor: SportVendor, data: AppMarketPendingBet?, betResult: PlaceBetResultResponse?, isSingle: Boolean, dialog: Dialog? = null) {
        // Only Success and Fail produce an alert. Any other state, or a null result, leaves isPass
        // null and nothing is shown.
        val isPass = when (betResult?.confirmState) {
            BetConfirmState.Success -> true
            BetConfirmState.Fail -> false
            else -> null
        }
        isPass?.let {
            val message = if (it) "投注成功" else "投注失败"
            val context: Context = AppManager.currentActivity() as Context
            val icon = if (it) {
                ContextCompat.getDrawable(context, R.drawable.icon_toast_succeed)
            } else ContextCompat.getDrawable(context, R.drawable.icon_toast_error)
            val homeTeam = data?.homeTeam
            val awayTeam = data?.awayTeam
            val betName = if (isSingle) "单关" else "串关"
            val match = "$homeTeam VS $awayTeam"
            // Example: a successful single bet between A and B reads 【sport name】单关 A VS B 投注成功.
            val msg = "【${SportConstant.getSportName(sportVendor)}】$betName $match $message"
            // A dialog that is still visible hosts the alert. Otherwise the alert is shown over
            // the current activity.
            if (dialog != null && dialog.isShowing) {
                CommonToastAlertUtil.showMessage(dialog = dialog, title = message, content = msg, drawable1 = icon)
            } else {
                CommonToastAlertUtil.showMessage(AppManager.currentActivity(), title = message, content = msg, drawable1 = icon)
            }
        }
    }

    fun launchGetPurchases(betId: String, data: AppMarketPendingBet?, isSingle: Boolean, sportVendor: SportVendor) {
        // Without pending bet data, no helper is started.
        data ?: return
        when (sportVendor) {
            SportVendor.FB -> {
                FBBetStatusHelper.launchGetPurchases(betId, data, isSingle)
            }
            SportVendor.IM -> {
                IMBetStatusHelper.launchGetPurchases(betId, data, isSingle)
            }
            SportVendor.DB -> {
                DBBetStatusHelper.launchGetPurchases(betId, data, isSingle)
            }
            SportVendor.SB -> {
                SBBetStatusHelper.launchGetPurchases(betId, data, isSingle)
            }
        }
    }
    /**
     * Resets every vendor helper in one call, whichever vendor was used.
     */
    fun clear(){
        FBBetStatusHelper.clean()
        IMBetStatusHelper.clean()
        DBBetStatusHelper.clean()
        SBBetStatusHelper.clean()
    }
}
