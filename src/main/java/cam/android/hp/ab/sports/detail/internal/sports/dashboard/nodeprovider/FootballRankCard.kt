/*
 * Fills the football standings card from a FootballRankWrapper node, with one row for the home
 * team and one for the away team. With an empty rankDataList it shows only the no-data text and
 * hides every team field; otherwise it shows the fields and copies rank, matches, wins, goals and
 * net from the first entry into the home views and from the second into the away views.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.inVisible
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutFootballRankCardBinding

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * des:足球积分布局
 */
internal class FootballRankCard : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.layout_football_rank_card

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val binding = LayoutFootballRankCardBinding.bind(helper.itemView)
        // The cast throws for any other node type, so only FootballRankWrapper items may be mapped
        // to this provider.
        val rankWrapper = item as FootballRankWrapper
        // Both branches set every view's visibility because row views are recycled and may still
        // carry the state of a previous bind.
        if (rankWrapper.rankDataList.isEmpty()) {
            binding.tvNoData.visible()
            binding.tvHomeName.inVisible()
            binding.tvAwayName.inVisible()
            binding.tvHRank.inVisible()
            binding.tvARank.inVisible()
            binding.tvHMatch.inVisible()
            binding.tvAMatch.inVisible()
            binding.tvHWin.inVisible()
            binding.tvAWin.inVisible()
            binding.tvHGoal.inVisible()
            binding.tvAGoal.inVisible()
            binding.tvHNet.inVisible()
            binding.tvANet.inVisible()
        } else {
            binding.tvNoData.gone()
            binding.tvHomeName.visible()
            binding.tvAwayName.visible()
            binding.tvHRank.visible()
            binding.tvARank.visible()
            binding.tvHMatch.visible()
            binding.tvAMatch.visible()
            binding.tvHWin.visible()
            binding.tvAWin.visible()
            binding.tvHGoal.visible()
            binding.tvAGoal.visible()
            binding.tvHNet.visible()
            binding.tvANet.visible()
            // A non-empty list needs at least two entries of type FootballRankData: index 0 fills
            // the home views and index 1 the away views, otherwise the indexing or the cast
            // throws.
            val hRankData = rankWrapper.rankDataList[0] as FootballRankWrapper.FootballRankData

            binding.tvHomeName.text = hRankData.teamName
            binding.tvHRank.text = hRankData.rank
            binding.tvHMatch.text = hRankData.match
            binding.tvHWin.text = hRankData.wins
            binding.tvHGoal.text = hRankData.goal
            binding.tvHNet.text = hRankData.net

            val aRankData = rankWrapper.rankDataList[1] as FootballRankWrapper.FootballRankData
            binding.tvAwayName.text = aRankData.teamName
            binding.tvARank.text = aRankData.rank
            binding.tvAMatch.text = aRankData.match
            binding.tvAWin.text = aRankData.wins
            binding.tvAGoal.text = aRankData.goal
            binding.tvANet.text = aRankData.net
        }
    }

    override val itemViewType: Int
        get() = ITEM_TYPE_FOOTBALL_RANK_CARD

    companion object {
        const val ITEM_TYPE_FOOTBALL_RANK_CARD = 1
    }
}
