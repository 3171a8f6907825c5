/*
 * Binds one match-live card in the live list from a LiveMatchItem and sends its taps to the
 * LiveListAction passed into the constructor. bind sets every text, image and visibility on each
 * call, so a recycled holder shows only the current item. The card has two states. A live match
 * shows the live label. An upcoming match shows the match time and follow controls. The follow
 * state is read from the item when it is bound and is not tracked here, so the card changes only
 * when it is bound again with new data.
 */
package cam.android.hp.ab.live.internal.livelist.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.live.internal.databinding.ItemLivingMatchBinding
import cam.android.hp.ab.live.internal.livelist.LiveListAction
import cam.android.hp.ab.live.internal.livelist.LiveMatchItem
import cam.android.hp.ab.live.internal.livelist.LiveType
import cam.android.hp.ab.live.internal.livelist.loadAnchorAvatar
import com.bumptech.glide.Glide

/**
 * 赛事直播卡片
 */
class MatchViewHolder(
    private val binding: ItemLivingMatchBinding, private val liveListAction: LiveListAction
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: LiveMatchItem) {
        // Tapping the card opens the room as a MATCH live type and passes the room, anchor and
        // match ids.
        binding.matchView.setOnClickListener {
            liveListAction.onLiveCardClick(
                liveId = item.id,
                liveType = LiveType.MATCH.type,
                anchorId = item.anchorId,
                matchId = item.matchId
            )
        }
        // One listener is shared by the avatar and the name, so both open the same anchor.
        val onAnchor = View.OnClickListener {
            liveListAction.onAnchorClick(item.anchorId)
        }
        binding.ivAvatar.setOnClickListener(onAnchor)
        binding.tvName.setOnClickListener(onAnchor)

        // 主播头像
        binding.ivAvatar.loadAnchorAvatar(item.anchorAvatarUrl, item.isLiving)
        // 主播名称
        binding.tvName.text = item.anchorName
        // 联赛名称
        binding.tvLeagueName.text = item.leagueName
        // 主队logo
        Glide.with(binding.ivHome).load(item.homeTeamLogo)
            .placeholder(R.drawable.ic_team_default).into(binding.ivHome)
        // 主队名称
        binding.tvHome.text = item.homeTeamName
        // 客队logo
        Glide.with(binding.ivAway).load(item.awayTeamLogo)
            .placeholder(R.drawable.ic_team_default).into(binding.ivAway)
        // 客队名称
        binding.tvAway.text = item.awayTeamName

        // 直播中的样式
        binding.tvLiveLabel.text = item.liveLabel
        // Exactly one group is shown: the live layout for a live match, or the time and follow
        // views for one that is not live.
        binding.liveLayout.visibility = if (item.isLiving) View.VISIBLE else View.GONE
        binding.tvTime.visibility = if (!item.isLiving) View.VISIBLE else View.GONE
        binding.tvFollow.visibility = if (!item.isLiving) View.VISIBLE else View.GONE
        binding.ivFollow.visibility = if (item.isLiving) View.GONE else View.VISIBLE
        // Follow views get text, color, icon and listeners only when the match is not live; when
        // it is live they stay hidden and are not touched.
        if (item.isLiving.not()) {
            binding.tvTime.text = item.matchTime
            binding.tvFollow.text = if (item.isFollowed) "已关注" else "关注"
            binding.tvFollow.setTextColor(
                if (item.isFollowed) ContextCompat.getColor(binding.root.context, R.color.color_B3000000_B3FFFFFF) else ContextCompat.getColor(
                    binding.root.context, R.color.color_000000_FFFFFF
                )
            )
            binding.ivFollow.setImageResource(if (item.isFollowed) R.drawable.ic_live_match_follow else R.drawable.ic_live_match_unfollow)
            // Toggles from the state captured at bind time. An unfollowed anchor sends 1 to
            // follow, and a followed anchor sends 0 to unfollow.
            val followClick = View.OnClickListener {
                // 关注或取关
                liveListAction.onFollowClick(item.anchorId, if (item.isFollowed.not()) 1 else 0)
            }
            binding.ivFollow.setOnClickListener(followClick)
            binding.tvFollow.setOnClickListener(followClick)
        }
    }
}
