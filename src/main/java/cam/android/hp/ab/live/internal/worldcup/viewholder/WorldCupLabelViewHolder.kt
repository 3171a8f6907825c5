/*
 * Holds one label row and writes the given string into its text view; nothing else is bound.
 */
package cam.android.hp.ab.live.internal.worldcup.viewholder

import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupLabelBinding

/**
 * 世界杯循环标签
 */
class WorldCupLabelViewHolder(
    private val binding: ItemWorldCupLabelBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(label: String) {
        binding.tvLabel.text = label
    }
}
