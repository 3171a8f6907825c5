/*
 * Shows a fixed "more" tile whose only behaviour is a root click that calls onAllAnchorClick.
 */
package cam.android.hp.ab.live.internal.livelist.viewholder

import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.live.internal.databinding.ItemLivingSoonMoreBinding
import cam.android.hp.ab.live.internal.livelist.LiveListAction

class LivingSoonMoreViewHolder(
    binding: ItemLivingSoonMoreBinding,
    private val liveListAction: LiveListAction
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is set once at creation, because the tile has no per-item data and no bind
     * method.
     */
    init {
        binding.root.setOnClickListener {
            liveListAction.onAllAnchorClick()
        }
    }
}
