/*
 * Fills a match card with the league, time, team names and logos, and a live or not-live status
 * row. bind sets the root click listener again on each call so it reports the bound match's
 * original data. It loads both team logos through Glide, with a default team icon as the
 * placeholder.
 */
package cam.android.hp.ab.live.internal.anchor.profile.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.live.api.router.source.LiveItemData
import cam.android.hp.ab.live.internal.anchor.profile.AnchorPageItem
import cam.android.hp.ab.live.internal.anchor.profile.MatchStatus
import cam.android.hp.ab.live.internal.databinding.ItemMatchCardBinding
import com.bumptech.glide.Glide

class MatchCardViewHolder(
    private val binding: ItemMatchCardBinding,
    private val onMatchCardClick: (item: LiveItemData?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AnchorPageItem.MatchCardItem?) {
        item ?: return
        val data = item.data

        binding.root.setOnClickListener {
            onMatchCardClick(data.originalData)
        }

        // 联赛名称 + 时间（替换空格）
        binding.tvLeagueName.text = data.leagueName
        // Each single space becomes two, so "a b" shows as "a  b"; a null match time leaves the
        // text empty.
        binding.tvMatchTime.text = data.matchTime?.replace(" ", "  ")

        // 队伍名称
        binding.tvHomeName.text = data.homeTeamName
        binding.tvAwayName.text = data.awayTeamName

        // 队徽加载
        Glide.with(binding.ivHomeLogo)
            .load(data.homeTeamLogo)
            .placeholder(R.drawable.ic_team_default)
            .into(binding.ivHomeLogo)
        Glide.with(binding.ivHomeLogo)
            .load(data.awayTeamLogo)
            .placeholder(R.drawable.ic_team_default)
            .into(binding.ivAwayLogo)

        // 直播状态
        binding.llLiving.visibility = if (data.status == MatchStatus.LIVE) View.VISIBLE else View.GONE
        // The two status rows are opposites: only MatchStatus.LIVE shows llLiving, and every other
        // status, null included, shows llUnLiving.
        binding.llUnLiving.visibility =if (data.status == MatchStatus.LIVE) View.GONE else View.VISIBLE
    }
}
