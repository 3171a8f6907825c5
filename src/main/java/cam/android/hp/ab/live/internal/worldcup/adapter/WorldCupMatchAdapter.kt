/*
 * Shows the World Cup schedule, one row per match, with DiffUtil choosing which rows to move,
 * insert or rebind; each row is filled by bindMatchItem with the shared action.
 */
package cam.android.hp.ab.live.internal.worldcup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupMatchBinding
import cam.android.hp.ab.live.internal.worldcup.WorldCupAction
import cam.android.hp.ab.live.internal.worldcup.WorldCupMatchItem
import cam.android.hp.ab.live.internal.worldcup.viewholder.bindMatchItem

/**
 * 世界杯赛程：每场比赛一行，行按比赛 id 保持身份
 */
internal class WorldCupMatchAdapter(
    private val action: WorldCupAction
) : ListAdapter<WorldCupMatchItem, WorldCupMatchAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val binding: ItemWorldCupMatchBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * submitList diffs against the current list off the main thread; passing the same list
     * instance again is ignored, so a changed schedule needs a new list.
     */
    fun setData(list: List<WorldCupMatchItem>) {
        submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent only resolves the
        // row's layout params.
        return ViewHolder(ItemWorldCupMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindMatchItem(holder.binding, getItem(position), action)
    }

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<WorldCupMatchItem>() {
            // Rows match by id, and equals then decides whether a kept row is rebound.
            override fun areItemsTheSame(old: WorldCupMatchItem, new: WorldCupMatchItem) = old.id == new.id
            override fun areContentsTheSame(old: WorldCupMatchItem, new: WorldCupMatchItem) = old == new
        }
    }
}
