/*
 * Renders one match-history card in a node-based RecyclerView adapter. The adapter routes view
 * type 7 to this provider, and convert binds the home and away teams of a MatchHistoryWrapper
 * item. Each team gets its name and logo, plus a pie-chart block with five result slots, a
 * wins/losses/draws title, a donut chart and rate percentages. Both teams go through the same two
 * helpers, so the two halves render the same way.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutMatchHistoryCardBinding
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutPiechartMatchHistoryBinding
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums.ResultTagType

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Locale

class MatchHistoryCard : BaseNodeProvider() {

    companion object {
        /**
         * The adapter uses this view type to send MatchHistoryWrapper nodes here, so it has to
         * differ from other providers' types, such as TextDivider's 10.
         */
        const val TYPE_MATCH_HISTORY_CARD = 7
    }

    override val layoutId: Int get() {
        return R.layout.layout_match_history_card
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val binding = LayoutMatchHistoryCardBinding.bind(helper.itemView)

        // The cast throws ClassCastException if a node of another class is given this view type.
        val wrapper = item as MatchHistoryWrapper

        val tvHome = binding.tvHome
        val ivHomeLogo = binding.ivHomeLogo

        bindTeam(tvHome, ivHomeLogo, wrapper.home)

        val layoutMatchHistoryAway = binding.layoutMatchHistoryAway
        bindLayoutPieChartMatchHistory(layoutMatchHistoryAway, wrapper.away)

        val tvAway = binding.tvAway
        val ivAwayLogo = binding.ivAwayLogo

        bindTeam(tvAway, ivAwayLogo, wrapper.away)

        val layoutMatchHistoryHome = binding.layoutMatchHistoryHome
        bindLayoutPieChartMatchHistory(layoutMatchHistoryHome, wrapper.home)
    }

    /**
     * Despite its name, the away parameter receives either team's state, because convert calls
     * this once for each team.
     */
    private fun bindLayoutPieChartMatchHistory(
        binding: LayoutPiechartMatchHistoryBinding,
        away: MatchHistoryWrapper.TeamState
    ) = binding.run {

        // Slot i shows result[i], so when a team has five or more results only the first five
        // appear.
        listOf(
            tvMatch1,
            tvMatch2,
            tvMatch3,
            tvMatch4,
            tvMatch5,
        ).forEachIndexed { index, textView ->
            bindWin(index, textView, away.result)
        }

        // 设置队伍统计信息
        val (wins, draws, losses) = away.win
        // The arguments go in as wins, losses, draws, while the Triple is destructured in the
        // order wins, draws, losses.
        tvTitle.text = String.format(Locale.getDefault(), "%d赢 %d输 %d平", wins, losses, draws)

        // Each fraction is taken over all games played: for win = (3, 1, 1) the total is 5, giving
        // 0.6 and 0.2. The toFloat on the total keeps the integer division from truncating to 0.
        donutChart.setProgress(
            wins / (wins + draws + losses).toFloat(),
            draws / (wins + draws + losses).toFloat()
        )

        // 设置队伍胜率
        val (rateWin, rateDraw, rateLoss) = away.rate
        // The loss and draw percentages go here and the win percentage goes to tvRateNum alone.
        // Each %% prints a literal percent sign, so rate (60, 20, 20) gives "60%".
        tvWinRate.text = String.format(Locale.getDefault(), "负%d%% 平%d%%", rateLoss, rateDraw)
        tvRateNum.text = String.format(Locale.getDefault(), "%d%%", rateWin)
    }

    /**
     * Loads the logo from iconUrl, passing the common ic_logo drawable as the second argument,
     * then sets the name.
     */
    fun bindTeam(tv: TextView, iv: ImageView, away: MatchHistoryWrapper.TeamState) {
        // 设置队伍信息
        iv.setImageUrl(
            away.iconUrl, cam.android.hp.ab.common.R.drawable.ic_logo
        )
        tv.text = away.name
    }


    private fun bindWin(
        index: Int,
        textView: TextView,
        result: List<ResultTagType>
    ) {
        // With fewer than five results, every slot is left blank.
        if (result.size < 5) {
            textView.text = ""
            return
        }
        // Here index is 0..4 and the size is at least 5, so result[index] is in range. The color
        // is a resource id resolved against the provider's context.
        textView.text = result[index].description
        textView.setTextColor(
            ContextCompat.getColor(context, result[index].color)
        )
    }

    override val itemViewType: Int get() {
        return TYPE_MATCH_HISTORY_CARD
    }
}
