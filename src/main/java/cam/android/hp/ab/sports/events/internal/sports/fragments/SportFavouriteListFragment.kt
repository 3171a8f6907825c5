/*
 * Specialises the shared sport list screen for favourites by overriding its view model and list
 * adapter with favourite-specific types. The companion factory stores the play type and menu child
 * in the fragment arguments before the fragment is returned.
 */
package cam.android.hp.ab.sports.events.internal.sports.fragments

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.extension.getSafeZero
import cam.android.hp.ab.sports.events.internal.sports.adapter.SportFavouriteListAdapter
import cam.android.hp.ab.sports.events.internal.sports.adapter.SportListAdapter
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsFavouriteListViewModel
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO
import kotlin.LazyThreadSafetyMode

class SportFavouriteListFragment : SportListFragment() {

    companion object {
        fun newInstance(
            matchPlayTypeEnum: Int?, childVo: SportSecondMatchMenuVO.ChildVO
        ): SportFavouriteListFragment {
            val fragment = SportFavouriteListFragment()
            val bundle = Bundle().apply {
                // putInt cannot take a null, so the nullable play type goes through getSafeZero to
                // get a plain Int first.
                putInt("bundle_key_match_play_type", matchPlayTypeEnum.getSafeZero())
                putParcelable("bundle_key_match_menu_child", childVo)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Narrows the inherited view model property to the favourites view model type.
     */
    override val viewModel: SportsFavouriteListViewModel by uiViewModels()

    /**
     * Built on first use, not when the fragment is constructed. It uses the fragment's own
     * lifecycleScope, which outlives view recreation, so the cached adapter stays usable.
     */
    override val sportListAdapter: SportListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // matchPlayTypeEnum here is the inherited property, not the factory parameter, and it is
        // read only when the adapter is first built.
        SportFavouriteListAdapter(
            lifecycleScope, matchPlayTypeEnum
        )
    }
}
