/*
 * Binds the two-tab header row, Dynamics and Profile. Clicks only report the tapped tab; the
 * highlight changes only when bind receives an item whose selectedTab differs.
 */
package cam.android.hp.ab.live.internal.anchor.profile.viewholder

import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.live.internal.anchor.profile.AnchorPageItem
import cam.android.hp.ab.live.internal.anchor.profile.AnchorTab
import cam.android.hp.ab.live.internal.databinding.ItemAnchorTabBinding

class TabViewHolder(
    private val binding: ItemAnchorTabBinding,
    private val onTabSelected: (AnchorTab) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Listeners are set once per holder, not per bind, since they capture no item data.
     */
    init {
        binding.tvTabDynamics.setOnClickListener { onTabSelected(AnchorTab.DYNAMICS) }
        binding.tvTabProfile.setOnClickListener { onTabSelected(AnchorTab.PROFILE) }
    }

    fun bind(item: AnchorPageItem.TabItem?) {
        if (item == null) return
        
        // Any selectedTab other than DYNAMICS highlights the Profile tab.
        val isDynamicsSelected = item.selectedTab == AnchorTab.DYNAMICS

        // Resource id 0 removes the background from the unselected tab.
        binding.tvTabDynamics.setBackgroundResource(
            if (isDynamicsSelected) R.drawable.bg_anchor_profile_tab else 0
        )
        binding.tvTabProfile.setBackgroundResource(
            if (!isDynamicsSelected) R.drawable.bg_anchor_profile_tab else 0
        )
    }
}
