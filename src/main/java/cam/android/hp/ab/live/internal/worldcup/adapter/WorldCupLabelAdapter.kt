/*
 * Drives an endlessly scrolling RecyclerView of repeating text labels. The adapter reports
 * Int.MAX_VALUE rows and maps each position back to a label by modulo, so the labels cycle without
 * end.
 */
package cam.android.hp.ab.live.internal.worldcup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupLabelBinding
import cam.android.hp.ab.live.internal.worldcup.viewholder.WorldCupLabelViewHolder

/**
 * 循环显示的世界杯标签
 */
internal class WorldCupLabelAdapter : RecyclerView.Adapter<WorldCupLabelViewHolder>() {

    private var items: List<String> = emptyList()

    /**
     * 更新标签列表
     *
     * @param newItems
     */
    fun setItems(newItems: List<String>) {
        items = newItems
        // The whole list is swapped without diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    // Endless list: positions wrap around the labels in onBindViewHolder
    override fun getItemCount(): Int {
        // Returning 0 for an empty list means onBindViewHolder is never called with items.size
        // equal to zero, which would otherwise fail on the modulo.
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorldCupLabelViewHolder {
        val binding = ItemWorldCupLabelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WorldCupLabelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WorldCupLabelViewHolder, position: Int) {
        // With three labels, position 7 gives 7 % 3 = 1 and binds items[1].
        holder.bind(items[position % items.size])
    }
}
