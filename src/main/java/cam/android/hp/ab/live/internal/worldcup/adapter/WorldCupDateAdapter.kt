/*
 * Shows WorldCupDateItem values as RecyclerView rows through ListAdapter, which compares each
 * submitted list against the previous one using the date-keyed callback below. Every view holder
 * is given the same click callback, so what happens when a date is tapped is decided by whoever
 * creates the adapter.
 */
package cam.android.hp.ab.live.internal.worldcup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupDateBinding
import cam.android.hp.ab.live.internal.worldcup.WorldCupDateItem
import cam.android.hp.ab.live.internal.worldcup.viewholder.WorldCupDateViewHolder

/**
 * Adapter for the selectable World Cup dates
 */
internal class WorldCupDateAdapter(
    private val onDateClick: (WorldCupDateItem) -> Unit
) : ListAdapter<WorldCupDateItem, WorldCupDateViewHolder>(DiffCallback) {

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<WorldCupDateItem>() {
            override fun areItemsTheSame(old: WorldCupDateItem, new: WorldCupDateItem): Boolean {
                // Rows are matched by date alone, so an item whose other fields change but whose
                // date stays the same is treated as the same row being updated.
                return old.date == new.date
            }

            override fun areContentsTheSame(old: WorldCupDateItem, new: WorldCupDateItem): Boolean {
                // Uses data-class equality, so a change to any field of a date-matched item causes
                // that row to be rebound.
                return old == new
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorldCupDateViewHolder {
        val binding = ItemWorldCupDateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder keeps the click callback so a tap can report its own bound item.
        return WorldCupDateViewHolder(binding, onDateClick)
    }

    override fun onBindViewHolder(holder: WorldCupDateViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
