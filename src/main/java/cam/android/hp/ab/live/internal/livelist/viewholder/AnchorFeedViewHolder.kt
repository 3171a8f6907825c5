/*
 * Binds one anchor feed post into a card with avatar, name, time, text, like count, a like control
 * and a grid of up to six photos, and sends every click to LiveListAction. bind replaces all click
 * listeners, so a recycled holder acts on the current item, and then passes the image list to
 * bindPhotos. The like control is a pair of views: a static ivLike icon and a Lottie lavLike
 * animation, and exactly one of them is visible after bind. Each photo is sized so that three
 * photos and two gaps fill one row.
 */
package cam.android.hp.ab.live.internal.livelist.viewholder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.live.internal.databinding.ItemLivingAnchorBinding
import cam.android.hp.ab.live.internal.livelist.AnchorFeedItem
import cam.android.hp.ab.live.internal.livelist.LiveListAction
import com.android.hp.ab.login.api.router.ext.isNotLogin
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class AnchorFeedViewHolder(
    private val binding: ItemLivingAnchorBinding,
    private val liveListAction: LiveListAction
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * There are six fixed slots. Images past the sixth are never shown, but they stay in the list
     * passed to onImageClick.
     */
    private val photoViews: List<ShapeableImageView> by lazy {
        listOf(
            binding.ivPhoto1, binding.ivPhoto2, binding.ivPhoto3,
            binding.ivPhoto4, binding.ivPhoto5, binding.ivPhoto6
        )
    }

    /**
     * This is the gap between adjacent photos in a row. Two gaps are subtracted per row of three.
     */
    private val horizontalGap: Int by lazy {
        binding.root.resources.getDimensionPixelSize(R.dimen.dp_12)
    }

    /**
     * This is the left plus right inset of the photo grid inside the card, hence the factor of
     * two.
     */
    private val flowHorizontalMargin: Int by lazy {
        binding.root.resources.getDimensionPixelSize(R.dimen.dp_12) * 2
    }

    /**
     * This is the left plus right card margin. It is used only when the root has not been measured
     * yet.
     */
    private val cardHorizontalMargin: Int by lazy {
        binding.root.resources.getDimensionPixelSize(R.dimen.dp_16) * 2
    }

    fun bind(item: AnchorFeedItem) {
        val anchorClickListener = View.OnClickListener {
            liveListAction.onAnchorClick(item.anchorId)
        }
        binding.ivAvatar.setOnClickListener(anchorClickListener)
        binding.tvName.setOnClickListener(anchorClickListener)

        Glide.with(binding.ivAvatar)
            .load(item.anchorAvatarUrl)
            .placeholder(R.drawable.bg_square_placeholder)
            .circleCrop()
            .into(binding.ivAvatar)

        binding.tvName.text = item.anchorName
        binding.tvTime.text = item.publishTime
        binding.tvContent.text = item.content
        binding.tvLikeCount.text = item.likeCount.toString()

        // 点赞状态：已赞 → 直接显示最终爱心帧（progress=1），不播动画
        if (item.isLiked) {
            binding.ivLike.isVisible = false
            binding.lavLike.isVisible = true
            binding.lavLike.progress = 1f
        } else {
            binding.ivLike.isVisible = true
            binding.lavLike.isVisible = false
        }

        // ivLike 点击：正常点赞（含动画）
        binding.ivLike.setOnClickListener {
            // The like is reported before login is checked. The view switches to the animation
            // only when isNotLogin() returns false, so the static icon stays in place otherwise.
            liveListAction.onLikeClick(item.id)
            if (!isNotLogin()) {
                binding.ivLike.isVisible = false
                binding.lavLike.isVisible = true
                binding.lavLike.playAnimation()
            }
        }

        // tvLikeCount 点击：点赞 + 播动画
        binding.tvLikeCount.setOnClickListener {
            liveListAction.onLikeClick(item.id)
            if (isNotLogin()) {
                return@setOnClickListener
            }
            // The views are swapped only while the static icon is showing. If the Lottie view is
            // already visible, the animation just replays.
            if (binding.ivLike.isVisible) {
                binding.ivLike.isVisible = false
                binding.lavLike.isVisible = true
            }
            binding.lavLike.playAnimation()
        }

        // LottieView 点击：点赞 + 播动画
        binding.lavLike.setOnClickListener {
            // This view is visible only when the item was bound as liked or after a like tap. It
            // reports the click and replays the animation.
            liveListAction.onLikeClick(item.id)
            binding.lavLike.playAnimation()
        }

        bindPhotos(item.images)
    }

    private fun bindPhotos(images: List<String>) {
        // An empty list hides the flow container and skips the size calculation.
        binding.flowPhotos.isVisible = images.isNotEmpty()
        val photoSize = if (images.isNotEmpty()) calculatePhotoSize() else 0

        photoViews.forEachIndexed { index, photoView ->
            if (index < images.size) {
                photoView.isVisible = true
                // Assigning layoutParams again requests a relayout, so the view takes the new
                // square size.
                photoView.layoutParams = photoView.layoutParams.apply {
                    width = photoSize
                    height = photoSize
                }
                Glide.with(photoView)
                    .load(images[index])
                    .placeholder(R.drawable.bg_square_placeholder)
                    .into(photoView)
                // The listener is set on every bind, so it captures this item's list and index.
                photoView.setOnClickListener {
                    liveListAction.onImageClick(images, index)
                }
            } else {
                photoView.isVisible = false
                // This clears hidden slots so that a recycled holder keeps no listener from an
                // earlier item.
                photoView.setOnClickListener(null)
            }
        }
    }

    private fun calculatePhotoSize(): Int {
        // Before the first layout, measuredWidth is 0, so screen width minus the card margins is
        // used instead. Example: a 1000 px root with dp_12 at 30 px gives 1000 - 60 = 940.
        // Subtracting two 30 px gaps gives 880, and 880 / 3 = 293 px per photo, because integer
        // division drops the remainder.
        val measuredWidth = binding.root.measuredWidth.takeIf { it > 0 }
            ?: (binding.root.resources.displayMetrics.widthPixels - cardHorizontalMargin)
        val contentWidth = measuredWidth - flowHorizontalMargin
        return (contentWidth - horizontalGap * 2) / 3
    }
}
