/*
 * Drives the living-soon row of LivingSoonItem entries, which are small cards plus a More item.
 * Each view type gets explicit RecyclerView layout params when created, replacing those from the
 * inflated layout, and binding fills only cards. The More holder receives LiveListAction at
 * creation and nothing per position.
 */
package cam.android.hp.ab.live.internal.livelist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cam.android.hp.ab.common.R
import cam.android.hp.ab.live.internal.databinding.ItemLivingSmallBinding
import cam.android.hp.ab.live.internal.databinding.ItemLivingSoonMoreBinding
import cam.android.hp.ab.live.internal.livelist.LiveListAction
import cam.android.hp.ab.live.internal.livelist.LivingSoonItem
import cam.android.hp.ab.live.internal.livelist.viewholder.LivingSmallCardViewHolder
import cam.android.hp.ab.live.internal.livelist.viewholder.LivingSoonMoreViewHolder

internal class LivingSoonAdapter(
    private val liveListAction: LiveListAction
) : ListAdapter<LivingSoonItem, RecyclerView.ViewHolder>(ItemDiffCallback) {
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is LivingSoonItem.Card -> VIEW_TYPE_CARD
            is LivingSoonItem.More -> VIEW_TYPE_MORE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_MORE -> {
                val binding = ItemLivingSoonMoreBinding.inflate(inflater, parent, false)
                // The More item takes its own width and the full height of the RecyclerView.
                binding.root.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                LivingSoonMoreViewHolder(binding, liveListAction)
            }
            else -> {
                val binding = ItemLivingSmallBinding.inflate(inflater, parent, false)
                // Cards reuse the small grid layout but are given a fixed width and height from
                // dimension resources. The cover height is also set separately, so the same
                // binding is sized differently here than in LivingAdapter.
                binding.root.layoutParams = RecyclerView.LayoutParams(
                    parent.context.resources.getDimensionPixelSize(R.dimen.dp_154),
                    parent.context.resources.getDimensionPixelSize(R.dimen.dp_131)
                )
                // Changes the cover's inflated layout params in place, before the view is first
                // laid out.
                binding.ivCover.layoutParams.height = parent.context.resources.getDimensionPixelSize(R.dimen.dp_86)
                LivingSmallCardViewHolder(binding, liveListAction)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // More needs no per-position binding. The card cast relies on getItemViewType having
        // produced a LivingSmallCardViewHolder for Card items.
        when (val item = getItem(position)) {
            is LivingSoonItem.Card -> (holder as LivingSmallCardViewHolder).bind(item.cardInfo)
            is LivingSoonItem.More -> {
                // Do nothing
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_CARD = 0
        private const val VIEW_TYPE_MORE = 1
        private val ItemDiffCallback = object : DiffUtil.ItemCallback<LivingSoonItem>() {
            override fun areItemsTheSame(oldItem: LivingSoonItem, newItem: LivingSoonItem): Boolean {
                // Cards match on cardInfo.id, and any two More entries are the same item, so a
                // moved More keeps its view. A Card and a More never match.
                return if (oldItem is LivingSoonItem.Card && newItem is LivingSoonItem.Card) {
                    oldItem.cardInfo.id == newItem.cardInfo.id
                } else {
                    oldItem is LivingSoonItem.More && newItem is LivingSoonItem.More
                }
            }

            override fun areContentsTheSame(oldItem: LivingSoonItem, newItem: LivingSoonItem): Boolean {
                // Uses equals, so whether a changed card is rebound depends on how the
                // LivingSoonItem subtypes define equality.
                return oldItem == newItem
            }
        }
    }
}
