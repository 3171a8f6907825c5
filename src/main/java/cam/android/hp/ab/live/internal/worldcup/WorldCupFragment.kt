/*
 * Fragment for a World Cup page: a banner with an auto-scrolling label list, a digit-image
 * countdown, date and match lists, and a live card with an embedded player. Data fetches start
 * from lazyLoad once sports login succeeds, and the results come back through viewModel.uiState.
 * Each UI slice is collected by its own STARTED-bound coroutine, which reacts only when that slice
 * changes. onStop cancels the countdown, the label loop and the view model's timers, and
 * onDestroyView releases the player while the binding still exists.
 */
package cam.android.hp.ab.live.internal.worldcup

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.extension.getH5Link
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.live.api.router.source.LiveItemData
import cam.android.hp.ab.live.internal.BR
import cam.android.hp.ab.live.internal.databinding.FragmentWorldCupBinding
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupCountDownBinding
import cam.android.hp.ab.live.internal.worldcup.adapter.WorldCupDateAdapter
import cam.android.hp.ab.live.internal.worldcup.adapter.WorldCupLabelAdapter
import cam.android.hp.ab.live.internal.worldcup.adapter.WorldCupMatchAdapter
import cam.android.hp.ab.promotion.api.IPromotionRouter
import cam.android.hp.ab.promotion.api.NativePromotion
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WorldCupFragment : VMBindingBaseFragment<FragmentWorldCupBinding, WorldCupViewModel>() {

    internal val viewModel: WorldCupViewModel by uiViewModels()

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): FragmentWorldCupBinding {
        return FragmentWorldCupBinding.inflate(inflater)
    }

    override fun getBindingViewModel(): WorldCupViewModel {
        return viewModel
    }

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    /**
     * Date taps go only to the view model; the adapter's list is replaced later from the dateItems
     * slice of uiState.
     */
    private val dateAdapter: WorldCupDateAdapter by lazy {
        WorldCupDateAdapter { dateItem ->
            viewModel.onDateSelected(dateItem)
        }
    }

    internal val matchAdapter: WorldCupMatchAdapter by lazy {
        WorldCupMatchAdapter(worldCupAction)
    }

    /**
     * Holds at most one live timer: startCountDown cancels the previous one before replacing it,
     * and onStop clears it.
     */
    private var countDownTimer: CountDownTimer? = null

    internal val labelAdapter = WorldCupLabelAdapter()

    /**
     * Adapter position of the label assumed to be on top; it wraps modulo itemCount in the scroll
     * runnable and is resynced in startLabelAutoScroll.
     */
    internal var currentLabelIndex = 0
    /**
     * Mirror of the eventItems slice, kept so the detail click can map a visible label position
     * back to its event.
     */
    internal var currentEventItems: List<WorldCupEventItem> = emptyList()
    private val labelScrollHandler = Handler(Looper.getMainLooper())

    /**
     * One shared scroller snaps each target to the top, so each step aligns a single label at the
     * top; its targetPosition is reset before every use.
     */
    private val labelScroller by lazy {
        val context = requireContext()
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
    }

    /**
     * Each run scrolls one label forward and then re-posts itself, so the loop continues until
     * removeCallbacks cancels it. With 3 labels and index 2, the next position is (2+1)%3 = 0,
     * which wraps back to the first label.
     */
    private val labelScrollRunnable = object : Runnable {
        override fun run() {
            val rv = binding.bannerLayout.rvLabel
            val lm = rv.layoutManager as? LinearLayoutManager
            val adapterItemCount = labelAdapter.itemCount
            // With zero or one label there is nothing to cycle, so the loop ends here instead of
            // re-posting.
            if (adapterItemCount <= 1) {
                stopLabelAutoScroll()
                return
            }

            // 下一项位置（无限循环）
            val nextPos = (currentLabelIndex + 1) % adapterItemCount

            labelScroller.targetPosition = nextPos
            lm?.startSmoothScroll(labelScroller)

            // 更新当前索引
            currentLabelIndex = nextPos

            labelScrollHandler.postDelayed(this, 3000)
        }
    }
    internal val worldCupAction by lazy {
        FragmentWorldCupAction(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRecyclerViews()
        initRefreshLayout()

        observeState()
    }

    /**
     * Stops every timer while the page is invisible. The STARTED collectors relaunch on the next
     * start and call startCountDown and startLabelAutoScroll again when they receive state.
     */
    override fun onStop() {
        super.onStop()
        countDownTimer?.cancel()
        countDownTimer = null
        stopLabelAutoScroll()
        viewModel.stopInProgressTimers()
    }

    override fun onDestroyView() {
        // Runs before super so the binding is still available for playerView.onDestroy.
        releaseBigPlayer()
        super.onDestroyView()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // All four fetches wait for a successful login. On failure the user gets a toast, the
        // error is logged and nothing is fetched.
        HPRouter.service(ISportsEventsRouter::class.java).ensureSportLogin(
            sportType = SportVendor.FB,
            activity = requireActivity(),
            onSucceed = {
                viewModel.fetchWorldCupConfig()
                viewModel.fetchMatchDates()
                viewModel.fetchWorldCupEvents()
                viewModel.fetchLiveList()
            },
            onError = {
                CommonToastAlertUtil.showMessage(requireActivity(), "login failed")
                LogUtils.error("WorldCupFragment", "Failed to login to sports events module")
            },
        )
    }

    override fun afterLazyLoad() {
        super.afterLazyLoad()
        // Requests the config again without going through the login check.
        viewModel.fetchWorldCupConfig()
    }

    private fun initView() {
        binding.liveLayout.root.isVisible = false
        binding.matchScheduleLayout.root.isVisible = false
        binding.bannerLayout.tvDetail.setOnClickListener {
            val lm = binding.bannerLayout.rvLabel.layoutManager as? LinearLayoutManager
            // Uses the label currently at the top and indexes modulo the list size. For example,
            // with 4 events a position of 5 maps to item 1. A missing position or an empty list
            // makes the click do nothing.
            val position = lm?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
            if (position == RecyclerView.NO_POSITION || currentEventItems.isEmpty()) return@setOnClickListener
            val item = currentEventItems[position % currentEventItems.size]
            gotoPromotion(item)
        }
    }

    private fun gotoPromotion(item: WorldCupEventItem) {
        // 如果是跳转到原生活动
        if (NativePromotion.isSupportNativePromotion(item.jumpLink) && item.enableNative) {
            NativePromotion.from(item.jumpLink)?.let {
                HPRouter.service(IPromotionRouter::class.java)
                    .toNativePromotionActivity(requireActivity(), it, null, null)
            }

            return
        }

        // H5活动处理
        val h5Domain = HPRouter.service(IConfigRouter::class.java).getH5Domain().orEmpty()
        item.jumpLink.let {
            // An absolute http(s) link is opened as is. Anything else is treated as a promo path
            // segment, appended to "/promo/promo-details/" and passed to getH5Link with the
            // domain, which is empty when none is configured.
            val url = if (it.startsWith("http://") || it.startsWith("https://")) {
                it
            } else {
                ("/promo/promo-details/" + it).getH5Link(h5Domain)
            }

            HPRouter.service(IHybridRouter::class.java)
                .toHpHybridActivity(requireContext(), OpenBrowserConfig(url))
        }

    }

    private fun initRecyclerViews() {
        with(binding.matchLayout.rvDate) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = dateAdapter
            isNestedScrollingEnabled = false
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        // 比赛列表
        with(binding.matchLayout.rvMatch) {
            layoutManager = LinearLayoutManager(context)
            adapter = matchAdapter
            isNestedScrollingEnabled = false
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        with(binding.bannerLayout.rvLabel) {
            layoutManager = LinearLayoutManager(context)
            adapter = labelAdapter
            isNestedScrollingEnabled = false
            clipToOutline = true
            // 标签列表只自动滚动，拦截用户的触摸
            addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
            })
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setOnRefreshListener {
                viewModel.refresh()
                // The spinner closes immediately after refresh() is called, not when new data
                // arrives.
                finishRefresh()
            }
            setEnableLoadMore(false)
        }

    }

    /**
     * startTime is a number of seconds. A non-positive value leaves no running timer, because the
     * old one is cancelled first.
     */
    internal fun startCountDown(startTime: Long) {
        countDownTimer?.cancel()

        if (startTime <= 0) {
            return
        }

        val totalDurationMs = startTime * 1000

        countDownTimer = object : CountDownTimer(totalDurationMs, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into units. For example, 90061 s gives 1 day, 1 hour,
                // 1 minute and 1 second.
                val totalSeconds = millisUntilFinished / 1000
                val days = (totalSeconds / (24 * 3600)).toInt()
                val hours = ((totalSeconds % (24 * 3600)) / 3600).toInt()
                val minutes = ((totalSeconds % 3600) / 60).toInt()
                val seconds = (totalSeconds % 60).toInt()

                updateCountDown(
                    day = days.coerceAtMost(99),
                    hour = hours,
                    minute = minutes,
                    second = seconds
                )
            }

            override fun onFinish() {
                // Shows all zeros and tells the view model the event has started.
                updateCountDown(0, 0, 0, 0)
                viewModel.markWorldCupStarted()
            }
        }.apply {
            start()
        }
    }

    internal fun startLabelAutoScroll() {
        // This method is called on every eventItems emission. Removing the pending runnable first
        // keeps repeated calls from stacking parallel loops.
        if (labelAdapter.itemCount <= 1) return

        labelScrollHandler.removeCallbacks(labelScrollRunnable)
        // 保持 currentLabelIndex 与真实可见位置一致
        val lm = binding.bannerLayout.rvLabel.layoutManager as? LinearLayoutManager
        val first = lm?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        // Resyncs the index with the label actually on top, since a new list or an earlier scroll
        // may have moved it.
        if (first != RecyclerView.NO_POSITION) currentLabelIndex = first

        labelScrollHandler.postDelayed(labelScrollRunnable, 3000)
    }

    internal fun stopLabelAutoScroll() {
        labelScrollHandler.removeCallbacks(labelScrollRunnable)
    }

    /**
     * 更新倒计时数字
     */
    private fun updateCountDown(day: Int, hour: Int, minute: Int, second: Int) {
        val countDownBinding = binding.bannerLayout.layoutCountDown

        // The day group and its label are hidden once days reach 0, while hours, minutes and
        // seconds always show two digits.
        val showDay = day > 0
        with(countDownBinding) {
            countDownDay.root.isVisible = showDay
            tvDay.isVisible = showDay
            if (showDay) {
                setDigits(countDownDay, day)
            }

            setDigits(countDownHour, hour)
            setDigits(countDownMinute, minute)
            setDigits(countDownSecond, second)
        }
    }

    /**
     * 设置单个数字
     * @param value 两位数(00-99)
     */
    private fun setDigits(itemBinding: ItemWorldCupCountDownBinding, value: Int) {
        // Splits a two-digit value into two images. For example, 47 becomes 4 on the first view
        // and 7 on the second.
        val tenthDigit = value / 10  // 十位
        val singleDigit = value % 10 // 个位

        val topIcon = itemBinding.ivDigit1
        val bottomIcon = itemBinding.ivDigit2

        topIcon.setImageResource(convertDigitDrawable(tenthDigit))
        bottomIcon.setImageResource(convertDigitDrawable(singleDigit))
    }

    /**
     * URL of the stream currently loaded in the big player. Null means there is no player to
     * release.
     */
    private var currentBigStreamUrl: String? = null

    internal fun setupBigPlayer(item: LiveItemData) {
        // Takes the first non-blank URL after trimming, in the order WebRTC, FLV, M3U8, RTMP.
        val streamUrl = item.webrtcUrl?.trim().takeIf { !it.isNullOrEmpty() }
            ?: item.flvUrl?.trim()?.takeIf { it.isNotEmpty() }
            ?: item.m3u8Url?.trim()?.takeIf { it.isNotEmpty() }
            ?: item.rtmpUrl?.trim()?.takeIf { it.isNotEmpty() }

        if (!streamUrl.isNullOrBlank()) {
            // The same URL skips re-initialising the player on repeated emissions. The click
            // listeners then keep the item from the call that first loaded this stream.
            if (streamUrl == currentBigStreamUrl) return
            currentBigStreamUrl = streamUrl

            val bigPlayer = binding.liveLayout.playerView
            val referer = HPRouter.service(IConfigRouter::class.java).getReferer()
            bigPlayer.initVideoParams(
                mediaUrl = streamUrl,
                referer = referer,
                requireActivity = requireActivity(),
                viewLifecycleOwner = viewLifecycleOwner,
                onClickFullScreen = {  },
                initialNeedMute = true
            )
            bigPlayer.findViewById<View>(cam.android.hp.ab.common.R.id.ivSoundEnd)?.isVisible = true
            // 小卡去直播详情
            binding.liveLayout.root.setOnClickListener {
                // Missing anchor or event ids are passed as 0.
                worldCupAction.gotoLiveDetail(item.anchorId ?: 0, item.eventId ?: 0)
            }
            binding.liveLayout.playerView.view.setOnClickListener {
                worldCupAction.gotoLiveDetail(item.anchorId ?: 0, item.eventId ?: 0)
            }
        } else {
            // An item with no usable URL tears down any stream that is playing.
            releaseBigPlayer()
        }
    }

    private fun releaseBigPlayer() {
        // The guard makes onDestroy run at most once per loaded stream, even though both renders
        // and onDestroyView call this method.
        if (currentBigStreamUrl == null) return
        currentBigStreamUrl = null
        binding.liveLayout.playerView.onDestroy()
    }

    private fun observeState() {
        observeAnchorPushEvents()

        // 日期
        observeWorldCupState({ state -> state.dateItems }) { dateList ->
            if (dateAdapter.currentList != dateList) {
                dateAdapter.submitList(dateList)
            }
        }

        // Each new event list replaces the label texts and restarts the scroll loop in step with
        // the new item count.
        observeWorldCupState({ state -> state.eventItems }) { eventList ->
            currentEventItems = eventList
            labelAdapter.setItems(currentEventItems.map { it.title })
            startLabelAutoScroll()
        }

        // 初始化倒计时
        observeWorldCupState({ state -> state.countDownTargetSecond }) { remainStart ->
            binding.bannerLayout.layoutCountDown.root.isVisible = remainStart > 0
            startCountDown(remainStart)
        }

        observeWorldCupState({ state -> state.matchItems }) { allMatches ->
            matchAdapter.setData(allMatches)
        }

        // 淘汰赛对阵：开关与轮次
        viewLifecycleOwner.lifecycleScope.launch { launchKnockoutVisibility(this@WorldCupFragment) }
        viewLifecycleOwner.lifecycleScope.launch { ObserveKnockoutRoundsLifecycle(this@WorldCupFragment, this@WorldCupFragment).run() }

        // 直播页
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                LiveCardFlow(viewModel.uiState).distinctUntilChanged().collect(LiveCardCollector(this@WorldCupFragment))
            }
        }
    }

    internal fun renderLiveCard(liveItem: LiveItemData?, liveMatchInfo: WorldCupMatchItem?) {
        safeLaunchWithBinding {
            LiveCardRenderer(liveItem, this@WorldCupFragment, liveMatchInfo).render(this)
        }
    }

    private fun observeAnchorPushEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.anchorPushEvents.collect { updatedAnchor ->
                    viewModel.handlePushEvent(updatedAnchor)
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine, which collects only while the view is at least
     * STARTED. The selected slice is compared with equals through distinctUntilChanged, so action
     * runs only when that slice actually changes, plus once for each fresh collection after a
     * restart.
     */
    private inline fun <T> observeWorldCupState(
        crossinline selector: (WorldCupUiState) -> T,
        crossinline action: (T) -> Unit,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState
                    .map { state -> selector(state) }
                    .distinctUntilChanged()
                    .collect { data ->
                        action(data)
                    }
            }
        }
    }

    companion object {
        private const val LABEL_SCROLL_INTERVAL_MS = 3000L

        /**
         * A null bundle leaves the fragment's arguments unset.
         */
        fun newInstance(bundle: Bundle?) = WorldCupFragment().apply {
            bundle?.let { arguments = bundle }
        }
    }
}
