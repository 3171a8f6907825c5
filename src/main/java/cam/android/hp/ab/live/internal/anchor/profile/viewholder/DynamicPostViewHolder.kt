/*
 * Fills one post row of an anchor's dynamic feed: date, time, text, like state and a grid of up to
 * six photos. bind sets the like colour and icon from the liked flag. It reinstalls the like and
 * photo click listeners on each call, so they report the post that is bound now. Photos are
 * matched to six fixed image views by index, and views without a photo are hidden with either
 * INVISIBLE or GONE, depending on how many photos the post has.
 */
package cam.android.hp.ab.live.internal.anchor.profile.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.live.internal.anchor.profile.AnchorPageItem
import cam.android.hp.ab.live.internal.databinding.ItemDynamicPostBinding
import com.bumptech.glide.Glide

class DynamicPostViewHolder(
    private val binding: ItemDynamicPostBinding,
    private val onLikeClick: (postId: Long?) -> Unit,
    private val onImageClick: (images: List<String>, clickedIndex: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    // 6个图片 View 列表，与 XML 中 ID 一一对应
    private val imageViewList = listOf(
        binding.ivPhoto1, binding.ivPhoto2, binding.ivPhoto3,
        binding.ivPhoto4, binding.ivPhoto5, binding.ivPhoto6
    )

    fun bind(item: AnchorPageItem.DynamicPostItem?) {
        item ?: return
        val data = item.data

        // 日期/时间
        binding.tvPublishDate.text = data.publishDate
        binding.tvPublishTime.text = data.publishTime

        // 正文
        binding.tvContent.text = data.content

        // 点赞（绑定时一次性设置颜色和图标）
        binding.tvLikeCount.text = data.likeCount.toString()
        // A null liked flag is treated as not liked, which gives the unliked colour and the
        // ic_thumb icon.
        val isLiked = data.isLiked.orFalse()
        if (isLiked) {
            binding.tvLikeCount.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.color_F4A700)
            )
            binding.ivLike.setImageResource(R.drawable.ic_thumbed)
        } else {
            binding.tvLikeCount.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.color_B3000000_B3FFFFFF)
            )
            binding.ivLike.setImageResource(R.drawable.ic_thumb)
        }

        // Set on every bind so the lambda captures this post's id; the callback receives that id,
        // which may be null.
        binding.llLike.setOnClickListener {
            onLikeClick(data.id)
        }

        // 图片区域：无图片时隐藏
        val hasImages = !data.images.isNullOrEmpty()
        // A null image list and an empty one both hide the whole photo area.
        binding.clPhotos.visibility = if (hasImages) View.VISIBLE else View.GONE

        if (hasImages) {
            val totalCount = data.images?.size ?: 0
            // Only the first six images get a view; any further images are not drawn in the grid.
            imageViewList.forEachIndexed { index, imageView ->
                 val imageUrl = data.images?.getOrNull(index)
                if (imageUrl != null) {
                    // 有图片，加载图片
                    Glide.with(imageView)
                        .load(imageUrl)
                        .placeholder(R.drawable.bg_square_placeholder)
                        .into(imageView)


                    imageView.setOnClickListener {
                        // Passes the post's whole image list, not only the six shown, together
                        // with the tapped slot's index.
                        onImageClick(data.images.orEmpty(), index)
                    }
                    imageView.visibility = View.VISIBLE
                } else {
                    // 无图片，重置点击监听，隐藏占位
                    imageView.setOnClickListener { }
                    // This branch runs only when there is at least one image, so empty slots 0–2
                    // become INVISIBLE and keep their space. Slots 3–5 keep their space only when
                    // there are more than three images. For example, with 2 images slot 2 is
                    // INVISIBLE and slots 3–5 are GONE; with 5 images slot 5 is INVISIBLE.
                    when (index) {
                        0, 1, 2 -> {
                            imageView.visibility = if (totalCount > 0) View.INVISIBLE else View.GONE
                        }
                        else -> {
                            imageView.visibility = if (totalCount > 3) View.INVISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }
}
