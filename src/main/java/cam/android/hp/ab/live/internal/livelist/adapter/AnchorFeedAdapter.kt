package cam.android.hp.ab.live.internal.livelist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import cam.android.hp.ab.live.internal.databinding.ItemLivingAnchorBinding
import cam.android.hp.ab.live.internal.livelist.AnchorFeedItem
import cam.android.hp.ab.live.internal.livelist.LiveListAction
import cam.android.hp.ab.live.internal.livelist.viewholder.AnchorFeedViewHolder

/**
 * Shows anchor posts; rows keep their identity by id.
 */
internal class AnchorFeedAdapter(
    private val liveListAction: LiveListAction
) : ListAdapter<AnchorFeedItem, AnchorFeedViewHolder>(ItemDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnchorFeedViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself. Passing parent
        // still lets the layout params from the XML be resolved.
        val binding = ItemLivingAnchorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return AnchorFeedViewHolder(binding, liveListAction)
    }

    override fun onBindViewHolder(holder: AnchorFeedViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val ItemDiffCallback = object : DiffUtil.ItemCallback<AnchorFeedItem>() {
            override fun areItemsTheSame(oldItem: AnchorFeedItem, newItem: AnchorFeedItem): Boolean {
                // The same id counts as the same row even when other fields change.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AnchorFeedItem, newItem: AnchorFeedItem): Boolean {
                // Relies on AnchorFeedItem equals. Any difference it reports rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
