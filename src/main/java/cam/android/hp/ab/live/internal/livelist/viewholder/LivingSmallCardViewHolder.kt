/*
 * Binds one small live card with an avatar and live ring, a cover, name, title, an optional
 * live-type label, and either a live layout or a follow layout with a start time. A null item
 * returns before any view is touched. isLiving chooses the layout. Together with startTime, it
 * also decides whether a cover tap opens anchor detail through onAnchorClick or the room through
 * onLiveCardClick. Avatar and name taps always go to onAnchorClick.
 */
package cam.android.hp.ab.live.internal.livelist.viewholder

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.live.internal.databinding.ItemLivingSmallBinding
import cam.android.hp.ab.live.internal.livelist.LiveListAction
import cam.android.hp.ab.live.internal.livelist.LivingSmallCardInfo
import cam.android.hp.ab.live.internal.livelist.loadAnchorAvatar
import com.bumptech.glide.Glide
import android.view.View

class LivingSmallCardViewHolder(
    private val binding: ItemLivingSmallBinding,
    private val liveListAction: LiveListAction
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: LivingSmallCardInfo?) {
        if (data == null) return
        // 左上角头像 + 直播中光环
        binding.ivAvatar.loadAnchorAvatar(data.avatarUrl, data.isLiving)
        // 封面图
        Glide.with(binding.ivCover)
            .load(data.coverUrl)
            .placeholder(R.drawable.bg_square_placeholder)
            .into(binding.ivCover)
        // 名字与标题
        binding.tvName.text = data.name
        binding.tvTitle.text = data.title
        // 直播中显示直播布局，否则显示关注布局
        binding.liveLayout.isVisible = data.isLiving
        binding.followLayout.isVisible = !data.isLiving
        // For a card that is not live, the follow layout shows only when startTime is non-empty.
        // Null and empty are treated alike.
        if (!data.isLiving) {
            //没有时间，就不显示关注布局
            binding.followLayout.isVisible = !data.startTime.isNullOrEmpty()
            if (!data.startTime.isNullOrEmpty()) {
                // 直播时间
                binding.tvTime.text = data.startTime
                binding.tvFollowed.text = if (data.isFollow) {
                    "已关注"
                } else {
                    "关注"
                }
                binding.tvFollowed.setTextColor(
                    if (data.isFollow) {
                        ContextCompat.getColor(binding.root.context, R.color.color_B3FFFFFF)
                    } else {
                        Color.WHITE
                    }
                )

                binding.ivFollowIcon.setBackgroundResource(
                    if (data.isFollow) {
                        R.drawable.ic_live_follow
                    } else {
                        R.drawable.ic_live_unfollow
                    }
                )
                // The icon and the text share one listener. It sends 0 when the anchor is already
                // followed and 1 when it is not.
                val listener = View.OnClickListener {
                    val isCancel = if (data.isFollow)  0 else 1
                    liveListAction.onFollowClick(data.anchorId, isCancel)
                }
                binding.ivFollowIcon.setOnClickListener(listener)
                binding.tvFollowed.setOnClickListener(listener)
            }
        }
        binding.tvLiveType.text = data.liveTypeLabel
        // An empty label hides the view instead of showing empty text.
        binding.tvLiveType.isVisible = data.liveTypeLabel.isNotEmpty()

        // 左上头像固定跳锚点详情
        val anchorClickListener = View.OnClickListener {
            liveListAction.onAnchorClick(data.anchorId)
        }
        binding.ivAvatar.setOnClickListener(anchorClickListener)
        binding.tvName.setOnClickListener(anchorClickListener)
        // 未开播且没有开播时间时去锚点详情，否则进房间
        binding.ivCover.setOnClickListener {
            // Example: isLiving false with a null or empty startTime goes to anchor detail.
            // isLiving true, or a start time present, opens the room with id, liveType, anchorId
            // and matchId.
            if (!data.isLiving && data.startTime.isNullOrEmpty()) {
                liveListAction.onAnchorClick(data.anchorId)
            } else {
                liveListAction.onLiveCardClick(data.id, data.liveType, data.anchorId, data.matchId)
            }
        }
    }
}
