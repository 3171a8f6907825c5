package cam.android.hp.ab.live.internal.anchor.profile.viewholder

import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.live.internal.databinding.ItemLiveHeaderBinding

/**
 * 直播预告标题 ViewHolder
 */
class LiveHeaderViewHolder(binding: ItemLiveHeaderBinding) :
    RecyclerView.ViewHolder(binding.root)
