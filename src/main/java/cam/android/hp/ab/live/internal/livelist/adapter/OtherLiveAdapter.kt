package cam.android.hp.ab.live.internal.livelist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import cam.android.hp.ab.live.internal.databinding.ItemLivingSmallBinding
import cam.android.hp.ab.live.internal.livelist.LivingSmallCardInfo
import cam.android.hp.ab.live.internal.livelist.LiveListAction
import cam.android.hp.ab.live.internal.livelist.viewholder.LivingSmallCardViewHolder

/**
 * Shows the other live rooms as small cards; rows keep their identity by id.
 */
internal class OtherLiveAdapter(
    private val liveListAction: LiveListAction
) : ListAdapter<LivingSmallCardInfo, LivingSmallCardViewHolder>(ItemDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LivingSmallCardViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself. Passing parent
        // still lets the layout params from the XML be resolved.
        val binding = ItemLivingSmallBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return LivingSmallCardViewHolder(binding, liveListAction)
    }

    override fun onBindViewHolder(holder: LivingSmallCardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val ItemDiffCallback = object : DiffUtil.ItemCallback<LivingSmallCardInfo>() {
            override fun areItemsTheSame(oldItem: LivingSmallCardInfo, newItem: LivingSmallCardInfo): Boolean {
                // The same id counts as the same row even when other fields change.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: LivingSmallCardInfo, newItem: LivingSmallCardInfo): Boolean {
                // Relies on LivingSmallCardInfo equals. Any difference it reports rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
