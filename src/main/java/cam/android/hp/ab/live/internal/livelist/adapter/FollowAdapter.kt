/*
 * Shows the followed-anchor list. Each FollowAnchorItem gets a FollowViewHolder, built from an
 * inflated ItemLivingFollowBinding and the shared LiveListAction, and ListAdapter diffs each
 * submitted list with the callback below.
 */
package cam.android.hp.ab.live.internal.livelist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import cam.android.hp.ab.live.internal.databinding.ItemLivingFollowBinding
import cam.android.hp.ab.live.internal.livelist.FollowAnchorItem
import cam.android.hp.ab.live.internal.livelist.LiveListAction
import cam.android.hp.ab.live.internal.livelist.viewholder.FollowViewHolder

internal class FollowAdapter(
    private val liveListAction: LiveListAction
) : ListAdapter<FollowAnchorItem, FollowViewHolder>(ItemDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowViewHolder {
        // Inflated with attachToRoot false so that RecyclerView, not the inflater, adds the row to
        // the parent, while the parent still supplies layout params.
        val binding = ItemLivingFollowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return FollowViewHolder(binding, liveListAction)
    }

    override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val ItemDiffCallback = object : DiffUtil.ItemCallback<FollowAnchorItem>() {
            override fun areItemsTheSame(oldItem: FollowAnchorItem, newItem: FollowAnchorItem): Boolean {
                // Rows match on anchorId, so an anchor whose other fields change is rebound in
                // place rather than removed and reinserted.
                return oldItem.anchorId == newItem.anchorId
            }

            override fun areContentsTheSame(oldItem: FollowAnchorItem, newItem: FollowAnchorItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
