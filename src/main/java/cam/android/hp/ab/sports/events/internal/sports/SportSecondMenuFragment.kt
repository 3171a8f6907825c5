/*
 * Shows a horizontal row of second-level menu tabs above a ViewPager2 whose pages are list
 * fragments, with the page class chosen by the match play type passed in the arguments. onCreate
 * reads the play type, and onViewCreated wires the tab row and pager, then collects the
 * activity-scoped view model's menu flow for as long as the view lives. Each emission replaces
 * currentChildVOList, which both adapters read, so tab N and page N always refer to the same
 * entry. Tab clicks move the pager, and page changes update the tab selection and report the new
 * sport to the view model.
 */
package cam.android.hp.ab.sports.events.internal.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.widget.CenterLinearLayoutManager
import cam.android.hp.ab.sports.events.internal.BR
import cam.android.hp.ab.sports.events.internal.databinding.FragmentSportsChildBinding
import cam.android.hp.ab.sports.events.internal.sports.adapter.SportSecondMenuAdapter
import cam.android.hp.ab.sports.events.internal.sports.fragments.SportChampionListFragment
import cam.android.hp.ab.sports.events.internal.sports.fragments.SportEarlyListFragment
import cam.android.hp.ab.sports.events.internal.sports.fragments.SportFavouriteListFragment
import cam.android.hp.ab.sports.events.internal.sports.fragments.SportListFragment
import cam.android.hp.ab.sports.events.internal.sports.fragments.SportParlayListFragment
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsViewModel
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class SportSecondMenuFragment :
    VMBindingBaseFragment<FragmentSportsChildBinding, SportsViewModel>() {

    companion object {
        const val BUNDLE_KEY_MATCH_PLAY_TYPE_ENUM = "bundle_key_match_play_type_enum"
        /**
         * The play type travels as an Int, and onCreate turns it back into an enum with
         * getMatchPlayType.
         */
        fun newInstance(matchPlayTypeEnum: Int): SportSecondMenuFragment {
            val fragment = SportSecondMenuFragment()
            val args = Bundle()
            args.putInt(BUNDLE_KEY_MATCH_PLAY_TYPE_ENUM, matchPlayTypeEnum)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreate. If it is null, createFragment falls through to its else branch and the page
     * is an empty Fragment.
     */
    protected var matchPlayTypeEnum: AppMatchPlayTypeEnum? = null
    /**
     * Scoped to the activity, so every instance of this fragment (one per play type) shares the
     * same view model and menu flow.
     */
    private val viewModel by activityViewModels<SportsViewModel>()
    private val sportSecondMenuAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SportSecondMenuAdapter()
    }
    /**
     * Lives for the whole fragment and outlives each view, which is why onDestroyView detaches it
     * from the pager.
     */
    private val viewPage2Adapter by lazy(LazyThreadSafetyMode.NONE) {
        ViewPage2Adapter(this)
    }
    /**
     * Position in this list is the shared index for tabs, pages and item ids. onMenuChildVOChanged
     * replaces it as a whole rather than editing it in place.
     */
    protected var currentChildVOList = arrayListOf<SportSecondMatchMenuVO.ChildVO>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matchPlayTypeEnum =
            AppMatchPlayTypeEnum.getMatchPlayType(arguments?.getInt(BUNDLE_KEY_MATCH_PLAY_TYPE_ENUM))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSportsChildBinding {
        // root and attachToRoot are ignored, so the layout is inflated without a parent.
        return FragmentSportsChildBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): SportsViewModel = viewModel

    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.statusView.setStatus(StatusViewLayout.STATUS_CONTENT)
        initView()
        initDataMenuChildVO()
    }

    private fun initView() {
        // Assigns the lateinit field declared further down. The click listener below needs it to
        // scroll the selected tab.
        centerLayoutManager = CenterLinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        with(binding.recyclerViewCategory) {
            setHasFixedSize(true)
            layoutManager = centerLayoutManager
            adapter = sportSecondMenuAdapter
            itemAnimator = null
        }
        // The click selects the tab at once; if the page really changes, onPageSelected selects it
        // again and notifies the view model.
        sportSecondMenuAdapter.setOnItemClickListener { _, _, position ->
            sportSecondMenuAdapter.onSelectItem(position)
            binding.viewPage2Category.setCurrentItem(position, false)
            // Centers the clicked tab. A fresh, empty RecyclerView.State is passed because no
            // layout state is at hand here.
            centerLayoutManager.smoothScrollToPosition(
                binding.recyclerViewCategory,
                RecyclerView.State(),
                position
            )
        }
        with(binding.viewPage2Category) {
            // Keeps one page alive on each side of the current page. Swiping is disabled, so pages
            // change only through the tabs.
            offscreenPageLimit = 1
            isUserInputEnabled = false
            setAdapter(viewPage2Adapter)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    LogUtils.d(
                        javaClass.simpleName,
                        "sport menu second onPageSelected ==> position = $position"
                    )
                    sportSecondMenuAdapter.onSelectItem(position)
                    // getOrNull skips positions beyond the current list, and entries without a
                    // sportIdEnum send no tab change.
                    currentChildVOList.getOrNull(position)?.sportIdEnum?.let {
                        viewModel.onSportChildMenuTabChange(sportIdEnum = it)
                    }
                }
            })
        }
    }

    open fun initDataMenuChildVO() {
        // The emitted value is ignored; every emission rebuilds the list for this play type
        // through getChildVOList. launchIn with the view lifecycle scope stops collecting when the
        // view is destroyed.
        viewModel.sportSecondMatchMenuVOFlow.onEach {
            onMenuChildVOChanged(viewModel.getChildVOList(matchPlayTypeEnum))
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Detach the adapter so it can be attached to the pager of a recreated view.
        binding.viewPage2Category.adapter = null
        super.onDestroyView()
    }

    /**
     * Reassigned every time a view is created. Reading it before initView runs throws.
     */
    private lateinit var centerLayoutManager: CenterLinearLayoutManager

    protected fun onMenuChildVOChanged(childVOList: ArrayList<SportSecondMatchMenuVO.ChildVO>) {
        LogUtils.d(
            javaClass.simpleName,
            "interval ${hashCode()}" + " onMenuChildVOChanged ==> childVOList = $childVOList"
        )
        // Emissions can arrive after the fragment is detached, and then nothing is touched.
        if (!isAdded) {
            return
        }
        // An empty list only hides the tab row; the previous list and its pages stay in place.
        if (childVOList.isEmpty()) {
            binding.recyclerViewCategory.isVisible = false
        } else {
            binding.recyclerViewCategory.isVisible = true
            currentChildVOList = childVOList
            sportSecondMenuAdapter.setList(currentChildVOList)
            // Keeps the pager's current index across updates. For example, if page 2 is showing
            // and a new list of five arrives, tab 2 is selected.
            val currentItem = binding.viewPage2Category.currentItem
            sportSecondMenuAdapter.onSelectItem(currentItem)
            // FragmentStateAdapter compares getItemId and containsItem to decide which existing
            // page fragments to keep and which to recreate.
            viewPage2Adapter.notifyDataSetChanged()
        }
    }

    inner class ViewPage2Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        // Hot items are keyed by league id, all others by sport id.
        override fun getItemId(position: Int): Long {
            // A HotChildVO is keyed by its league id and any other entry by its sport id. A
            // position beyond the list gives 0. For example, a HotChildVO with leagueId 7 gets id
            // 7.
            val itemId = when (val itemVO = currentChildVOList.getOrNull(position)) {
                is SportSecondMatchMenuVO.HotChildVO -> {
                    itemVO.leagueId.toLong()
                }

                else -> {
                    itemVO?.sportIdEnum?.sportId?.toLong() ?: 0L
                }
            }
            LogUtils.d(
                javaClass.simpleName,
                "interval menu second adapter " +
                        "${matchPlayTypeEnum?.name}" +
                        " getItemId ==> position = $position, itemId = $itemId"
            )
            return itemId
        }

        /**
         * Must use the same keys as getItemId so the pager can tell which saved fragments still
         * belong to the list. With an empty list, no id matches and all old pages are dropped.
         */
        override fun containsItem(itemId: Long): Boolean {
            if (currentChildVOList.isEmpty()) {
                return false
            }
            currentChildVOList.forEach { vo ->
                if (vo is SportSecondMatchMenuVO.HotChildVO) {
                    if (vo.leagueId.toLong() == itemId) {
                        return true
                    }
                } else if (vo.sportIdEnum?.sportId?.toLong() == itemId) {
                    return true
                }
            }
            return false
        }

        override fun getItemCount(): Int = currentChildVOList.size

        /**
         * The pager asks only for positions below getItemCount, so direct indexing stays within
         * the list.
         */
        override fun createFragment(position: Int): Fragment {
            val sportType = matchPlayTypeEnum?.matchTypeId
            val childMenuVO = currentChildVOList[position]
            return when (matchPlayTypeEnum) {
                // These three play types share one list fragment class, and only the play type id
                // and menu entry tell them apart.
                AppMatchPlayTypeEnum.Today, AppMatchPlayTypeEnum.HOT, AppMatchPlayTypeEnum.RollingBall -> {
                    SportListFragment.newInstance(
                        sportType,
                        childMenuVO
                    )
                }
                AppMatchPlayTypeEnum.Parlay -> {
                    SportParlayListFragment.newInstance(
                        sportType,
                        childMenuVO
                    )
                }
                AppMatchPlayTypeEnum.Early -> {
                    SportEarlyListFragment.newInstance(
                        sportType,
                        childMenuVO
                    )
                }
                AppMatchPlayTypeEnum.Favourite -> {
                    SportFavouriteListFragment.newInstance(
                        sportType,
                        childMenuVO
                    )
                }

                AppMatchPlayTypeEnum.Champion -> {
                    SportChampionListFragment.newInstance(
                        sportType,
                        childMenuVO
                    )
                }
                else -> {
                    // Any play type not listed above, including null, gets a blank page.
                    Fragment()
                }
            }
        }
    }
}
