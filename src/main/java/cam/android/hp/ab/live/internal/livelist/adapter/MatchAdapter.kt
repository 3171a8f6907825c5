package cam.android.hp.ab.live.internal.livelist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import cam.android.hp.ab.live.internal.databinding.ItemLivingMatchBinding
import cam.android.hp.ab.live.internal.livelist.LiveMatchItem
import cam.android.hp.ab.live.internal.livelist.LiveListAction
import cam.android.hp.ab.live.internal.livelist.viewholder.MatchViewHolder

/**
 * Shows match live rooms; rows keep their identity by id.
 */
internal class MatchAdapter(
    private val liveListAction: LiveListAction
) : ListAdapter<LiveMatchItem, MatchViewHolder>(ItemDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself. Passing parent
        // still lets the layout params from the XML be resolved.
        val binding = ItemLivingMatchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MatchViewHolder(binding, liveListAction)
    }

    override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val ItemDiffCallback = object : DiffUtil.ItemCallback<LiveMatchItem>() {
            override fun areItemsTheSame(oldItem: LiveMatchItem, newItem: LiveMatchItem): Boolean {
                // The same id counts as the same row even when other fields change.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: LiveMatchItem, newItem: LiveMatchItem): Boolean {
                // Relies on LiveMatchItem equals. Any difference it reports rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
