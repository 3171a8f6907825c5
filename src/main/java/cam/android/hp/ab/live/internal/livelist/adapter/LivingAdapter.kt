/*
 * Drives the live-now grid, where each LivingGridItem is either a data card or a placeholder.
 * getItemViewType maps the subtype to a view type, onCreateViewHolder builds the matching holder
 * from that type, and onBindViewHolder casts the holder back based on the item, so all three must
 * stay consistent. The placeholder holder gets only the all-anchors click action, not the whole
 * LiveListAction.
 */
package cam.android.hp.ab.live.internal.livelist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cam.android.hp.ab.live.internal.databinding.ItemLivingSmallBinding
import cam.android.hp.ab.live.internal.databinding.ItemLivingSmallPlaceholderBinding
import cam.android.hp.ab.live.internal.livelist.LiveListAction
import cam.android.hp.ab.live.internal.livelist.LivingGridItem
import cam.android.hp.ab.live.internal.livelist.viewholder.LivingPlaceholderViewHolder
import cam.android.hp.ab.live.internal.livelist.viewholder.LivingSmallCardViewHolder

internal class LivingAdapter(
    private val liveListAction: LiveListAction
) : ListAdapter<LivingGridItem, RecyclerView.ViewHolder>(ItemDiffCallback) {
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is LivingGridItem.DataItem -> VIEW_TYPE_DATA
            is LivingGridItem.Placeholder -> VIEW_TYPE_PLACEHOLDER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_PLACEHOLDER -> {
                val binding = ItemLivingSmallPlaceholderBinding.inflate(inflater, parent, false)
                LivingPlaceholderViewHolder(binding, liveListAction::onAllAnchorClick)
            }
            else -> {
                val binding = ItemLivingSmallBinding.inflate(inflater, parent, false)
                LivingSmallCardViewHolder(binding, liveListAction)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only because getItemViewType gave this position a holder for the same
        // subtype. Adding a LivingGridItem subtype needs a branch in all three methods.
        when (val item = getItem(position)) {
            is LivingGridItem.DataItem -> (holder as LivingSmallCardViewHolder).bind(item.data)
            is LivingGridItem.Placeholder -> (holder as LivingPlaceholderViewHolder).bind(item)
        }
    }

    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PLACEHOLDER = 1
        private val ItemDiffCallback = object : DiffUtil.ItemCallback<LivingGridItem>() {
            override fun areItemsTheSame(oldItem: LivingGridItem, newItem: LivingGridItem): Boolean {
                // Data cards match on data.id, and any two placeholders count as the same item. A
                // card and a placeholder never match, so swapping one for the other becomes a
                // remove plus an insert.
                return if (oldItem is LivingGridItem.DataItem && newItem is LivingGridItem.DataItem) {
                    oldItem.data.id == newItem.data.id
                } else {
                    oldItem is LivingGridItem.Placeholder && newItem is LivingGridItem.Placeholder
                }
            }

            override fun areContentsTheSame(oldItem: LivingGridItem, newItem: LivingGridItem): Boolean {
                // Uses equals, so whether a changed item is rebound depends on how each
                // LivingGridItem subtype defines equality.
                return oldItem == newItem
            }
        }
    }
}
