/*
 * Shows one team's recent matches as a single adapter row, view type 9. convert hides the team
 * name and logo when they are null. It then hides every existing child row, and for each match it
 * reuses or inflates the row at that index and binds it, which makes that row visible again. Extra
 * children stay hidden rather than removed, so the container only grows across recycles. Last,
 * isEnd picks the bottom padding and background.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children

import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutMatchHistoryBinding
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutMatchHistoryItemBinding

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MatchHistory : BaseNodeProvider() {

    companion object {
        const val TYPE_MATCH_HISTORY = 9
    }

    override val itemViewType: Int get() = TYPE_MATCH_HISTORY

    override val layoutId: Int get() = R.layout.layout_match_history

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val binding = LayoutMatchHistoryBinding.bind(helper.itemView)
        val data = item as MatchHistoryData

        if (data.teamName == null) {
            binding.tvHome.gone()
        } else {
            binding.tvHome.visible()
            binding.tvHome.text = data.teamName
        }

        if (data.teamLogo == null) {
            binding.ivHomeLogo.gone()
        } else {
            binding.ivHomeLogo.visible()
            binding.ivHomeLogo.setImageUrl(data.teamLogo, cam.android.hp.ab.common.R.drawable.ic_logo)
        }
        //先隐藏原有的子布局
        binding.layoutContainer.children.forEach {
            it.gone()
        }
        // For example, a recycled view with 5 rows bound to 3 matches reuses rows 0 to 2, and rows
        // 3 and 4 stay gone.
        data.matchList.forEachIndexed { index, match ->
            val matchHistoryItemBinding =
                getLayoutMatchHistoryItemBinding(index, binding.layoutContainer)
            bindMatchLayout(matchHistoryItemBinding, match)
        }
        // Both branches set padding and background, so a recycled holder drops the style of its
        // previous row.
        if (data.isEnd) {
            binding.root.setPadding(0, 0, 0, 16.dp2px())
            binding.root.background = ContextCompat.getDrawable(
                context,
                cam.android.hp.ab.common.R.drawable.shape_ffffff_1b1b28_bottom_r10
            )
        } else {
            binding.root.setPadding(0, 0, 0, 0)
            binding.root.background = null
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    cam.android.hp.ab.common.R.color.color_FFFFFF_1B1B28
                )
            )
        }

    }

    /**
     * 获取当前index的Item，没有则新建并添加到容器中
     */
    private fun getLayoutMatchHistoryItemBinding(
        index: Int,
        layoutContainer: LinearLayout
    ): LayoutMatchHistoryItemBinding {
        // getChildAt returns null past the last child, and that is when a new row is inflated.
        val childAt = layoutContainer.getChildAt(index)
        return if (childAt == null) {
            // The row is inflated with attachToParent false, so addView attaches it with explicit
            // params.
            val binding = LayoutMatchHistoryItemBinding.inflate(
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
                    // The first row gets no top margin, and each later row sits 16dp below the one
                    // before it.
                    if (index > 0) {
                        topMargin = 16.dp2px()
                    }
                }
            )
            binding
        } else {
            // Rebinding an existing child leaves its layout params alone, so the margin set when
            // it was created stays.
            LayoutMatchHistoryItemBinding.bind(childAt)
        }
    }

    private fun bindMatchLayout(
        binding: LayoutMatchHistoryItemBinding,
        match: MatchHistoryData.MatchHistory
    ) {
        // This undoes the hiding done in convert.
        binding.root.visible()
        binding.tvHomeName.text = match.homeTeamName
        binding.tvAwayName.text = match.awayTeamName
        binding.tvTime.text = match.matchTime
        binding.tvScore.text = match.score
        // With no tag the image is cleared, so a reused row does not keep the tag of a previous
        // match.
        if (match.matchTag != null) {
            binding.ivTag.setImageResource(match.matchTag?.icon ?: 0)
        } else {
            binding.ivTag.setImageDrawable(null)
        }
        binding.ivHomeLogo.setImageUrl(match.homeTeamLogo, cam.android.hp.ab.common.R.drawable.ic_logo)
        binding.ivAwayLogo.setImageUrl(match.awayTeamLogo, cam.android.hp.ab.common.R.drawable.ic_logo)

    }
}
