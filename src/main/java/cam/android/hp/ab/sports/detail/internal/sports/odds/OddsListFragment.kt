/*
 * Shows the odds list for one detail tab in a RecyclerView, using an OddsViewModel that is shared
 * with the host activity. The tab arrives through the fragment arguments and selects which root
 * nodes the view model hands back. initData collects three view-model flows while the view is at
 * least STARTED and rebuilds or redraws the list on each emission. It also observes pending bets
 * and redraws the list when they change. Scroll listeners toggle a back-to-top button and pass the
 * scrolling state to the host activity, which uses it to decide whether refreshing is allowed. An
 * empty list or an ended match shows a no-data view instead of the list.
 */
package cam.android.hp.ab.sports.detail.internal.sports.odds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.common.utils.visibleOrGone
import cam.android.hp.ab.sports.detail.internal.BR
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentSportDetailListBinding
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.sports.SportDetailV2Activity
import cam.android.hp.ab.sports.detail.internal.sports.adapter.OddsListAdapter
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.match.detail.DetailOddTab
import cam.android.hp.sport.core.generic.match.detail.DetailOdds
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OddsListFragment : VMBindingBaseFragment<FragmentSportDetailListBinding, OddsViewModel>() {
    companion object {
        /**
         * Puts the tab into the arguments bundle so it survives fragment recreation; the lazy tab
         * property reads it back under the same key.
         */
        fun newInstance(tab: DetailOddTab): OddsListFragment {
            return OddsListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_MATCH_MARKET_TAG_ENUM, tab)
                }
            }
        }

        private const val KEY_MATCH_MARKET_TAG_ENUM = "key_match_market_tag_enum"
    }

    /**
     * Reads the tab on first use; the fragment has to be built through newInstance, because the
     * non-null cast fails when the argument is absent.
     */
    private val tab: DetailOddTab by lazy {
        arguments?.getSerializable(KEY_MATCH_MARKET_TAG_ENUM) as DetailOddTab
    }

    /**
     * activityViewModels gives every fragment in the same activity one shared OddsViewModel, so
     * top toggles and expand state reach each tab that collects these flows.
     */
    private val viewModel: OddsViewModel by activityViewModels()
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private val oddsListAdapter: OddsListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OddsListAdapter()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSportDetailListBinding {
        return FragmentSportDetailListBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): OddsViewModel {
        return viewModel
    }

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        // rvScrollY adds up the dy deltas to track distance from the top; the back-to-top click
        // resets it to 0 along with the jump to position 0.
        var rvScrollY = 0
        binding.ibBackTop.setOnClickListener {
            binding.recyclerViewDetail.scrollToPosition(0)
            rvScrollY = 0
        }

        binding.recyclerViewDetail.also { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = oddsListAdapter
            rv.setHasFixedSize(true)
            rv.setItemViewCacheSize(20)

            var isScrolling = false

            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    rvScrollY += dy
                    // For example, with a touch slop of 16 px the button appears once the summed
                    // scroll passes 16 and hides again when scrolling back to 16 or less.
                    binding.ibBackTop.visibleOrGone(rvScrollY > ViewConfiguration.get(requireContext()).scaledTouchSlop)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Dragging and settling both count as scrolling; the activity receives the
                    // flag and then re-evaluates whether refresh is permitted.
                    isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                    (activity as? SportDetailV2Activity)?.apply {
                        this.isScrolling = isScrolling
                        updateRefreshPermission()
                    }
                    // 滑动结束时判断是否需要隐藏回到顶部按钮
                    if (!isScrolling) {
                        binding.ibBackTop.visibleOrGone(rvScrollY > ViewConfiguration.get(requireContext()).scaledTouchSlop)
                    }
                }
            }

            rv.addOnScrollListener(scrollListener!!)
        }

        // Only taps on ivTop act; position indexes the adapter's current data, which was filled
        // from this tab's root nodes.
        oddsListAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivTop) {
                viewModel.toggleTop(oddsListAdapter.data[position], tab)
            }
        }

        setupRecyclerViewScrollListener()
    }

    private fun setupRecyclerViewScrollListener() {
        binding.recyclerViewDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This listener also tells the activity's view model whether data may refresh,
                // allowing it only while the list is idle.
                val isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                (activity as? SportDetailV2Activity)?.apply {
                    this.isScrolling = isScrolling
                    this.viewModel?.setShouldRefreshData(!isScrolling)
                }
            }
        })
    }

    private fun initData() {
        // The emitted value is unused; each emission re-reads this tab's root nodes from the view
        // model and rebuilds the list.
        viewModel.topFlow.onEach {
            updateList(getCurrentRootNodeList())
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.tabVOChangeFlow().onEach {
            // A null emission means there is nothing to show yet, so the current list is left as
            // it is.
            if (it != null) {
                updateList(getCurrentRootNodeList())
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.expandFlow.onEach {
            // The emitted boolean is the target state applied to every group in this tab.
            expandOrCollapseAll(it)
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).launchIn(viewLifecycleOwner.lifecycleScope)

        // Any change to pending bets for the current vendor redraws every row, so the selected
        // odds match the bet slip; the observer stops with the view lifecycle.
        PendingBetCar.getBetsLiveData(SportDetailRepository.sportVendor).observe(viewLifecycleOwner) {
            LogUtils.d(this::class.java.simpleName, "BetCarDataBlock ==> hashCode = ${this.hashCode()}, size = ${it?.size}")
            oddsListAdapter.notifyDataSetChanged()
        }
    }

    private fun updateList(rootNodeListInside: List<DetailOdds>) {
        // For example, a non-empty list for a finished match still shows tvNoData, and the adapter
        // keeps its previous contents.
        if (rootNodeListInside.isNotEmpty() && !viewModel.isMatchEnd()){
            binding.tvNoData.gone()
            binding.recyclerViewDetail.visible()
            oddsListAdapter.setList(rootNodeListInside)
        }else {
            binding.tvNoData.visible()
            binding.recyclerViewDetail.gone()
        }
    }

    private fun getCurrentRootNodeList(): List<DetailOdds> {
        return viewModel.getRootNodeList(tab)
    }

    private fun expandOrCollapseAll(isExpand: Boolean) {
        // Sets isExpanded on the nodes returned by the view model, then redraws the whole adapter
        // instead of reloading the list.
        getCurrentRootNodeList().forEach {
            it.isExpanded = isExpand
        }
        oddsListAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // Detaches the stored scroll listener while binding is still available, before the base
        // class tears down the view.
        scrollListener?.let {
            binding.recyclerViewDetail.removeOnScrollListener(it)
        }
        super.onDestroyView()
    }
}
