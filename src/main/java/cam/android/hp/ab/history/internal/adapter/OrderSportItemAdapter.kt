/*
 * Binds one bet detail line to a row: summary, market type, match time, teams and league, plus a
 * result badge that appears only for combo bets. The text comes from DetailList helpers, and the
 * result code picks both the badge label and its background.
 */
package cam.android.hp.ab.history.internal.adapter

import android.view.View
import android.widget.TextView
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.source.model.DetailList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderSportItemAdapter : BaseQuickAdapter<DetailList, BaseViewHolder>(R.layout.item_order_sport_detail) {

    override fun convert(holder: BaseViewHolder, item: DetailList) {
        val betOrderState = holder.getView<TextView>(R.id.tvState)
        val txtSummary = holder.getView<TextView>(R.id.txtSummary)
        val txtHandicap = holder.getView<TextView>(R.id.txt_handicap)
        val txtStartTime = holder.getView<TextView>(R.id.txt_start_time)
        val txtTeams = holder.getView<TextView>(R.id.txt_teams)
        val txtLeague = holder.getView<TextView>(R.id.txt_league)
        txtSummary.visibility = if (item.isCombo) View.VISIBLE else View.GONE
        txtSummary.text = item.getTxtSummary()
        txtHandicap.text = item.getTextMarketType()
        txtHandicap.visibility = if (item.marketType.isNullOrEmpty()) View.GONE else View.VISIBLE
        txtStartTime.text = item.getTextMatchTime()
        // "A vs B" needs both team names to be non-empty. Otherwise matchName is shown, or
        // playOptionName when matchName is null or empty; for example, teamA set with teamB empty
        // shows matchName.
        txtTeams.text = if(!item.teamA.isNullOrEmpty() && !item.teamB.isNullOrEmpty()){
            "${item.teamA} vs ${item.teamB}"
        }else{
            if(item.matchName.isNullOrEmpty()){
                item.playOptionName
            }else{
                item.matchName
            }
        }
        txtLeague.text = item.leagueName
        val betResult = item.betResult
        // Codes 0 and 7 and null keep the badge hidden, so on a combo bet it shows for every other
        // code.
        betOrderState.visibility = if (item.isCombo && betResult != 0 && betResult != 7 && betResult != null) View.VISIBLE else View.GONE
        // Codes 0 to 6 read as awaiting settlement, draw, loss, win, half win, half loss and bet
        // failed. Any other code, null included, gives empty text.
        betOrderState.text = when (betResult) {
            0 -> {"等待结算"}
            1 -> {"和"}
            2 -> {"输"}
            3 -> {"赢"}
            4 -> {"赢半"}
            5 -> {"输半"}
            6 -> {"投注失败"}
            else -> {""}
        }
        // Draw has its own background, loss and half loss share one, win and half win share one,
        // and every other code falls back to the default.
        val backgroundResource = when (betResult) {
            1 -> {cam.android.hp.ab.common.R.drawable.shape_g_439eee_2383d5_r10}
            2, 5 -> {cam.android.hp.ab.common.R.drawable.shape_g_a9a9a9_919191_r10}
            3, 4 -> {cam.android.hp.ab.common.R.drawable.shape_g_c10404_ad0c0c_r10}
            else -> {cam.android.hp.ab.common.R.drawable.shape_g_43454e_7c7f97_r10}
        }
        betOrderState.setBackgroundResource(backgroundResource)
    }
}
