/*
 * Binds one followed-anchor row with avatar, name, title, up to two tags, and a follow button
 * whose text, background and text color follow isFollowed. A card click goes to onAnchorClick and
 * a button click goes to onFollowClick. The holder keeps no state of its own, so the button
 * changes only when the row is bound again with new data. After layout, two tags split the width
 * between the avatar and the button.
 */
package cam.android.hp.ab.live.internal.livelist.viewholder

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.live.internal.databinding.ItemLivingFollowBinding
import cam.android.hp.ab.live.internal.livelist.FollowAnchorItem
import cam.android.hp.ab.live.internal.livelist.LiveListAction
import com.bumptech.glide.Glide

class FollowViewHolder(
    private val binding: ItemLivingFollowBinding,
    private val liveListAction: LiveListAction
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FollowAnchorItem) {
        binding.cardView.setOnClickListener {
            liveListAction.onAnchorClick(item.anchorId)
        }
        Glide.with(binding.ivAvatar)
            .load(item.avatarUrl)
            .placeholder(R.drawable.bg_square_placeholder)
            .circleCrop()
            .into(binding.ivAvatar)

        binding.tvName.text = item.name
        binding.tvTitle.text = item.title

        binding.tvFollow.text = if (item.isFollowed) {
            "已关注"
        } else {
            "+关注"
        }
        binding.tvFollow.setBackgroundResource(
            if (item.isFollowed) {
                cam.android.hp.ab.live.internal.R.drawable.bg_followed_button
            } else {
                cam.android.hp.ab.live.internal.R.drawable.bg_follow_button
            }
        )
        binding.tvFollow.setTextColor(
            if (item.isFollowed) {
                ContextCompat.getColor(binding.root.context, R.color.color_B3000000_B3FFFFFF)
            } else {
                Color.WHITE
            }
        )
        binding.tvFollow.setOnClickListener {
            // This sends 0 when the anchor is already followed and 1 when it is not.
            val isCancel = if (item.isFollowed)  0 else 1
            liveListAction.onFollowClick(item.anchorId, isCancel)
        }

        val tags = item.tags
        // A third or later tag is ignored. With no tags, both tag views are hidden, and with one
        // tag only tvTag1 shows.
        binding.tvTag1.isVisible = tags.isNotEmpty()
        binding.tvTag2.isVisible = tags.size > 1
        if (tags.isNotEmpty()) {
            binding.tvTag1.text = tags[0]
        }
        if (tags.size > 1) {
            binding.tvTag2.text = tags[1]
        }

        // 两个标签平分头像与关注按钮之间的剩余宽度
        binding.root.doOnLayout {
            if (tags.size < 2) {
                return@doOnLayout
            }
            val leftMargin = (binding.tvTag1.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
            val rightMargin = (binding.tvTag2.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
            // Example: a button left of 800, an avatar right of 200 and margins of 20 and 20 give
            // 560, so each tag gets a maxWidth of 280 px. A width of zero or less leaves maxWidth
            // as it was.
            val availableWidth = binding.tvFollow.left - binding.ivAvatar.right -
                    leftMargin - rightMargin
            if (availableWidth > 0) {
                val singleWidth = availableWidth / 2
                binding.tvTag1.maxWidth = singleWidth
                binding.tvTag2.maxWidth = singleWidth
            }
        }
    }
}
