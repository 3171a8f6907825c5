/*
 * Shows a sportsbook vendor's bet records as pages in a ViewPager2 driven by three tab views:
 * unsettled, settled and reserved. On lazy load it wires the views, starts collecting the view
 * model's game-login result and then asks the view model to log in. Each login result, success or
 * not, replaces the pager adapter with a fresh SportsBetRecordPagerAdapter, keeping the currently
 * selected tab. The tabs' isSelected flags are the shared state that maps to page indexes.
 */
package cam.android.hp.ab.history.internal.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.history.internal.BR
import cam.android.hp.ab.history.internal.adapter.SettlementListFragmentAdapter
import cam.android.hp.ab.history.internal.data.SettledDate
import cam.android.hp.ab.history.internal.databinding.FragmentSportsBetRecordListBinding
import cam.android.hp.ab.history.internal.utils.BetOrderShare
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.sport.core.generic.SportVendor
import kotlinx.coroutines.launch

class SportsBetRecordListFragment :
    VMBindingBaseFragment<FragmentSportsBetRecordListBinding, BetSlipViewModel>() {


    companion object {

        /**
         * The vendor is stored in the arguments bundle so it is available again when the system
         * recreates the fragment.
         */
        fun newInstance(
            sportVendor: SportVendor,
        ): SportsBetRecordListFragment {
            val fragment = SportsBetRecordListFragment()
            val args = Bundle()
            args.putParcelable(KEY_SPORT_VENDOR, sportVendor)
            fragment.arguments = args
            return fragment
        }

        private const val KEY_SPORT_VENDOR = "sportVendor"
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentSportsBetRecordListBinding {
        return FragmentSportsBetRecordListBinding.inflate(layoutInflater)
    }

    /**
     * Falls back to SportVendor.FB when no vendor argument was set.
     */
    private val sportVendor: SportVendor by lazy {
        arguments?.getParcelable<SportVendor>(KEY_SPORT_VENDOR) ?: SportVendor.FB
    }

    private val viewModel: BetSlipViewModel by uiViewModels<BetSlipViewModel>()

    override fun getBindingViewModelId() = BR.viewModel
    override fun getBindingViewModel() = viewModel
    /**
     * Only the first adapter set in initView; initFragments later swaps in
     * SportsBetRecordPagerAdapter.
     */
    private val adapter by lazy {
        SettlementListFragmentAdapter(childFragmentManager, lifecycle)
    }

    /**
     * The range runs from the current day to the next day and is passed to the settled page.
     */
    private var currentDate = SettledDate(
        startDate = TimeUtils.getCurrentDayNoTimeZone(),
        endDate = TimeUtils.getNextDayNoTimeZone()
    )

    /**
     * Views are set up before the login is requested so that initFragments can read the tab
     * selection, and the collector is launched before loginGame sends the request.
     */
    override fun lazyLoad() {
        initView()
        registerCollectors()
        loginGame()
    }

    private fun initView() {
        binding.apply {
            // Swiping is off, so pages change only through the tab clicks.
            vp.isUserInputEnabled = false
            vp.adapter = adapter
            tvUnsettle.setOnClickListener { updateSelectType(0) }
            tvSettle.setOnClickListener { updateSelectType(1) }
            tvReserve.setOnClickListener { updateSelectType(2) }
            tvUnsettle.isSelected = true
            // Same condition as getItemCount, so the reserve tab appears only when a third page
            // exists.
            tvReserve.isVisible = sportVendor == SportVendor.FB && SportSettingCache.isFBReserveBetEnabled
        }
    }

    /**
     * The type is the page index: 0 unsettled, 1 settled, 2 reserve. Exactly one tab ends up
     * selected.
     */
    private fun updateSelectType(type: Int) {
        binding.vp.setCurrentItem(type)
        binding.tvUnsettle.isSelected = type == 0
        binding.tvSettle.isSelected = type == 1
        binding.tvReserve.isSelected = type == 2
    }

    private fun registerCollectors() {
        lifecycleScope.launch {
            viewModel.gameLogin.collect { result ->
                if (result.result) {
                    initFragments()
                    BetOrderShare.getShareLink(this@SportsBetRecordListFragment)
                } else {
                    initFragments()
                }
            }
        }
    }

    private fun loginGame() {
        viewModel.loginGame(sportVendor)
    }

    /**
     * The page is derived from the tab flags, e.g. settled selected gives 1. A new adapter
     * discards the old pages and creates fresh fragments, and the jump to that page is not
     * animated.
     */
    internal fun initFragments() {
        binding.apply {
            val selected = when {
                tvSettle.isSelected -> 1
                tvReserve.isSelected -> 2
                else -> 0
            }
            vp.adapter = SportsBetRecordPagerAdapter(childFragmentManager, lifecycle)
            vp.setCurrentItem(selected, false)
            vp.isUserInputEnabled = false
        }
    }

    /**
     * Inner so it can read sportVendor and currentDate from the fragment.
     */
    inner class SportsBetRecordPagerAdapter(
        fragmentManager: FragmentManager, lifecycle: Lifecycle
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            // Three pages for FB with reserve betting enabled, otherwise two.
            return if (sportVendor == SportVendor.FB && SportSettingCache.isFBReserveBetEnabled) 3 else 2
        }

        /**
         * Each position matches the tab index used by updateSelectType.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> BetRecordUnSettlementFragment.newInstance(sportVendor)
                1 -> BetRecordSettlementListFragment.newInstance(
                    currentDate.startDate,
                    currentDate.endDate,
                    sportVendor
                )

                2 -> BetRecordReserveFragment.newInstance(sportVendor)
                else -> throw RuntimeException("Invalid position: $position")
            }
        }
    }
}
