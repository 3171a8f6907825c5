/*
 * Binds one finished-match row of a node-based list adapter. convert casts the node to
 * MatchResultNode, stores it as the row's tag and wires a click that passes its MatchResultVO to
 * onItemClick. It then fills the start time, two team slots and the scores. Soccer, basketball and
 * their e-sport variants show three score rows; other sports show only the full-time score, in the
 * third row. Text, visibility and background are set on every call, so a recycled row keeps
 * nothing from the match it showed before.
 */
package cam.android.hp.ab.sports.events.internal.sports.adapter.nodeprovider

import androidx.core.content.ContextCompat

import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.date.DateStyle
import cam.android.hp.ab.common.date.DateUtil
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.sports.events.internal.R
import cam.android.hp.ab.sports.events.internal.databinding.ItemMatchResultBinding
import cam.android.hp.ab.sports.events.internal.sports.model.MatchResultNode
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.MatchResultVO

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Date

/**
 * The click callback is the only state the provider holds.
 */
class MatchResultProvider(val onItemClick: (item : MatchResultVO) -> Unit) :
    BaseNodeProvider() {
    companion object {
        /**
         * itemViewType returns this number, and the adapter uses it to pair nodes with this
         * provider.
         */
        const val ITEM_TYPE_MATCH_RESULT = 1
    }

    override val itemViewType: Int = ITEM_TYPE_MATCH_RESULT
    override val layoutId: Int = R.layout.item_match_result

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val binding = ItemMatchResultBinding.bind(helper.itemView)
        // If a node of any other class reaches this provider, the cast throws ClassCastException.
        val node = item as MatchResultNode
        helper.itemView.tag = node
        helper.itemView.setOnClickListener {
            onItemClick(node.matchResult)
        }
        // beginTime is treated as epoch milliseconds, because Date(Long) expects milliseconds.
        binding.tvTime.text =
            DateUtil.DateToString(Date(node.matchResult.beginTime), DateStyle.MM_DD_HH_MM_EN)
        // Index 0 fills the first team slot and index 1 the second; if the list is shorter, that
        // slot shows an empty name and the placeholder logo.
        binding.tvTeamName1.text = ""
        binding.ivTeamLogo1.setImageResource(cam.android.hp.ab.common.R.drawable.ic_sport_place_holder)
        binding.tvTeamName2.text = ""
        binding.ivTeamLogo2.setImageResource(cam.android.hp.ab.common.R.drawable.ic_sport_place_holder)
        node.matchResult.teamVOList.getOrNull(0)?.let {
            binding.tvTeamName1.text = it.teamName
            binding.ivTeamLogo1.setImageUrl(
                it.logoUrl,
                cam.android.hp.ab.common.R.drawable.ic_sport_place_holder
            )
        }
        node.matchResult.teamVOList.getOrNull(1)?.let {
            binding.tvTeamName2.text = it.teamName
            binding.ivTeamLogo2.setImageUrl(
                it.logoUrl,
                cam.android.hp.ab.common.R.drawable.ic_sport_place_holder
            )
        }
        // Rows from the IM vendor hide the arrow; every other vendor shows it.
        if (node.matchResult.sportVendor == SportVendor.IM) binding.ivArrow.gone() else binding.ivArrow.visible()
        var showScore = false
        when (node.matchResult.sportIdEnum) {
            AppSportIdEnum.Soccer, AppSportIdEnum.EFootball, AppSportIdEnum.EBasketball, AppSportIdEnum.Basketball -> {
                showScore = true
            }
            else -> {
            }
        }
        // Row 1 holds the full-time score, row 2 the first half and row 3 the second half. A null
        // side prints "-": home 2 with away null shows "2" and "-".
        if (showScore) {
            binding.tvScoreTitle1.visible()
            binding.tvScoreTitle2.visible()
            binding.tvHomeScore1.visible()
            binding.tvAwayScore1.visible()
            binding.tvHomeScore2.visible()
            binding.tvAwayScore2.visible()
            val firstHalfScore = node.matchResult.firstHalfScore
            binding.tvHomeScore2.text = "${firstHalfScore.home ?: "-"}"
            binding.tvAwayScore2.text = "${firstHalfScore.away ?: "-"}"
            val secondHalfScore = node.matchResult.secondHalfScore
            binding.tvHomeScore3.text = "${secondHalfScore.home ?: "-"}"
            binding.tvAwayScore3.text = "${secondHalfScore.away ?: "-"}"
            val fullScore = node.matchResult.fullTimeScore
            binding.tvHomeScore1.text = "${fullScore.home ?: "-"}"
            binding.tvAwayScore1.text = "${fullScore.away ?: "-"}"
            binding.tvScoreTitle3.text = "下半场"
        } else {
            // Rows 1 and 2 are hidden. Row 3 is never hidden in either branch and is reused for
            // the full-time score, so its title is rewritten here too.
            binding.tvScoreTitle1.gone()
            binding.tvScoreTitle2.gone()
            binding.tvHomeScore1.gone()
            binding.tvAwayScore1.gone()
            binding.tvHomeScore2.gone()
            binding.tvAwayScore2.gone()
            val fullScore = node.matchResult.fullTimeScore
            binding.tvHomeScore3.text = "${fullScore.home ?: "-"}"
            binding.tvAwayScore3.text = "${fullScore.away ?: "-"}"
            binding.tvScoreTitle3.text = "全场"
        }
        // The last row of a group drops its divider and takes a background with rounded bottom
        // corners, which closes the group's card.
        if (node.isGroupEnd) {
            binding.divider.gone()
            binding.root.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    cam.android.hp.ab.common.R.drawable.shape_ffffff_1f1f29_bottom_r10
                )
        } else {
            binding.divider.visible()
            // Rows that are not a group end get a flat colour in place of the rounded shape a
            // recycled group-end row may still carry.
            binding.root.background = null
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    cam.android.hp.ab.common.R.color.color_FFFFFF_1F1F29
                )
            )
        }
    }
}
