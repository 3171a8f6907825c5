/*
 * Both checks use MatchItem equality, so a row whose equality changes is treated as removed and
 * re-inserted, not updated in place.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.adapter

import androidx.recyclerview.widget.DiffUtil
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.MatchItem

class MatchItemDiffCallback : DiffUtil.ItemCallback<MatchItem>() {
    override fun areItemsTheSame(oldItem: MatchItem, newItem: MatchItem) = oldItem == newItem

    override fun areContentsTheSame(oldItem: MatchItem, newItem: MatchItem) = oldItem == newItem
}
