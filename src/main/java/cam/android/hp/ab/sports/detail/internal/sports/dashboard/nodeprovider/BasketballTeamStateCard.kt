/*
 * Binds a BasketballTeamStateWrapper into the team-state card. It colours and names both teams and
 * applies one of two layouts: basketball (team backgrounds, no logos) or soccer (logos, hidden
 * backgrounds). It then loads both logos and fills one double-bar row per goalDistribution entry.
 * Rows live in layoutContainer and are reused across binds: getLayoutDoubleBarChartBinding returns
 * the child at an index or inflates and appends one. convert then trims any surplus children. Each
 * bar shows the home share of its pair, drawn in a bar style tied to the card style.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.inVisible
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.common.widget.CustomDoubleProgressBar
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.CardBasketballTeamStateBinding
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutDoubleBarChartBinding
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.BasketballTeamStateWrapper.StyleType
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BasketballTeamStateCard : BaseNodeProvider() {
    companion object {
        const val BASKETBALL_TEAM_STATE_CARD = 4
    }

    override val layoutId: Int =
        R.layout.card_basketball_team_state

    override val itemViewType: Int =
        BASKETBALL_TEAM_STATE_CARD

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val binding = CardBasketballTeamStateBinding.bind(helper.itemView)
        val wrapper = item as BasketballTeamStateWrapper
        // Both backgrounds start hidden here, and bindStyle reveals them only for the basketball
        // style.
        binding.bgH.inVisible()
        binding.bgA.inVisible()
        // The style supplies colour resource IDs, which are resolved against the provider's
        // context.
        binding.tvHome.setTextColor(ContextCompat.getColor(context, wrapper.style.homeTextColor))
        binding.tvAway.setTextColor(ContextCompat.getColor(context, wrapper.style.awayTextColor))

        // The team names head both styles: beside the logos, or on the basketball style's backgrounds.
        binding.tvHome.text = wrapper.homeName
        binding.tvAway.text = wrapper.awayName
        bindStyle(binding, wrapper.style)

        binding.ivHomeLogo.setImageUrl(
            wrapper.homeIconUrl,
            cam.android.hp.ab.common.R.drawable.ic_sport_place_holder,
        )
        binding.ivAwayLogo.setImageUrl(
            wrapper.awayIconUrl,
            cam.android.hp.ab.common.R.drawable.ic_sport_place_holder,
        )
        // Rows are visited from index 0 upward. So when the child at i is missing, the container
        // holds exactly i children, and the appended row lands at position i.
        wrapper.goalDistribution.forEachIndexed { i, data ->
            val (homeGoals, awayGoals, title) = data
            bindProgressLayout(
                getLayoutDoubleBarChartBinding(i, binding.layoutContainer),
                homeGoals,
                awayGoals,
                title,
                wrapper.style
            )
        }
        val rowCount = wrapper.goalDistribution.size
        // If the previous bind left 5 rows and there are now 3 entries, removeViews(3, 2) drops
        // the last two. An empty list removes every row.
        if (binding.layoutContainer.childCount > rowCount) {
            binding.layoutContainer.removeViews(rowCount, binding.layoutContainer.childCount - rowCount)
        }
    }

    // Reuses the row at the given index, inflating and appending a new one when missing
    fun getLayoutDoubleBarChartBinding(
        index: Int, layoutContainer: LinearLayout
    ): LayoutDoubleBarChartBinding {
        // getChildAt returns null for an index past the last child, which triggers inflation.
        val view = layoutContainer.getChildAt(index)
        if (view == null) {
            // Inflated without attaching, so the row can be added with the explicit width, height
            // and margin below.
            val binding = LayoutDoubleBarChartBinding.inflate(
                LayoutInflater.from(context),
                layoutContainer,
                false
            )
            layoutContainer.addView(
                binding.root,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only rows after the first get a 16dp top gap. A reused row keeps the params
                    // it was created with.
                    if (index > 0) {
                        topMargin = 16.dp2px()
                    }
                })
            return binding
        } else {
            return LayoutDoubleBarChartBinding.bind(view)

        }
    }

    fun bindProgressLayout(
        binding: LayoutDoubleBarChartBinding, homeGoals: Int, awayGoals: Int, title: String, style: StyleType
    ) {
        binding.tvTitle.text = title
        binding.tvHomeScore.text = homeGoals.toString()
        binding.tvAwayScore.text = awayGoals.toString()
        // Home 3 and away 1 gives 0.75 of the bar to home. Zero on both sides splits it evenly at
        // 0.5 rather than producing NaN.
        binding.progress.setProgress(
            if (homeGoals + awayGoals == 0) 0.5f else homeGoals / (homeGoals + awayGoals).toFloat(),
            when (style) {
                StyleType.BASKETBALL_STYLE -> CustomDoubleProgressBar.Style.STYLE_1
                StyleType.SOCCER_STYLE -> CustomDoubleProgressBar.Style.STYLE_2
            },
        )
    }

    fun bindStyle(binding: CardBasketballTeamStateBinding, style: StyleType) {
        binding.apply {
            when (style) {
                StyleType.BASKETBALL_STYLE -> {
                    // setPadding replaces all four sides. The basketball style sets 12dp on the
                    // outer edge of each name and zeroes the rest.
                    tvHome.setPadding(12.dp2px(), 0, 0, 0)
                    tvAway.setPadding(0, 0, 12.dp2px(), 0)
                    bgH.visible()
                    bgA.visible()
                    ivHomeLogo.gone()
                    ivAwayLogo.gone()
                }

                StyleType.SOCCER_STYLE -> {
                    // With logos visible, the names sit closer to them, using 4dp of outer
                    // padding.
                    tvHome.setPadding(4.dp2px(), 0, 0, 0)
                    tvAway.setPadding(0, 0, 4.dp2px(), 0)
                    bgH.inVisible()
                    bgA.inVisible()
                    ivHomeLogo.visible()
                    ivAwayLogo.visible()
                }
            }
        }

    }
}
