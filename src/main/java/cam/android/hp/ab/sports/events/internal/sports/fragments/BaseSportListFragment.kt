/*
 * Abstract base fragment for a match list that polls, pages and defers redraws while the user
 * scrolls. Arguments give a play type and a menu child; these go to the subclass's
 * BaseSportsListViewModel, whose viewStatusStateFlow drives the refresh header, the load-more
 * module, the empty/loading StateLayout and the list. Each Succeed status is stored as a numbered
 * pending target, and checkNeedUpdateList hands it to updateSportList only while the RecyclerView
 * is idle. A LifecycleScopeLooper calls looperGetMatchList on a 5 or 10 second period. Tab and
 * sport changes from the activity-scoped SportsViewModel refresh only the fragment whose play type
 * and sport match.
 */
package cam.android.hp.ab.sports.events.internal.sports.fragments

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.BundleCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.extension.getSafeZero
import cam.android.hp.ab.common.extension.onDebounceClick
import cam.android.hp.ab.common.extension.throttleFirst
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.lifecyclelooper.LifecycleScopeLooper
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.common.utils.visibleOrGone
import cam.android.hp.ab.common.widget.StateLayout
import cam.android.hp.ab.common.widget.loadmore.PageLoadMoreView
import cam.android.hp.ab.common.widget.refresh.PageClassicsHeader
import cam.android.hp.ab.sports.events.internal.sports.filter.SportsFilterPopup
import cam.android.hp.ab.sports.events.internal.sports.model.SportFirstNode
import cam.android.hp.ab.sports.events.internal.sports.model.SportSecondNode
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.BaseSportsListViewModel
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsViewModel
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseSportListFragment<VB : ViewDataBinding, VM : ViewModel> :
    VMBindingBaseFragment<VB, VM>() {

    /**
     * Parsed from arguments in onCreate. Its sportIdEnum is matched in onTabSwitch and passed with
     * !! to the filter popup, so opening the filter needs this set.
     */
    private var childVo: SportSecondMatchMenuVO.ChildVO? = null
    /**
     * Null when there are no arguments. It sets timer and filter visibility, the polling period
     * and which tab switches this fragment answers.
     */
    protected var matchPlayTypeEnum: AppMatchPlayTypeEnum? = null
    protected val sportsViewModel: SportsViewModel by activityViewModels()

    /**
     * True while the list's scroll state is not idle; it holds back list updates until scrolling
     * settles.
     */
    private var isScrolling: Boolean = false
    /**
     * Starts at 0, equal to targetUpdateVersion.first, so nothing is pending before the first
     * Succeed arrives.
     */
    private var currentUpdateVersion: Long = 0
    /**
     * first counts the Succeed statuses received so far and second keeps the latest one;
     * currentUpdateVersion holds that count as of the last applied update, and the two differing
     * means an update is pending.
     */
    private var targetUpdateVersion: Pair<Long, BaseSportsListViewModel.ViewStatus.Succeed?> = 0L to null
    /**
     * Read only from initLooper on the main thread, so the lazy value needs no locking.
     */
    private val lifecycleScopeLooper: LifecycleScopeLooper by lazy(LazyThreadSafetyMode.NONE) {
        LifecycleScopeLooper(this@BaseSportListFragment)
    }

    /**
     * Kept in memory only: saved in onPause and restored in onResume so the scroll position
     * survives a pause.
     */
    private var listState: Parcelable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both fields stay null. A missing play type key reads as 0 through
        // Bundle.getInt.
        arguments?.let {
            matchPlayTypeEnum =
                AppMatchPlayTypeEnum.getMatchPlayType(it.getInt(BUNDLE_KEY_MATCH_PLAY_TYPE))
            childVo = BundleCompat.getParcelable(
                it,
                BUNDLE_KEY_MATCH_MENU_CHILD,
                SportSecondMatchMenuVO.ChildVO::class.java
            )
        }
        // Runs before any view exists, so the view model is set up, possibly with nulls, before
        // lazyLoad or initData ask it for data.
        viewModel.initParseData(matchPlayTypeEnum, childVo)
    }

    override fun onPause() {
        super.onPause()
        listState = recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        // A failed restore is only logged, and the list keeps its current position.
        try {
            listState?.let { state ->
                recyclerView.layoutManager?.onRestoreInstanceState(state)
            }
        } catch (e: Exception) {
            LogUtils.error(
                "BaseSportListFragment",
                "onResume restore list state error: ${e.stackTraceToString()}"
            )
        }
    }

    /**
     * The order matters: initView must set pageClassicsHeader and attach the adapter before
     * initData starts collecting statuses that use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initLooper()
    }

    /**
     * The first visible load shows the inner loading state before fetching page one.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        refreshDataWithLoadingDialog()
    }

    private lateinit var pageClassicsHeader: PageClassicsHeader
    open fun initView() {
        pageClassicsHeader = PageClassicsHeader(smartRefreshLayout.context)
        pageClassicsHeader.setEnableLastTime(false)
        smartRefreshLayout.apply {
            setRefreshHeader(pageClassicsHeader)
            // SmartRefreshLayout only handles pull-to-refresh. Paging goes through the adapter's
            // load-more module.
            setEnableLoadMore(false)
            setOnRefreshListener {
                refreshData()
            }
        }
        adapterLoadMoreModule?.run {
            loadMoreView = PageLoadMoreView()
            // Asks for the next page (false means not the first page) using the subclass's
            // orderByEnum. Refreshes use sportsViewModel.orderByFlow instead.
            setOnLoadMoreListener {
                viewModel.getMatchList(false, orderByEnum)
            }
            // Following BaseQuickAdapter's load-more module, the next page is not fetched on its
            // own when the end is reached, and load-more is not offered when a page does not fill
            // the screen.
            isAutoLoadMore = false
            isEnableLoadMoreIfNotFullPage = false
        }
        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // With no item animator, frequent polling updates redraw rows without change
            // animations.
            itemAnimator = null
            adapter = baseQuickAdapter
            if (needAddRecyclerViewItemDecoration()) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // The item's node sits in view.tag. An expanded first node, or a second
                        // node that does not end its group, gets no gap. Every other item gets an
                        // 8dp bottom gap.
                        when (val data = view.tag) {
                            is SportFirstNode -> {
                                if (data.isExpanded) {
                                    return
                                }
                            }

                            is SportSecondNode -> {
                                if (!data.isGroupEnd) {
                                    return
                                }
                            }
                        }
                        outRect.bottom = 8.dp2px()
                        // This is the last adapter index, not the count. With 10 items it is 9,
                        // and that item's gap is reset to 0.
                        val itemCount = (parent.adapter?.itemCount ?: 0) - 1
                        if (parent.getChildAdapterPosition(view) == itemCount) {
                            outRect.bottom = 0
                        }
                    }
                })
            }
        }

        // The timer is shown only for Early and Parlay.
        magicIndicatorTimer?.run {
            visibility =
                if (matchPlayTypeEnum == AppMatchPlayTypeEnum.Early || matchPlayTypeEnum == AppMatchPlayTypeEnum.Parlay) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        tvFilter.run {
            visibility =
                if (matchPlayTypeEnum == AppMatchPlayTypeEnum.HOT || matchPlayTypeEnum == AppMatchPlayTypeEnum.Favourite || (sportVendor.value == SportVendor.IM || sportVendor.value == SportVendor.SB) && matchPlayTypeEnum == AppMatchPlayTypeEnum.Champion) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            onDebounceClick {
                // The popup starts from the request's current time window. On selection it stores
                // the leagues, clears the category and forces a refresh with the loading state.
                val beginTime = viewModel.matchListRequest.beginTime
                val endTime = viewModel.matchListRequest.endTime
                XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        SportsFilterPopup(
                            context = requireContext(),
                            fragment = this@BaseSportListFragment,
                            sportId = childVo?.sportIdEnum!!,
                            matchType = matchPlayTypeEnum!!,
                            beginTime = beginTime,
                            endTime = endTime,
                            selectAction = { leaguesList, isMainMarket ->
                                viewModel.setLeagueIdList(leaguesList, isMainMarket)
                                viewModel.selectedCategoryId.value = null
                                refreshDataWithLoadingDialog(forceRefresh = true)
                            }
                        )
                    ).show()
            }
        }

        // The accumulated vertical scroll in pixels, shared by both listeners. Back-to-top shows
        // once it passes the touch slop, for example above 24 px when the slop is 24. Clicking
        // back-to-top resets it to 0.
        var rvScrollY = 0
        backTopView?.setOnClickListener {
            recyclerView.scrollToPosition(0)
            backTopView?.gone()
            rvScrollY = 0
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                this@BaseSportListFragment.isScrolling =
                    newState != RecyclerView.SCROLL_STATE_IDLE
                // Returning to idle applies any status that arrived while the list was moving.
                if (!isScrolling) {
                    checkNeedUpdateList()
                }
                backTopView?.visibleOrGone(
                    rvScrollY > ViewConfiguration.get(requireContext()).scaledTouchSlop
                )
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                rvScrollY += dy
                backTopView?.visibleOrGone(
                    rvScrollY > ViewConfiguration.get(requireContext()).scaledTouchSlop
                )
            }
        })
    }

    // Applies the pending list update only while the list is not being scrolled.
    private fun checkNeedUpdateList() {
        // Nothing is applied until at least one Succeed has been stored.
        targetUpdateVersion.second?.let {
            if (currentUpdateVersion != targetUpdateVersion.first && !isScrolling) {
                LogUtils.d(
                    javaClass.simpleName,
                    "interval checkNeedUpdateList ==> isScrolling = $isScrolling, currentUpdateVersion = $currentUpdateVersion, targetUpdateVersion = ${targetUpdateVersion.first}"
                )
                updateSportList(it)
                // current jumps to the target, so the latest status is applied only once even if
                // several arrived during one scroll.
                currentUpdateVersion = targetUpdateVersion.first
            }
        }
    }

    open fun initData() {
        // Seeded with the flows' current values, so the combine's first emission, which carries
        // the same pair, does not trigger onTabSwitch. Only later changes do.
        var lastTabSwitchVO = TabSwitchVO(
            sportsViewModel.sportTabChangeFlow.value,
            sportsViewModel.sportSecondMenuChangeFlow.value
        )
        sportsViewModel.sportTabChangeFlow
            .combine(sportsViewModel.sportSecondMenuChangeFlow) { matchPlayType, sportId ->
                TabSwitchVO(matchPlayType, sportId)
            }
            .throttleFirst()
            .onEach {
                // TabSwitchVO is a data class, so this compares the play type and sport values.
                if (lastTabSwitchVO != it) {
                    onTabSwitch(it)
                    lastTabSwitchVO = it
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.viewStatusStateFlow
            .onEach { viewStatus ->
                when (viewStatus) {
                    BaseSportsListViewModel.ViewStatus.None -> {}
                    is BaseSportsListViewModel.ViewStatus.Error -> {
                        smartRefreshLayout.finishRefresh()
                        smartRefreshLayout.finishLoadMore()
                        // An error replaces the list with an empty/retry state only if no load has
                        // ever succeeded. Otherwise the stale list stays on screen.
                        if (viewModel.isSuccessfulBefore.not()) {
                            adapterLoadMoreModule?.isEnableLoadMore = false
                            recyclerView.gone()
                            stateLayout.showEmptyWithRefresh {
                                refreshData()
                            }
                        }
                    }

                    is BaseSportsListViewModel.ViewStatus.Succeed -> {
                        // This re-enables the load-more that refreshData turned off while the
                        // request ran.
                        adapterLoadMoreModule?.isEnableLoadMore = true
                        smartRefreshLayout.finishRefresh()
                        smartRefreshLayout.finishLoadMore()
                        pageClassicsHeader.changePullingText(viewModel.isFirstPage)
                        val list = viewStatus.list
                        // This raises the received count and keeps the newest status. It is
                        // applied now if the list is idle, or later when scrolling stops.
                        targetUpdateVersion = targetUpdateVersion.first + 1L to viewStatus
                        // Polled results keep the user's scroll position. Other loads jump to the
                        // top after applying, and that jump happens even when the update itself is
                        // deferred by scrolling.
                        if (viewStatus.isLooper) {
                            if (!list.isNullOrEmpty()) {
                                stateLayout.hide()
                                recyclerView.visible()
                                LogUtils.d(
                                    javaClass.simpleName,
                                    "interval isLooper = true,  size = ${list.size}"
                                )
                                checkNeedUpdateList()
                            } else {
                                // An empty result shows a retry state, and its retry runs a full
                                // first-page refresh.
                                stateLayout.showEmptyWithRefresh {
                                    refreshData()
                                }
                                recyclerView.gone()
                            }
                        } else {
                            if (!list.isNullOrEmpty()) {
                                stateLayout.hide()
                                recyclerView.visible()
                                LogUtils.d(
                                    javaClass.simpleName,
                                    "interval champion isLooper = false,  size = ${list.size}, scrollToPosition = 0"
                                )
                                checkNeedUpdateList()
                                recyclerView.scrollToPosition(0)
                            } else {
                                stateLayout.showEmptyWithRefresh {
                                    refreshData()
                                }
                                recyclerView.gone()
                            }
                        }
                        // Once the last page is reached, load-more is turned off and marked ended.
                        // Otherwise the module is ready for the next page.
                        if (viewStatus.noMoreData) {
                            adapterLoadMoreModule?.isEnableLoadMore = false
                            adapterLoadMoreModule?.loadMoreEnd()
                        } else {
                            adapterLoadMoreModule?.loadMoreComplete()
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Uses the bet slip for the current vendor, or FB when the vendor is null. Each change
        // rebinds every row and adds 40dp of bottom padding while the slip has bets.
        PendingBetCar.getBetsLiveData(sportVendor.value ?: SportVendor.FB).observe(viewLifecycleOwner) {
            LogUtils.d(
                javaClass.simpleName,
                "BetCarDataBlock ==> hashCode = ${hashCode()}, size = ${it?.size}"
            )
            baseQuickAdapter.notifyDataSetChanged()
            val padBottom = it?.size.getSafeZero() > 0
            recyclerView.setPadding(0, 0, 0, if (padBottom) 40.dp2px() else 0)
        }
    }

    private fun initLooper() {
        // Polling runs every 5 s for RollingBall and every 10 s for all other types.
        val millisInFuture =
            if (matchPlayTypeEnum == AppMatchPlayTypeEnum.RollingBall) 5000L else 10000L
        lifecycleScopeLooper.startLooperWhenResume(
            millisInFuture,
            object : LifecycleScopeLooper.Listener {
                override fun onTick() {
                    viewModel.looperGetMatchList()
                }
            }
        )
    }

    /**
     * Its equality is what deduplicates tab-switch emissions in initData.
     */
    data class TabSwitchVO(
        val matchPlayTypeEnum: AppMatchPlayTypeEnum?,
        val sportIdEnum: AppSportIdEnum
    )

    internal fun onTabSwitch(tabSwitchVO: TabSwitchVO) {
        LogUtils.d(
            javaClass.simpleName,
            "onTabSwitch() ==> hashCode = ${hashCode()}, matchPlayTypeEnum = ${matchPlayTypeEnum}, tabSwitchVO = $tabSwitchVO"
        )
        /**
         * Only the fragment whose play type and sport both match reacts. It drops the league
         * filter and reloads page one without the loading state.
         */
        if (matchPlayTypeEnum == tabSwitchVO.matchPlayTypeEnum && childVo?.sportIdEnum == tabSwitchVO.sportIdEnum) {
            viewModel.clearLeagueIdList()
            refreshData()
        }
    }

    protected fun refreshDataWithLoadingDialog(forceRefresh: Boolean = false) {
        // Called from lazyLoad and from the filter callback. It does nothing once the fragment is
        // detached, because stateLayout needs a view.
        if (isAdded.not()) {
            return
        }
        stateLayout.showLoadingInner()
        refreshData(forceRefresh)
    }

    private fun refreshData(forceRefresh: Boolean = false) {
        // Load-more stays off until the next status arrives, so a page request cannot overlap this
        // first-page reload.
        adapterLoadMoreModule?.isEnableLoadMore = false
         viewModel.getMatchList(true, sportsViewModel.orderByFlow.value , forceRefresh = forceRefresh)
    }

    /**
     * Receives the latest Succeed status. It is called only from checkNeedUpdateList, once per
     * pending version, while the list is not scrolling.
     */
    abstract fun updateSportList(viewStatus: BaseSportsListViewModel.ViewStatus)

    /**
     * When true, initView adds the 8dp group-gap decoration.
     */
    abstract fun needAddRecyclerViewItemDecoration(): Boolean

    abstract val tvFilter: AppCompatTextView
    abstract val magicIndicatorTimer: View?
    abstract val orderByEnum: AppMatchGetListOrderByType
    /**
     * Shows the loading, empty and retry states in place of the list.
     */
    abstract val stateLayout: StateLayout
    abstract val viewModel: BaseSportsListViewModel
    abstract val smartRefreshLayout: SmartRefreshLayout
    /**
     * Attached to recyclerView in initView and fully rebound on every bet slip change.
     */
    abstract val baseQuickAdapter: BaseQuickAdapter<*, *>
    abstract val recyclerView: RecyclerView
    /**
     * Optional. When null, the scroll tracking still runs but nothing is shown.
     */
    abstract val backTopView: ImageButton?
    abstract val adapterLoadMoreModule: BaseLoadMoreModule?

    companion object {
        // Read with getInt in onCreate and passed to AppMatchPlayTypeEnum.getMatchPlayType.
        const val BUNDLE_KEY_MATCH_PLAY_TYPE = "bundle_key_match_play_type"
        // Read in onCreate as a parcelable SportSecondMatchMenuVO.ChildVO.
        const val BUNDLE_KEY_MATCH_MENU_CHILD = "bundle_key_match_menu_child"
        const val KEY_RECYCLER_STATE = "recycler_state"
    }

}
