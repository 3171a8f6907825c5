/*
 * Binds one date chip: the label text, the selected state on both the root and the text, and a
 * click handler.
 */
package cam.android.hp.ab.live.internal.worldcup.viewholder

import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupDateBinding
import cam.android.hp.ab.live.internal.worldcup.WorldCupDateItem

/**
 * 世界杯日期：选中项高亮，点击回调所绑定的日期
 */
class WorldCupDateViewHolder(
    private val binding: ItemWorldCupDateBinding,
    private val onDateClick: (WorldCupDateItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: WorldCupDateItem) {
        binding.tvDate.text = item.dateLabel
        binding.root.isSelected = item.isSelected
        binding.tvDate.isSelected = item.isSelected
        // Set anew on every bind, so a recycled holder reports the item it was last bound to.
        binding.root.setOnClickListener { onDateClick(item) }
    }
}
