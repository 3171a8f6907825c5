/*
 * Fills one row of entertainment live cards shown side by side, from a row item that has a left
 * card and an optional right card. bind always fills the left card, then either shows and fills
 * the right card or hides it. bindLeft and bindRight run the same steps on the left and right sets
 * of views. Each sets a click listener that returns the card's source data and loads the cover and
 * avatar through Glide. Each then sets the name, category and title text, shows the live badge or
 * the start time, and applies the follow label, icon and colour.
 */
package cam.android.hp.ab.live.internal.anchor.profile.viewholder

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.live.api.router.source.LiveItemData
import cam.android.hp.ab.live.internal.anchor.profile.AnchorPageItem
import cam.android.hp.ab.live.internal.anchor.profile.LiveCard
import cam.android.hp.ab.live.internal.databinding.ItemEntertainmentRowBinding
import com.bumptech.glide.Glide

/**
 * 娱乐卡片行 ViewHolder
 * 每行包含左右两张卡片，右侧卡片可为空（row.right == null）
 */
class EntertainmentRowViewHolder(
    private val binding: ItemEntertainmentRowBinding,
    private val onCardClick: (item: LiveItemData?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AnchorPageItem.EntertainmentRowItem?) {
        item ?: return
        val row = item.data

        // The left card is required, so every row fills at least one card.
        bindLeft(row.left)

        if (row.right != null) {
            binding.cardRight.visibility = View.VISIBLE
            bindRight(row.right)
        } else {
            // INVISIBLE rather than GONE keeps the empty right slot's space in the layout.
            binding.cardRight.visibility = View.INVISIBLE
        }
    }

    /**
     * Mirrors bindRight view for view, so a change to how a card is drawn has to be made in both
     * methods.
     */
    private fun bindLeft(card: LiveCard.EntertainmentCard) {
        binding.cardLeft.setOnClickListener {
            // The click hands back the card's original source data, not the mapped card fields.
            onCardClick(card.originalData)
        }
        Glide.with(binding.ivLeftCover)
            .load(card.coverUrl)
            .placeholder(R.drawable.bg_square_placeholder)
            .into(binding.ivLeftCover)

        Glide.with(binding.ivLeftAvatar)
            .load(card.anchorAvatarUrl)
            .placeholder(R.drawable.bg_square_placeholder)
            .into(binding.ivLeftAvatar)

        binding.tvLeftAnchorName.text = card.anchorName
        binding.tvLeftCategory.text = card.categoryTag
        // A null or empty category hides its label.
        binding.tvLeftCategory.visibility = if (card.categoryTag.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvLeftTitle.text = card.title

        binding.llLeftLiveBadge.visibility = if (card.isLive.orFalse()) View.VISIBLE else View.GONE
        // Live cards show the badge and hide the time row. A non-live card shows the time row only
        // when startTime is non-null, so a non-live card with no start time shows neither. A null
        // isLive counts as not live.
        binding.llLeftTimeInfo.visibility =
            if (card.isLive.orFalse() || card.startTime == null) View.GONE else View.VISIBLE
        // The time text is set even when its row is hidden; a null start time leaves it empty.
        binding.tvLeftTime.text = card.startTime

        // A null followed flag is treated as not followed, which gives the unselected icon, the 关注
        // label and white text.
        if (card.isFollowed.orFalse()) {
            binding.tvLeftFollowed.text = "已关注"
            binding.ivLeftFollowIcon.setImageResource(R.drawable.ic_sport_favorite)
            binding.tvLeftFollowed.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_B3FFFFFF
                )
            )
        } else {
            binding.tvLeftFollowed.text = "关注"
            binding.ivLeftFollowIcon.setImageResource(R.drawable.ic_sport_favorite_unselected)
            binding.tvLeftFollowed.setTextColor(Color.WHITE)
        }

    }

    /**
     * Runs the same steps as bindLeft on the right-hand views, and is called only when row.right
     * is non-null.
     */
    private fun bindRight(card: LiveCard.EntertainmentCard) {
        binding.cardRight.setOnClickListener {
            onCardClick(card.originalData)
        }
        Glide.with(binding.ivRightCover)
            .load(card.coverUrl)
            .placeholder(R.drawable.bg_square_placeholder)
            .into(binding.ivRightCover)

        Glide.with(binding.ivRightAvatar)
            .load(card.anchorAvatarUrl)
            .placeholder(R.drawable.bg_square_placeholder)
            .into(binding.ivRightAvatar)

        binding.tvRightAnchorName.text = card.anchorName
        binding.tvRightCategory.text = card.categoryTag
        binding.tvRightCategory.visibility = if (card.categoryTag.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvRightTitle.text = card.title

        binding.llRightLiveBadge.visibility = if (card.isLive.orFalse()) View.VISIBLE else View.GONE
        binding.llRightTimeInfo.visibility =
            if (card.isLive.orFalse() || card.startTime == null) View.GONE else View.VISIBLE
        binding.tvRightTime.text = card.startTime


        // Uses the same follow styling as the left card's branch, so both cards look alike for the
        // same state.
        if (card.isFollowed.orFalse()) {
            binding.tvRightFollowed.text = "已关注"
            binding.ivRightFollowIcon.setImageResource(R.drawable.ic_sport_favorite)
            binding.tvRightFollowed.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_B3FFFFFF
                )
            )
        } else {
            binding.tvRightFollowed.text = "关注"
            binding.ivRightFollowIcon.setImageResource(R.drawable.ic_sport_favorite_unselected)
            binding.tvRightFollowed.setTextColor(Color.WHITE)
        }
    }

}
