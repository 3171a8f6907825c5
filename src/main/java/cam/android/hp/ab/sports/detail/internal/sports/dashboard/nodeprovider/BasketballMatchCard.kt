/*
 * Renders a basketball match node into the match card layout. The adapter passes a
 * BasketballMatchWrapper to convert. Its team names and per-period score strings fill two rows of
 * text views, and its scoreMap fills three bar-chart rows. Score strings are matched to views by
 * position: Q1, Q2, first half, Q3, Q4, OT, then full score. Each bar shows the home side's share
 * of the home-plus-away total.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import android.widget.TextView
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.CardBasketballMatchBinding
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutBarChartBinding
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums.StateType
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BasketballMatchCard : BaseNodeProvider() {
    companion object {
        const val TYPE_BASKETBALL_MATCH_CARD = 2
    }

    override val layoutId: Int =
        R.layout.card_basketball_match

    override val itemViewType: Int =
        TYPE_BASKETBALL_MATCH_CARD

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val binding = CardBasketballMatchBinding.bind(helper.itemView)
        // The cast throws ClassCastException for any other node type, so only wrappers of this
        // class may use view type 2.
        val wrapper = item as BasketballMatchWrapper

        binding.tvHomeName.text = wrapper.homeName
        bindTeamScore(
            wrapper.homeScores,
            listOf(
                binding.tvHQ1, binding.tvHQ2, binding.tvHFirstHalf,
                binding.tvHQ3, binding.tvHQ4, binding.tvHOt, binding.tvHFullScore
            )
        )
        binding.tvAwayName.text = wrapper.awayName
        bindTeamScore(
            wrapper.awayScores,
            listOf(
                binding.tvAQ1, binding.tvAQ2, binding.tvAFirstHalf,
                binding.tvAQ3, binding.tvAQ4, binding.tvAOt, binding.tvAFullScore
            )
        )
        bindScoreSet(
            listOf(
                StateType.FREE_THROWS_MADE,
                StateType.QUARTER_FOULS,
                StateType.THREE_POINTERS_MADE
            ),
            listOf(
                binding.freeThrow,
                binding.teamFouls,
                binding.threePointer
            ),
            wrapper.scoreMap
        )
    }

    private fun bindTeamScore(scores: List<String>, views: List<TextView>) {
        // zip stops at the shorter list. With only five score strings, the OT and full-score views
        // are not set and keep whatever text the recycled view last had.
        views.zip(scores) { view, score ->
            view.text = score
        }
    }

    private fun bindScoreSet(
        stateTypes: List<StateType>,
        views: List<LayoutBarChartBinding>,
        scoreMap: Map<StateType, Pair<Int, Int>>
    ) {
        views.zip(stateTypes) { view, state ->
            val (homeScore, awayScore) = scoreMap[state] ?: return@zip
            view.progressTitle.text = state.description
            view.tvHomeScore.text = homeScore.toString()
            view.tvAwayScore.text = awayScore.toString()
            // Home 12 and away 8 gives 12 / 20 = 0.6. An all-zero pair shows an even 0.5 instead
            // of the NaN from 0 / 0f.
            view.shootProgress.setProgress(if (homeScore + awayScore == 0) 0.5f else homeScore / (homeScore + awayScore).toFloat())
        }
    }
}
