package cam.android.hp.ab.live.internal.anchor.profile.viewholder

import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.live.internal.databinding.ItemAnchorEmptyBinding

/**
 * 空状态 ViewHolder
 */
class EmptyViewHolder(binding: ItemAnchorEmptyBinding) :
    RecyclerView.ViewHolder(binding.root)
