/*
 * Shows odds as a horizontal tab strip above a ViewPager2 with one page per DetailOddTab, and
 * keeps the strip and the pager in step. The activity-scoped OddsViewModel reports tab changes
 * through tabVOChangeFlow. renderTabTitle then rereads tabs() and fills the tab adapter at once,
 * and the page adapter on the pager's next message. Swiping a page highlights and centers its tab
 * and reports the scroll state to SportDetailV2Activity. Clicking a tab moves the pager, at most
 * once per 300 ms. The expand flow rotates the collapse arrow.
 */
package cam.android.hp.ab.sports.detail.internal.sports.odds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cam.android.hp.ab.common.utils.NoDataFragment
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.common.utils.visibleOrGone
import cam.android.hp.ab.common.widget.CenterLinearLayoutManager
import cam.android.hp.ab.fund.api.BR
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentOddsBinding
import cam.android.hp.ab.sports.detail.internal.sports.SportDetailV2Activity
import cam.android.hp.ab.sports.detail.internal.sports.adapter.SportDetailTabAdapter
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.sport.core.generic.match.detail.DetailOddTab
import com.fondesa.recyclerviewdivider.dividerBuilder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.LazyThreadSafetyMode

class OddsFragment : VMBindingBaseFragment<FragmentOddsBinding, OddsViewModel>() {

    /**
     * Created on first use and tied to the fragment rather than its view, so the same adapter
     * outlives view recreation; that is why onDestroyView detaches it.
     */
    private val viewPage2Adapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewPage2Adapter(this)
    }

    private lateinit var centerLayoutManager: CenterLinearLayoutManager
    private val sportDetailTabAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        SportDetailTabAdapter()
    }
    /**
     * Scoped to the host activity, so the expand state and tabs are shared with it and survive
     * recreation of this fragment's view.
     */
    private val viewModel: OddsViewModel by activityViewModels()
    override fun getBindingViewModel(): OddsViewModel {
        return viewModel
    }

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentOddsBinding {
        return FragmentOddsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * Wall-clock time of the last accepted tab switch; starting at 0 lets the first click always
     * pass.
     */
    private var lastSwitchTime = 0L
    private val SWITCH_INTERVAL = 300L // 至少间隔300ms才允许切换
    private fun initView() {
        centerLayoutManager = CenterLinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.viewPager2Detail.apply {
            adapter = viewPage2Adapter
            // 同步滑动和Tab,双层回调
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    sportDetailTabAdapter.onSelectItem(position)
                    binding.recyclerViewTitle.smoothTabScrollToCenter(
                        position,
                        centerLayoutManager
                    )
                }

                // Dragging or settling marks the activity as switching, and returning to idle
                // clears the flag; the activity then recomputes whether refresh is allowed.
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    val activity = this@OddsFragment.activity as? SportDetailV2Activity
                    activity?.isPageSwitching = (state != ViewPager2.SCROLL_STATE_IDLE)
                    activity?.updateRefreshPermission()
                }
            })
        }
        binding.recyclerViewTitle.apply {
            setHasFixedSize(true)
            layoutManager = centerLayoutManager
            adapter = sportDetailTabAdapter
            itemAnimator = null
            context.dividerBuilder()
                .asSpace()
                .size(6, 1)
                .build()
                .addTo(this)
        }

        // The switch may be dropped by the throttle, so selection is read back from currentItem
        // rather than position, and the tab actually shown stays highlighted.
        sportDetailTabAdapter.setOnItemClickListener { _, _, position ->
            //Tab点击切换ViewPager2
            safeSetCurrentItem(position)
            val current = binding.viewPager2Detail.currentItem
            sportDetailTabAdapter.onSelectItem(current)
            binding.recyclerViewTitle.smoothTabScrollToCenter(current, centerLayoutManager)
        }
        binding.ivCollapsing.setOnClickListener {
            viewModel.changeExpandStatus()
        }
    }

    /**
     * Posted so the scroll runs after pending layout; a fresh RecyclerView.State is passed only
     * because smoothScrollToPosition requires one.
     */
    private fun RecyclerView.smoothTabScrollToCenter(
        position: Int,
        centerLayoutManager: CenterLinearLayoutManager
    ) {
        post {
            centerLayoutManager.smoothScrollToPosition(this, RecyclerView.State(), position)
        }
    }

    private fun initData() {
        // true rotates the arrow to 0°, false to 180°.
        viewModel.expandFlow.onEach {
            binding.ivCollapsing.animate()
                .rotation(if (it) 0f else 180f)
                .start()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The emitted value is ignored; the list is reread from tabs(), and null leaves the UI as
        // it was.
        viewModel.tabVOChangeFlow().onEach {
            viewModel.tabs()?.let { titles -> renderTabTitle(titles) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Detach the adapter so it can be attached to the pager of a recreated view.
        binding.viewPager2Detail.adapter = null
        super.onDestroyView()
    }


    /**
     * An empty list hides the title container and strip, but the pager keeps its previous pages.
     */
    private fun renderTabTitle(marketTagEnumList: List<DetailOddTab>) {
        // 显示或隐藏标签容器
        if (marketTagEnumList.isEmpty()) binding.clTitleIndicator.gone()
        else binding.clTitleIndicator.visible()
        binding.recyclerViewTitle.visibleOrGone(marketTagEnumList.isNotEmpty())
        // 仅当有标签时更新UI
        if (marketTagEnumList.isNotEmpty()) {
            sportDetailTabAdapter.setList(marketTagEnumList)
            // Highlights the page currently shown before the new pages are submitted.
            sportDetailTabAdapter.onSelectItem(binding.viewPager2Detail.currentItem)
            // Deferred to the pager's message queue, so the pages change after the tab strip has
            // been updated.
            binding.viewPager2Detail.post {
                viewPage2Adapter.submitList(marketTagEnumList)
            }
        }
    }

    private fun safeSetCurrentItem(position: Int) {
        val now = System.currentTimeMillis()
        // Example: clicks at 1000 ms and 1200 ms give 200 < 300, so the second is dropped and
        // lastSwitchTime stays 1000; a click at 1350 passes.
        if (now - lastSwitchTime < SWITCH_INTERVAL) {
            // 短时间内点击，直接丢弃
            return
        }
        lastSwitchTime = now
        // false jumps straight to the page without a scroll animation.
        binding.viewPager2Detail.setCurrentItem(position, false)
    }

    inner class ViewPage2Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private var fragmentList: List<DetailOddTab> = emptyList()

        fun submitList(newList: List<DetailOddTab>) {
            // Copies the list so later changes by the caller do not affect the adapter, then
            // rebinds every page.
            fragmentList = newList.toList()
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = fragmentList.size

        override fun createFragment(position: Int): Fragment {
            // A position outside the list yields NoDataFragment instead of throwing.
            val marketTagEnum = fragmentList.getOrNull(position)
            return marketTagEnum?.let {
                OddsListFragment.newInstance(it)
            } ?: NoDataFragment()
        }

        /**
         * Ids come from each tab key's hash, so FragmentStateAdapter keeps the fragments whose
         * keys survive a resubmit; distinct keys must hash differently to stay distinct pages.
         */
        override fun getItemId(position: Int): Long = fragmentList[position].key.hashCode().toLong()

        /**
         * Must agree with getItemId; fragments whose ids are no longer listed are removed.
         */
        override fun containsItem(itemId: Long): Boolean =
            fragmentList.any { it.key.hashCode().toLong() == itemId }
    }
}
