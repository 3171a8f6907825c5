/*
 * Maps the four history tab positions to their pages: three sports record lists, one per vendor,
 * and the game history page.
 */
package cam.android.hp.ab.history.internal.history

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cam.android.hp.ab.history.internal.sports.SportsBetRecordListFragment
import cam.android.hp.sport.core.generic.SportVendor

internal class HistoryPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = TAB_COUNT

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            TAB_FB -> SportsBetRecordListFragment.newInstance(SportVendor.FB)
            TAB_IM -> SportsBetRecordListFragment.newInstance(SportVendor.IM)
            TAB_SABA -> SportsBetRecordListFragment.newInstance(SportVendor.SB)
            TAB_GAME -> GameHistoryFragment.newInstance(null)
            else -> GameHistoryFragment.newInstance(null)
        }
    }

    companion object {
        const val TAB_FB = 0
        const val TAB_IM = 1
        const val TAB_SABA = 2
        const val TAB_GAME = 3
        /**
         * Must equal the number of titles in HistoryFragment's tab array.
         */
        const val TAB_COUNT = 4
    }
}
