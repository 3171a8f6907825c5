/*
 * Feeds a ViewPager2 with fragments from a list the caller supplies through setList.
 */
package cam.android.hp.ab.history.internal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class SettlementListFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments= mutableListOf<Fragment>()

    /**
     * Replaces the whole list at once and refreshes every page.
     */
    fun setList(list: List<Fragment>){
        fragments.clear()
        fragments.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, so changes made through it are not followed by a refresh.
     */
    fun geList() = fragments

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Hands back the instance stored at that position rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
