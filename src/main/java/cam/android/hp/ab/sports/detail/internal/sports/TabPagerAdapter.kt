/*
 * Backs the detail ViewPager2 with one fragment per entry in the activity's currentTabs, built
 * from the activity's tabFragmentFactories. Item IDs come from each tab label's hash.
 * FragmentStateAdapter therefore keeps a tab's fragment across list changes for as long as its
 * label stays.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(
    private val activity: SportDetailV2Activity
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = activity.currentTabs.size

    override fun createFragment(position: Int): Fragment {
        // A position past the list, or a tab with no factory, yields a blank Fragment.
        val targetTab = activity.currentTabs.getOrNull(position) ?: return Fragment()
        return activity.tabFragmentFactories[targetTab]?.invoke() ?: Fragment()
    }

    override fun getItemId(position: Int): Long {
        return activity.currentTabs.getOrNull(position)?.label?.hashCode()?.toLong() ?: -1L
    }

    override fun containsItem(itemId: Long): Boolean {
        // An empty list means no previously created fragment is kept.
        if (activity.currentTabs.isEmpty()) {
            return false
        }
        return activity.currentTabs.any { it.label.hashCode().toLong() == itemId }
    }
}
