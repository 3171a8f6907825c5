/*
 * Binds an anchor's profile header row: avatar with its live state, name, up to two tags, fan
 * count, description and a follow button. The follow click handler is attached once, when the
 * holder is built. bind copies the item's fields into the views and finishes with
 * updateFollowButton, which restyles the button from the follow flag.
 */
package cam.android.hp.ab.live.internal.anchor.profile.viewholder

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.live.internal.R
import cam.android.hp.ab.live.internal.anchor.profile.AnchorInfo
import cam.android.hp.ab.live.internal.anchor.profile.AnchorPageItem
import cam.android.hp.ab.live.internal.databinding.ItemAnchorInfoBinding
import cam.android.hp.ab.live.internal.livelist.loadAnchorAvatar

class AnchorInfoViewHolder(
    private val binding: ItemAnchorInfoBinding,
    private val onFollowClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The callback takes no arguments, so it does not depend on the bound item, and the one
     * listener set here serves every later bind.
     */
    init {
        // 设置按钮点击事件（View 创建时绑定一次）
        binding.tvFollow.setOnClickListener {
            onFollowClick()
        }
    }

    fun bind(item: AnchorPageItem.AnchorInfoItem?) {
        // A null item returns early and leaves whatever the views showed before unchanged.
        item ?: return
        val data = item.data
        binding.ivAvatar.loadAnchorAvatar(data.avatarUrl.orEmpty(),item.data.isLiving.orFalse())
        binding.tvName.text = data.name
        // Tag views are matched to tags by index, so only the first two tags appear. A missing,
        // null or empty tag hides its view with GONE; for example, tags ["a"] shows tvTag1 and
        // hides tvTag2.
        listOf(binding.tvTag1, binding.tvTag2).forEachIndexed { index, tv ->
            val tag = data.tags?.getOrNull(index)
            tv.visibility = if (tag.isNullOrEmpty()) View.GONE else View.VISIBLE
            tv.text = tag
        }
        // A null fan count is shown as 0.
        binding.tvFansCount.text = (data.fansCount ?: 0).toString()
        binding.tvDescription.text = data.description.orEmpty()
        updateFollowButton(data)
    }

    private fun updateFollowButton(data: AnchorInfo) {
        // A null follow flag counts as not followed. Text, background and text colour all switch
        // on this one value, so they always stay in step.
        val isFollowed = data.isFollowed.orFalse()
        binding.tvFollow.text = if (isFollowed) "已关注" else "+关注"
        binding.tvFollow.setBackgroundResource(
            if (isFollowed) R.drawable.bg_followed_button else R.drawable.bg_follow_button
        )
        binding.tvFollow.setTextColor(
            if (isFollowed) ContextCompat.getColor(
                binding.root.context,
                cam.android.hp.ab.common.R.color.color_B3000000_B3FFFFFF
            )
            else Color.WHITE
        )
    }
}
