/*
 * Binds the all-anchors entry card. The root, the label and the arrow all call onAllAnchorClick,
 * and five fixed avatar slots show the first five entries of avatarUrls, each with its living
 * state.
 */
package cam.android.hp.ab.live.internal.livelist.viewholder

import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.live.internal.databinding.ItemLivingSmallPlaceholderBinding
import cam.android.hp.ab.live.internal.livelist.LivingGridItem
import cam.android.hp.ab.live.internal.livelist.loadAnchorAvatar
import com.google.android.material.imageview.ShapeableImageView

class LivingPlaceholderViewHolder(
    private val binding: ItemLivingSmallPlaceholderBinding,
    private val onAllAnchorClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val avatarViews: List<ShapeableImageView> = listOf(
        binding.ivAvatar1, binding.ivAvatar2, binding.ivAvatar3,
        binding.ivAvatar4, binding.ivAvatar5
    )

    fun bind(item: LivingGridItem.Placeholder) {
        binding.root.setOnClickListener { onAllAnchorClick() }
        binding.tvAllAnchor.setOnClickListener { onAllAnchorClick() }
        binding.ivArrow.setOnClickListener { onAllAnchorClick() }
        // 固定 5 格；不足 5 个时用 bg_square_placeholder 占位
        avatarViews.forEachIndexed { idx, imageView ->
            val url = item.avatarUrls.getOrNull(idx)
            // getOrNull returns null past the end of the list, so empty slots get the placeholder
            // and entries past the fifth are dropped. Setting the placeholder also replaces an
            // avatar left over from a recycled bind.
            if (url != null) {
                imageView.loadAnchorAvatar(url.avatarUrl, url.isLiving)
            } else {
                imageView.setImageResource(R.drawable.bg_square_placeholder)
            }
        }
    }
}
