/*
 * Shows a live-streaming hall screen made of a banner carousel, a large live card with an embedded
 * player, a strip of upcoming anchors, a two-column live grid and four switchable tab lists
 * mirrored by a sticky tab row. Control flows one way: clicks, pull-to-refresh and load-more only
 * call the view model, and every visible change comes back through collectors of its uiState and
 * event flows. onViewCreated sets up the views before any collector starts, and lazyLoad starts
 * the first fetches. The fragment itself keeps only two pieces of state: the stream URL the big
 * player is using and the last review-card list it acted on.
 */
package cam.android.hp.ab.live.internal.livelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.getH5Link
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.live.api.router.source.LiveHallTabCount
import cam.android.hp.ab.live.internal.BR
import cam.android.hp.ab.live.internal.databinding.FragmentLiveListBinding
import cam.android.hp.ab.live.internal.hall.LiveHallState
import cam.android.hp.ab.live.internal.livelist.adapter.AnchorFeedAdapter
import cam.android.hp.ab.live.internal.livelist.adapter.FollowAdapter
import cam.android.hp.ab.live.internal.livelist.adapter.LiveBannerAdapter
import cam.android.hp.ab.live.internal.livelist.adapter.LiveBannerDisplayItem
import cam.android.hp.ab.live.internal.livelist.adapter.LivingAdapter
import cam.android.hp.ab.live.internal.livelist.adapter.LivingSoonAdapter
import cam.android.hp.ab.live.internal.livelist.adapter.MatchAdapter
import cam.android.hp.ab.live.internal.livelist.adapter.OtherLiveAdapter
import cam.android.hp.ab.promotion.api.IPromotionRouter
import cam.android.hp.ab.promotion.api.NativePromotion
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LiveListFragment : VMBindingBaseFragment<FragmentLiveListBinding, LiveListViewModel>() {

    companion object {
        /**
         * Passing a null bundle leaves arguments untouched instead of setting them to null.
         */
        fun newInstance(bundle: Bundle?) = LiveListFragment().apply {
            bundle?.let { arguments = it }
        }

        /**
         * Used by observeLiveState as a dedupe key that no selector result can equal, so loading
         * states always compare different from loaded ones.
         */
        private object LoadingKey
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentLiveListBinding.inflate(inflater)

    override fun getBindingViewModel() = viewModel
    /**
     * Stream URL the big player was last set up with; null means no player is active, which is
     * what releaseBigPlayer checks before destroying it.
     */
    private var currentBigStreamUrl: String? = null
    /**
     * Identity of the last reviewMatchCards list that opened a detail screen; typed Any because it
     * is only compared by reference.
     */
    private var handledReviewCards: Any? = null

    internal val viewModel: LiveListViewModel by uiViewModels()
    override fun getBindingViewModelId(): Int = BR.viewModel

    /**
     * All tab and list adapters are created on first use and share the single liveListAction, so
     * card clicks from every list go through the same handler.
     */
    internal val livingSoonAdapter: LivingSoonAdapter by lazy { LivingSoonAdapter(liveListAction) }
    internal val matchAdapter: MatchAdapter by lazy { MatchAdapter(liveListAction) }
    internal val anchorFeedAdapter: AnchorFeedAdapter by lazy { AnchorFeedAdapter(liveListAction) }
    internal val followAdapter: FollowAdapter by lazy { FollowAdapter(liveListAction) }
    internal val otherLiveAdapter: OtherLiveAdapter by lazy { OtherLiveAdapter(liveListAction) }
    internal val livingAdapter: LivingAdapter by lazy { LivingAdapter(liveListAction) }
    private val bannerAdapter: LiveBannerAdapter by lazy { LiveBannerAdapter() }
    private val liveListAction: LiveListAction by lazy { LiveListActionImpl(this) }

    /**
     * The init calls only configure views and listeners; the observers come last, so the first
     * uiState emission finds adapters and layout managers already attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initBanner()
        initTabClick()
        initStickyTab()
        initRefreshLayout()
        observeState()
        observeLoadMoreEvent()
        observeRefreshEvent()
    }

    /**
     * Loading starts here, not in onViewCreated, so both fetches run when the base class decides
     * the page is first shown.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.fetchLiveHall()
        viewModel.fetchMatchLiveList(isAutoNextTab = true)
    }

    /**
     * Completion of refresh and load-more is not signalled here; the refreshEvent and
     * loadMoreEvent collectors stop the spinners.
     */
    private fun initRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreTabData()
        }
    }

    private fun observeLoadMoreEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // conflate keeps only the latest pending event, so a burst of load-more results
                // ends the footer animation once.
                viewModel.loadMoreEvent
                    .conflate()
                    .collect {
                        binding.refreshLayout.finishLoadMore()
                    }
            }
        }
    }

    private fun observeRefreshEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.refreshEvent
                    .conflate()
                    .collect { event ->
                        binding.refreshLayout.finishRefresh()
                        // Success finishes the refresh normally, while Failed calls
                        // finishRefresh(false) so the header can show that the refresh did not
                        // succeed.
                        when (event as Any) {
                            is RefreshEvent.Success -> {
                                binding.refreshLayout.finishRefresh()
                            }

                            is RefreshEvent.Failed -> {
                                binding.refreshLayout.finishRefresh(false)
                            }
                        }
                    }
            }
        }
    }

    private fun initView() {
        val dp16 = resources.getDimensionPixelSize(R.dimen.dp_16)
        val dp12 = resources.getDimensionPixelSize(R.dimen.dp_12)
        val dp8 = resources.getDimensionPixelSize(R.dimen.dp_8)

        // 即将直播
        binding.soonLayout.rvLivingSoon.apply {
            // Horizontal strip; clipToPadding false lets items scroll into the padding area.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = livingSoonAdapter
            clipToPadding = false
            addItemDecoration(LivingSoonItemDecoration(dp16, dp12))
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        // The "all anchors" text and the arrow share one listener, so both open the anchor list.
        val allAnchorClick = View.OnClickListener {
            HPRouter.service(ILiveRouter::class.java).launchAnchorListActivity(requireContext())
        }
        binding.soonLayout.tvAllAnchor.setOnClickListener(allAnchorClick)
        binding.soonLayout.ivArrow.setOnClickListener(allAnchorClick)

        // 比赛列表
        binding.tabLayout.rvMatch.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = matchAdapter
            // These lists sit inside the NestedScrollView, so nested scrolling is disabled and the
            // outer view scrolls them as part of the page.
            isNestedScrollingEnabled = false
            addItemDecoration(createVerticalDecoration(dp8))
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // 主播列表
        binding.tabLayout.rvAnchor.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = anchorFeedAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(createVerticalDecoration(dp12))
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // 关注列表
        binding.tabLayout.rvFollow.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = followAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(createVerticalDecoration(dp8))
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // 其他直播（两列网格）
        val dp6 = resources.getDimensionPixelSize(R.dimen.dp_6)
        binding.tabLayout.rvOther.apply {
            // Two-column grid; OtherItemDecoration gets the 16/6/12 dp spacings, and unlike the
            // other lists this one keeps its change animator setting in the block below.
            layoutManager = GridLayoutManager(context, 2)
            adapter = otherLiveAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(OtherItemDecoration(dp16, dp6, dp12))
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // 正在直播（两列网格）
        binding.livingLayout.rvLiving.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = livingAdapter
            isNestedScrollingEnabled = false

            // The live grid keeps the default item animator, so in-place updates here still
            // animate.
            addItemDecoration(LivingItemDecoration(dp16, dp6, dp8))
        }
    }

    /**
     * Puts the same bottom gap under every item, including the last one, and leaves the other
     * sides at zero.
     */
    private fun createVerticalDecoration(spacing: Int): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: android.graphics.Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.bottom = spacing
            }
        }
    }

    private fun initBanner() {
        binding.banner
            .setIndicatorVisibility(View.GONE)
            .setAdapter(bannerAdapter)
            .setScrollDuration(800)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The pager's own indicator is hidden, so each page change is forwarded to the
                // separate bivLiveBanner indicator strip.
                override fun onPageSelected(position: Int) {
                    binding.bivLiveBanner.changeIndicator(position)
                }
            })
            .registerLifecycleObserver(viewLifecycleOwner.lifecycle)
            .create()
        bannerAdapter.setOnItemClickListener(object : LiveBannerAdapter.OnItemClickListener {
            override fun onItemClick(data: LiveBannerDisplayItem, position: Int) {
                val url = data.jumpLink

                // The native promotion screen is used only when the link is one NativePromotion
                // supports and the item allows native; otherwise the link is built against the
                // configured H5 domain and opened in the hybrid browser.
                if (NativePromotion.isSupportNativePromotion(url) && data.enableNative) {
                    // If NativePromotion.from returns null, the click does nothing rather than
                    // falling back to the browser.
                    NativePromotion.from(url)?.let {
                        HPRouter.service(IPromotionRouter::class.java)
                            .toNativePromotionActivity(requireActivity(), it, null, null)
                    }
                } else {
                    val domain = HPRouter.service(IConfigRouter::class.java).getH5Domain()
                    HPRouter.service(IHybridRouter::class.java).toHpHybridActivity(
                        requireContext(),
                        OpenBrowserConfig(url.getH5Link(domain ?: ""))
                    )
                }
            }
        })
    }

    /**
     * Clicks never change the tab UI directly: selectTab updates uiState, and the selectedTab
     * observer calls updateTabUi for both tab rows.
     */
    private fun initTabClick() {
        // tab 点击走 ViewModel 链路，主 tab 与 sticky tab 共用
        val clickMap: (LiveTab) -> View.OnClickListener = { tab ->
            View.OnClickListener { viewModel.selectTab(tab) }
        }
        binding.tabLayout.matchLayout.setOnClickListener(clickMap(LiveTab.MATCH))
        binding.tabLayout.otherLayout.setOnClickListener(clickMap(LiveTab.OTHER))
        binding.tabLayout.anchorLayout.setOnClickListener(clickMap(LiveTab.ANCHOR))
        binding.tabLayout.ivFollow.setOnClickListener(clickMap(LiveTab.FOLLOW))
        binding.stickyTabLayout.matchLayout.setOnClickListener(clickMap(LiveTab.MATCH))
        binding.stickyTabLayout.otherLayout.setOnClickListener(clickMap(LiveTab.OTHER))
        binding.stickyTabLayout.anchorLayout.setOnClickListener(clickMap(LiveTab.ANCHOR))
        binding.stickyTabLayout.ivFollow.setOnClickListener(clickMap(LiveTab.FOLLOW))
    }

    private fun initStickyTab() {
        // Example: if the tab block starts at 600 px and its tab bar at 40 px inside it, the
        // sticky row appears once scrollY reaches 640.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val tabTop = binding.tabLayout.tabLayout.top
            val stickyShow = scrollY >= (binding.tabLayout.root.top + tabTop)
            // Even when scrolled past, the sticky row stays hidden unless there is a big card,
            // upcoming anchors, live grid items or banners above the tabs.
            binding.stickyTabLayout.root.visibility =
                if (
                    viewModel.uiState.value.livingBigItem!= null
                    || viewModel.uiState.value.livingSoonItems.isNotEmpty()
                    || viewModel.uiState.value.livingGridItems.isNotEmpty()
                    || viewModel.uiState.value.bannerItems.isNotEmpty()
                )
                    if (stickyShow) View.VISIBLE else View.GONE
                else
                    View.GONE
        })
    }

    /**
     * Both tab rows are first reset to the unselected look and then only the chosen tab is
     * highlighted, so the previous selection never stays marked.
     */
    internal fun updateTabUi(tab: LiveTab) {
        val tabViews = listOf(
            binding.tabLayout.matchLayout,
            binding.tabLayout.otherLayout,
            binding.tabLayout.anchorLayout
        )

        tabViews.forEach { it.setBackgroundResource(0) }
        // The follow tab is an image, so its unselected state is a drawable rather than a cleared
        // background.
        binding.tabLayout.ivFollow.setBackgroundResource(R.drawable.icon_living_follow)
        val stickyViews = listOf(
            binding.stickyTabLayout.matchLayout,
            binding.stickyTabLayout.otherLayout,
            binding.stickyTabLayout.anchorLayout
        )

        stickyViews.forEach { it.setBackgroundResource(0) }
        binding.stickyTabLayout.ivFollow.setBackgroundResource(R.drawable.icon_living_follow)

        when (tab) {
            LiveTab.MATCH -> {
                binding.tabLayout.matchLayout.setBackgroundResource(R.drawable.bg_anchor_profile_tab)
                binding.stickyTabLayout.matchLayout.setBackgroundResource(R.drawable.bg_anchor_profile_tab)
            }
            LiveTab.OTHER -> {
                binding.tabLayout.otherLayout.setBackgroundResource(R.drawable.bg_anchor_profile_tab)
                binding.stickyTabLayout.otherLayout.setBackgroundResource(R.drawable.bg_anchor_profile_tab)
            }
            LiveTab.ANCHOR -> {
                binding.tabLayout.anchorLayout.setBackgroundResource(R.drawable.bg_anchor_profile_tab)
                binding.stickyTabLayout.anchorLayout.setBackgroundResource(R.drawable.bg_anchor_profile_tab)
            }
            LiveTab.FOLLOW -> {
                binding.tabLayout.ivFollow.setBackgroundResource(R.drawable.icon_living_follow_selected)
                binding.stickyTabLayout.ivFollow.setBackgroundResource(R.drawable.icon_living_follow_selected)
            }
        }

        // 只显示当前 tab 对应的列表
        binding.tabLayout.rvMatch.visibility = if (tab == LiveTab.MATCH) View.VISIBLE else View.GONE
        binding.tabLayout.rvOther.visibility = if (tab == LiveTab.OTHER) View.VISIBLE else View.GONE
        binding.tabLayout.rvAnchor.visibility = if (tab == LiveTab.ANCHOR) View.VISIBLE else View.GONE
        binding.tabLayout.rvFollow.visibility = if (tab == LiveTab.FOLLOW) View.VISIBLE else View.GONE
        // Reads hasMore from the current state, so switching tabs also updates whether the footer
        // reports no more data.
        binding.refreshLayout.setNoMoreData(!viewModel.uiState.value.hasMore)
    }

    internal fun updateTabCount(count: LiveHallTabCount?) {
        // A null count shows 0 for both tabs; the same strings go to the main and sticky rows so
        // they always agree.
        val matchText = getString(
            cam.android.hp.ab.live.internal.R.string.living_match,
            count?.sportCount ?: 0
        )
        val otherText = getString(
            cam.android.hp.ab.live.internal.R.string.living_other,
            count?.otherCount ?: 0
        )

        binding.tabLayout.tvMatch.text = matchText
        binding.tabLayout.tvOther.text = otherText
        binding.stickyTabLayout.tvMatch.text = matchText
        binding.stickyTabLayout.tvOther.text = otherText
    }

    internal fun updateLivingCard(cardInfo: LivingSmallCardInfo?) {
        // No card means the player is released and both the big card and its title row are removed
        // from the layout.
        if (cardInfo == null) {
            releaseBigPlayer()
            binding.bigLayout.root.gone()
            binding.titleLayout.root.gone()
            return
        }
        binding.bigLayout.root.visibility = View.VISIBLE
        // The title row is shown only while showWorldCup is false.
        binding.titleLayout.root.visibility =
            if (LiveHallState.showWorldCup.value) View.GONE else View.VISIBLE
        binding.bigLayout.tvTitle.text = cardInfo.title
        binding.bigLayout.tvName.text = cardInfo.name
        binding.bigLayout.tvLiveType.text = cardInfo.liveTypeLabel
        cardInfo.avatarUrl.let { url ->
            binding.bigLayout.ivAvatar.loadAnchorAvatar(url, true)
        }

        // Name and avatar both open the anchor, while a tap on the player opens the live room (see
        // setupBigPlayer).
        binding.bigLayout.tvName.setOnClickListener {
            liveListAction.onAnchorClick(cardInfo.anchorId)
        }
        binding.bigLayout.ivAvatar.setOnClickListener {
            liveListAction.onAnchorClick(cardInfo.anchorId)
        }

        setupBigPlayer(cardInfo)
    }

    private fun setupBigPlayer(cardInfo: LivingSmallCardInfo) {
        // A null or blank stream URL releases any running player and leaves the card without one.
        val url = cardInfo.streamUrl.takeIf { !it.isNullOrBlank() } ?: run {
            releaseBigPlayer()
            return
        }
        // Re-emitting the same card does not restart playback; the player is set up again only
        // when the URL changes.
        if (url == currentBigStreamUrl) return
        currentBigStreamUrl = url
        val bigView = binding.bigLayout.playerView
        val referer = HPRouter.service(IConfigRouter::class.java).getReferer()
        bigView.initVideoParams(
            url,
            referer,
            requireActivity(),
            viewLifecycleOwner,
            {},
            {},
            attachToLifecycle = true
        )
        // Makes the ivSoundEnd view inside the player visible each time a new stream is set up.
        bigView.findViewById<android.view.View>(R.id.ivSoundEnd)?.visibility = android.view.View.VISIBLE
        bigView.view.setOnClickListener {
            liveListAction.onLiveCardClick(
                cardInfo.id,
                cardInfo.liveType,
                cardInfo.anchorId,
                cardInfo.matchId
            )
        }
    }

    /**
     * Releasing here makes sure a started player is destroyed along with the fragment's view.
     */
    override fun onDestroyView() {
        releaseBigPlayer()
        super.onDestroyView()
    }

    private fun releaseBigPlayer() {
        // Nothing to release when no stream was set up, so onDestroy is called at most once per
        // setup.
        if (currentBigStreamUrl == null) return
        currentBigStreamUrl = null
        binding.bigLayout.playerView.onDestroy()
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Feeds every list on each uiState emission; the match, follow, other and anchor
                // lists get copied items, so the adapters never hold the same instances as the
                // state, while the live grid gets the state's items as they are.
                viewModel.uiState.collect { state ->
                    livingAdapter.submitList(state.livingGridItems)
                    matchAdapter.submitList(state.matchItems.map { it.copy() })
                    followAdapter.submitList(state.followItems.map { it.copy() })
                    otherLiveAdapter.submitList(state.otherLiveItems.map { it.copy() })
                    anchorFeedAdapter.submitList(state.anchorFeedItems.map { it.copy() })
                }
            }
        }
        // Each observeLiveState call runs its action only when its selected part of the state
        // changes, plus around loading phases, as described at observeLiveState.
        observeLiveState({ state -> state.selectedTab }) { updateTabUi(it) }

        observeLiveState({ state -> state.tabCount }) { updateTabCount(it) }

        observeLiveState({ state -> state.bannerItems }) { items ->
            bannerAdapter.submitList(items.map { it.copy() })
            binding.bivLiveBanner.setupIndicatorStrip(items.size)
            items.firstOrNull()?.let { binding.bivLiveBanner.changeIndicator(0) }
        }
        // The banner strip shows only while there are banners (they are asked for only when no one is live).
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.map { it.bannerItems }.distinctUntilChanged().collect(BannerUpdater(this@LiveListFragment))
            }
        }

        observeLiveState({ state -> state.livingSoonItems }) { items ->
            livingSoonAdapter.submitList(items.map { LivingSoonItem.Card(it) })
        }

        observeLiveState({ state -> state.anchorAvatarUrls }) { updateSoonAvatars(it) }

        observeLiveState({ state -> state.livingBigItem }) { updateLivingCard(it) }

        // Only the start of loading is shown here; the animation is stopped by the refresh event
        // collector.
        observeLiveState({ state -> state.isLoading }) { isLoading ->
            if (isLoading) {
                binding.refreshLayout.autoRefreshAnimationOnly()
            }
        }
        observeTabEmptyState()
        // Every change in hasMore also ends any running load-more, so the footer does not keep
        // spinning once paging ends.
        observeLiveState({ state -> state.hasMore }) { hasMore ->
            binding.refreshLayout.setNoMoreData(!hasMore)
            binding.refreshLayout.finishLoadMore()
        }

        // Opens the detail screen only when exactly one review card exists, and only once per list
        // object: the same list re-emitted is skipped, but a new equal list opens it again.
        observeLiveState({ state -> state.reviewMatchCards }) { list ->
            if (list.size == 1 && list !== handledReviewCards) {
                handledReviewCards = list
                HPRouter.service(ILiveRouter::class.java)
                    .launchSportDetailActivity(requireContext(), list[0].biz)
            }
        }

        // Navigation is one-shot: after opening the anchor, the view model is told to clear the
        // uid so the next emission carries null.
        observeLiveState({ state -> state.navigateToAnchorUid }) { uid ->
            uid?.let {
                liveListAction.onAnchorClick(it)
                viewModel.clearAnchorNavigation()
            }
        }

        // Runs when the frame or either list changes; an empty list skips the update for that
        // RecyclerView.
        observeLiveState({ state -> Triple(state.worldCupFrame, state.matchItems, state.otherLiveItems) }) { (frame, matchItems, otherItems) ->
            if (!matchItems.isEmpty()) {
                binding.tabLayout.rvMatch.measureInVisibleScope { scope ->
                    scope.updateWorldCupFrame(frame, this@LiveListFragment, binding.tabLayout.rvMatch, matchItems)
                }
            }
            if (!otherItems.isEmpty()) {
                binding.tabLayout.rvOther.measureInVisibleScope { scope ->
                    scope.updateWorldCupFrame(frame, this@LiveListFragment, binding.tabLayout.rvOther, otherItems)
                }
            }
        }
    }

    /**
     * Each submitTabEmpty event resizes and shows the empty view; conflate merges events that
     * arrive faster than they are handled.
     */
    private fun observeTabEmptyState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.submitTabEmpty
                    .conflate()
                    .collect {
                        showTabEmptyState()
                    }
            }
        }
    }

    /**
     * Sizes the empty view to fill the screen below the tabs minus 60 dp, but never below 200 dp.
     * Example in pixels: screen 2000, tab block top 800, tab bar bottom 100 and a 60 dp gap of 180
     * give 2000 - 900 - 180 = 920.
     */
    internal fun showTabEmptyState() {
        safeLaunchWithBinding {
            val tabBottom = binding.tabLayout.tabLayout.bottom
            val location = IntArray(2)
            binding.tabLayout.root.getLocationOnScreen(location)
            // Index 1 of getLocationOnScreen is the y coordinate; getOrNull falls back to 0.
            val tabTopOnScreen = location.getOrNull(1) ?: 0
            val tabBottomOnScreen = tabTopOnScreen + tabBottom
            val screenHeight = resources.displayMetrics.heightPixels
            val remaining =
                screenHeight - tabBottomOnScreen - resources.getDimensionPixelSize(R.dimen.dp_60)
            val h = remaining.coerceAtLeast(resources.getDimensionPixelSize(R.dimen.dp_200))
            binding.tabLayout.stateLayout.layoutParams.height = h
            binding.tabLayout.stateLayout.requestLayout()
            binding.tabLayout.stateLayout.showEmptyDefault()
        }
    }

    // 在 STARTED 期间按 selector 的结果去重后回调 action
    private inline fun <T> observeLiveState(
        crossinline selector: (LiveListUiState) -> T,
        crossinline action: (T) -> Unit
    ) {
        // Example with selector selectedTab: loaded MATCH calls action(MATCH); entering loading
        // compares LoadingKey to MATCH and calls action(MATCH) again; leaving loading with MATCH
        // calls it a third time.
        viewLifecycleOwner.lifecycleScope.launch {
            // The dedupe key is a private marker while isLoading is true, so a run of loading states
            // calls action at most once and the state after loading is compared against that marker.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState
                    .distinctUntilChangedBy { if (it.isLoading) LoadingKey else selector(it) }
                    .collect { action(selector(it)) }
            }
        }
    }

    /**
     * Avatars are right-aligned in the five slots. With 3 items, startIndex is 2, so slots 0 and 1
     * are hidden and slots 2 to 4 show items 0 to 2. With 7 items, startIndex is -2, so the slots
     * show items 2 to 6, the last five.
     */
    internal fun updateSoonAvatars(items: List<AnchorAvatarInfo>) {
        val avatarViews = listOf(
            binding.soonLayout.ivAvatar1,
            binding.soonLayout.ivAvatar2,
            binding.soonLayout.ivAvatar3,
            binding.soonLayout.ivAvatar4,
            binding.soonLayout.ivAvatar5
        )
        // The arrow and "all anchors" link are shown only while there is at least one avatar.
        binding.soonLayout.ivArrow.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        binding.soonLayout.tvAllAnchor.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        if (items.isEmpty()) {
            avatarViews.forEach { it.visibility = View.GONE }
            return
        }
        val itemCount = items.size
        val startIndex = avatarViews.size - itemCount
        avatarViews.forEachIndexed { index, avatar ->
            if (index < startIndex) {
                avatar.visibility = View.GONE
                return@forEachIndexed
            }
            // getOrNull leaves a slot visible but unloaded if its index falls outside the list.
            val item = items.getOrNull(index - startIndex)
            avatar.visibility = View.VISIBLE
            if (item != null) {
                avatar.loadAnchorAvatar(item.avatarUrl, item.isLiving)
            }
        }
    }
}
