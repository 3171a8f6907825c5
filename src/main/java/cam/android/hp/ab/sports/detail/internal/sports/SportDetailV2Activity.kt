/*
 * Hosts the sports match detail screen: a header fragment, a money bar, an optional multimedia
 * area, a tabbed pager for betting, chat and dashboard, and the chat input bar it serves as
 * ChatFragmentHelper. onCreate first copies the launch parameter into SportDetailRepository, the
 * shared store that every later step reads for match id, anchor, vendor and open type; it then
 * wires views, starts view-model collectors, a polling looper and a live-end push watcher. Most
 * flows are collected inside repeatOnLifecycle(STARTED), so their collectors restart whenever the
 * screen comes back to the foreground. The repository is cleared in onDestroy unless the back
 * button already handed it to the backward match screen.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.dialog.NewbieDialogManager
import cam.android.hp.ab.common.dialog.ShowScreen
import cam.android.hp.ab.common.event.AnchorEvent
import cam.android.hp.ab.common.extension.isFastClick
import cam.android.hp.ab.common.utils.appBarScroll
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.common.utils.lifecyclelooper.LifecycleScopeLooper
import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.ab.sports.detail.internal.BR
import cam.android.hp.ab.sports.detail.internal.R as InternalR
import cam.android.hp.ab.sports.detail.internal.databinding.ActivitySportsDetailV2Binding
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutInputBarBinding
import cam.android.hp.ab.sports.detail.internal.live.LiveDetailViewModel
import cam.android.hp.ab.sports.detail.internal.live.LiveEndedAfterRechargeDialog
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.sports.anchor.AnchorOrderFragment
import cam.android.hp.ab.sports.detail.internal.sports.chat.ChatFragment
import cam.android.hp.ab.sports.detail.internal.sports.chat.ChatFragmentHelper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.DashboardFragment
import cam.android.hp.ab.sports.detail.internal.sports.odds.OddsFragment
import cam.android.hp.ab.sports.detail.internal.sports.popup.ChooseAnchorDialog
import cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel
import cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel.DetailTab
import cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel.HeaderUiState
import cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel.ViewStatus
import cam.android.hp.ab.user.api.router.IUserRouter
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.StatusBarUtil
import cam.android.hp.framework.activity.VMBindingBaseActivity
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import kotlin.math.abs

class SportDetailV2Activity : VMBindingBaseActivity<ActivitySportsDetailV2Binding, SportDetailV2ViewModel>(),
    ChatFragmentHelper{
    /**
     * Created once and added in initFragment; the app bar offset listener drives its collapse
     * state through onOffset.
     */
    private val detailFragment = SportsDetailHeaderFragment.newInstance()    //头部
    internal var anchorOrderFragment: AnchorOrderFragment? =null
    internal var mediaFragment: Fragment? = null
    internal var animFragment: Fragment? = null
    /**
     * Null when the activity was started without the INTENT_KEY_SPORT extra; in that case onCreate
     * leaves the repository untouched and the open-type branches that need a match or anchor id
     * skip their work.
     */
    internal val detailParam: SportDetailParam? by lazy {
        intent.getParcelableExtra<SportDetailParam>(INTENT_KEY_SPORT)
    }
    /**
     * Set by the back button just before it opens the backward match; onDestroy reads it to decide
     * whether to clear the shared repository.
     */
    internal var launchedBackward = false
    /**
     * Present only when started through launchWithBackward; the back button opens this match
     * before finishing.
     */
    private val backwardDetailParam: SportDetailParam? by lazy {
        intent.getParcelableExtra<SportDetailParam>(INTENT_KEY_BACKWARD_SPORT)
    }
    override fun createBinding(layoutInflater: LayoutInflater) =
        ActivitySportsDetailV2Binding.inflate(layoutInflater)

    override fun getBindingViewModel() = viewModel
    override fun getBindingViewModelId() = BR.viewModel
    val viewModel: SportDetailV2ViewModel by uiViewModels()
    /**
     * Created lazily without synchronization, which is fine as long as initLooper touches it only
     * from the main thread.
     */
    private val lifecycleScopeLooper by lazy(LazyThreadSafetyMode.NONE) { LifecycleScopeLooper(this) }
    // 防止滚动和翻页冲突的状态标志
    var isScrolling = false
    /**
     * True while the pager is dragging or settling, as reported by the callback in
     * setupScrollListener.
     */
    var isPageSwitching = false
    /**
     * Looper tick counter; it starts at 1, so the first periodic detail refresh happens on the
     * fifth tick.
     */
    var count = 1
    companion object {
        const val INTENT_KEY_SPORT = "intent_key_sport"
        const val INTENT_KEY_BACKWARD_SPORT="intent_key_backward_sport"
        fun launch(context: Context, detailParam: SportDetailParam) {
            context.startActivity(Intent(context, SportDetailV2Activity::class.java).apply {
                putExtra(INTENT_KEY_SPORT, detailParam)
            })
        }

        /**
         * Used when the back button must return to another match rather than to the previous
         * screen.
         */
        fun launchWithBackward(
            context: Context,
            detailParam: SportDetailParam,
            backSportDetailParam: SportDetailParam
        ) {
            context.startActivity(Intent(context, SportDetailV2Activity::class.java).apply {
                putExtra(INTENT_KEY_SPORT, detailParam)
                putExtra(INTENT_KEY_BACKWARD_SPORT, backSportDetailParam)
            })
        }
    }

    /**
     * Tag under which showMultimedia places its fragment, so it can be found again by tag.
     */
    val multimediaFragmentTAG = "MultimediaFragment"
    /**
     * Resolved through the router only when first used, in initFragment.
     */
    val moneyBar: BaseFragment by lazy {
        HPRouter.service(IUserRouter::class.java).getSportMoneyBarFragment()
    }


    /**
     * The repository must hold the parameter before initView reads openType and before initLooper
     * fetches by the repository's match id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detailParam?.let {
            SportDetailRepository.setSportDetailParam(it)
        }
        StatusBarUtil.setDarkMode(this)
        initFragment()
        initView()
        initData()
        initLooper()
        setupScrollListener()
        observeEventLiveEndPush()
        viewModel.fetchChatRoomConfig()
    }

    private fun initView() {
        // 设置视频URI
        val videoUri = Uri.parse("android.resource://" + packageName + "/" + R.raw.bg_sport_detail)
        binding.videoView.setVideoURI(videoUri)
        // 设置循环播放
        binding.videoView.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true
            mediaPlayer.start()
        }

        // When a backward match exists, the flag is set before launching it, so this screen's
        // onDestroy does not wipe the state the new screen now uses; finish runs in both cases.
        binding.ivBack.setOnClickListener {
            backwardDetailParam?.apply {
                launchedBackward = true
                HPRouter.service(ISportsDetailRouter::class.java)
                    .launchSportsDetailActivity(AppManager.currentActivity(), this)
            }
            finish()
        }
        binding.ivBetSlipRecord.setOnClickListener {
            HPRouter.service(IHistoryRouter::class.java)
                .startBetRecordListActivity(this, SportDetailRepository.sportVendor)
        }
        binding.ivClose.setOnClickListener {
            viewModel.changeHeaderUiState(HeaderUiState.Normal)
        }
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // Maps the offset into 0..1; for example, verticalOffset -150 with a totalScrollRange
            // of 300 gives 0.5.
            val offset = abs(verticalOffset).toFloat() / totalScrollRange
            // 更新头部 Fragment 的 UI
            detailFragment.onOffset(offset)
        }
        binding.bbbSportDetail.setOnClickListener {
            // Clicks repeated within 2000 ms are dropped, so the bet dialog cannot open twice.
            if (it.isFastClick(2000)) return@setOnClickListener
            val vendor = SportDetailRepository.sportVendor
            HPRouter.service(IHistoryRouter::class.java).openPlaceBetDialog(
                vendor,
                this,
                SportDetailRepository.appMatchPlayTypeEnum
            )
        }
        // 配置 ViewPager2
        binding.ilDetailBottom.vpContainerDetail.adapter = TabPagerAdapter(this)
        // The tab-list collector runs only while STARTED and is started again on every return to
        // the foreground.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, initViewBlock())
        }
        // Swiping is off; pages change only through currentTab or syncCurrentTabIfNeeded.
        binding.ilDetailBottom.vpContainerDetail.isUserInputEnabled = false
        binding.ivFavorite.setOnClickListener {
            viewModel.toggleFavorite()
        }
        // AnchorList waits 1000 ms and checks that the screen is still started; a live anchor
        // (status 1) switches the header to Live, otherwise the chat joins the anchor room from
        // detailParam. MatchList and GoldPush both join the match room.
        when (SportDetailRepository.openType) {
            SportDetailParam.OpenType.AnchorList -> {
                lifecycleScope.launch {
                    delay(1000)
                    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        return@launch
                    }
                    val anchor = SportDetailRepository.anchor
                    if (anchor != null && anchor.status == 1) {
                        viewModel.changeHeaderUiState(HeaderUiState.Live)
                    } else {
                        val anchorId = detailParam?.anchorId ?: return@launch
                        setAnchorChatRoom(anchorId)
                    }
                }
            }
            SportDetailParam.OpenType.MatchList -> {
                detailParam?.matchId?.let { setMatchChatRoom(it) }
            }
            SportDetailParam.OpenType.GoldPush -> {
                detailParam?.matchId?.let { setMatchChatRoom(it) }
            }
        }

    }

    private fun initData() {
        // 初始加载
        viewModel.viewStatusStateFlow.onEach { status ->
            when (status) {
                ViewStatus.Loading -> {
                    // 显示加载动画
                    viewModel.showLoadingDialog()
                }

                is ViewStatus.Success -> {
                    if (binding.ivBetSlipRecord.visibility == View.GONE) {
                        binding.ivBetSlipRecord.visibility = View.VISIBLE
                    }
                    // Once any load has succeeded, later errors only hide the loading dialog and
                    // keep showing the old content.
                    viewModel.isSuccessfulBefore = true
                    viewModel.hideLoadingDialog()
                    binding.stateLayout.hide()
                    binding.coordinatorLayout.visible()
                }

                is ViewStatus.Error -> {
                    viewModel.hideLoadingDialog()
                    // 当加载失败时 如果一开始就 直接失败 显示失败 布局 ，请求重试
                    if (!viewModel.isSuccessfulBefore) {
                        binding.coordinatorLayout.gone()
                        // The empty state's refresh action shows loading and reloads the
                        // repository's current match.
                        binding.stateLayout.showEmptyWithRefresh {
                            viewModel.showLoadingDialog()
                            viewModel.getMatchDetail(
                                SportDetailRepository.matchId
                            )
                        }
                    }
                }

            }
        }.launchIn(lifecycleScope)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, detailStateBlock())
        }
        // The bet button refresh runs before the index check, so it also happens for a tab that is
        // not in currentTabs; indexOf returns -1 for such a tab and paging is skipped.
        viewModel.currentTab.onEach { tab ->
            val index = currentTabs.indexOf(tab)

            binding.bbbSportDetail.onRefresh(tab == DetailTab.Bet)

            if (index < 0) return@onEach

            binding.ilDetailBottom.vpContainerDetail.setCurrentItem(index)
            if (tab==DetailTab.Chat){
                KeyboardUtils.hideSoftInput(window)
            }
        }.launchIn(lifecycleScope)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, liveStatusBlock())
        }
        // With exactly one anchor it is chosen at once without a dialog; an empty list falls
        // through to the dialog with no choices.
        viewModel.chooseLiveFlow.onEach {
            val anchors = SportDetailRepository.anchors
            if (anchors.size == 1) {
                SportDetailRepository.setAnchorId(anchors.first().anchorId)
                viewModel.changeHeaderUiState(HeaderUiState.Live)
                return@onEach
            }
            ChooseAnchorDialog.show(anchors) {
                SportDetailRepository.setAnchorId(it)
                setAnchorChatRoom(it)
                // Live is one object, so setting it while already live emits nothing: a pick while
                // live runs the header's Live branch here, which plays the picked anchor.
                if (viewModel.getHeaderUiState() == HeaderUiState.Live) {
                    lifecycleScope.launch { HeaderStateCollector(this@SportDetailV2Activity).emit(HeaderUiState.Live) }
                }
                viewModel.changeHeaderUiState(HeaderUiState.Live)
            }
        }.launchIn(lifecycleScope)
        // LiveData observed with this activity as owner, so updates stop once it is destroyed.
        viewModel.isFavoriteMatch.observe(this) { isFavorite ->
            binding.ivFavorite.setImageResource(
                if (isFavorite)
                    R.drawable.ic_sport_favorite
                else R.drawable.ic_sport_favorite_unselected
            )
        }
    }

    /**
     * Two separate commits; both are asynchronous, so the fragments are not attached yet when this
     * returns.
     */
    private fun initFragment() {
        supportFragmentManager.beginTransaction().replace(InternalR.id.moneyBar, moneyBar).commit()
        supportFragmentManager.beginTransaction()
            .replace(
                InternalR.id.flContainerHeader,
                detailFragment,
                "SportsDetailHeaderFragment"
            ).commit()
    }

    /**
     * 处理比赛切换事件：直接替换当前Activity内容，而不是打开新Activity
     */
    fun onSwitchedMatchId(matchId: String) {
        // Order matters: the odds cache is cleared and the new match id stored before the chat
        // room and the view model load, because both read the repository.
        viewModel.setShouldRefreshData(true)

        SportDetailRepository.clearOdd()
        SportDetailRepository.setMatchId(matchId)

        // 更新聊天室（比赛聊天室）
        setMatchChatRoom(matchId)

        // 使用ViewModel直接加载新比赛数据
        viewModel.switchedMatchId(matchId)
    }

    override fun onResume() {
        super.onResume()
        // A missing or non-positive live id becomes 0 and skips the check; a true result from the
        // refresh means the live has ended and shows the ended dialog.
        val liveId = getCurrentEventLiveIdLongOrNull() ?: 0L
        if (liveId > 0) {
            lifecycleScope.launch {
                if (eventLiveStatusViewModel.refreshLiveStatusAndSyncUi(liveId)) {
                    showEventLiveWatchEndedDialog()
                }
            }
        }
        // Returning to the Bet tab pushes the current vendor into the bet button and refreshes it.
        if (viewModel.currentTab.value == DetailTab.Bet){
            binding.bbbSportDetail.setSportVendor(SportDetailRepository.sportVendor)
            binding.bbbSportDetail.onRefresh()
        }
        // 等待 View 布局完成后再显示提示
        binding.ivBetSlipRecord.removeOnLayoutChangeListener(betSlipLayoutListener)
        binding.ivBetSlipRecord.addOnLayoutChangeListener(betSlipLayoutListener)
    }

    fun showMultimedia(fragment: Fragment) {
        // Replaces whatever multimedia fragment was shown before and locks the app bar so it no
        // longer scrolls.
        supportFragmentManager.beginTransaction().replace(InternalR.id.multimedia, fragment,multimediaFragmentTAG).commit()
        // 设置 AppBarLayout 是否可滚动
        binding.appBarLayout.appBarScroll(false) {

        }
    }

    /**
     * 初始化轮训器
     */
    private fun initLooper() {
        // One immediate load; after that the looper reloads on its ticks.
        viewModel.getMatchDetail(SportDetailRepository.matchId)
        lifecycleScopeLooper.startLooperWhenResume(1000L,
            object : LifecycleScopeLooper.Listener {
                override fun onTick() {
                    // Reloads every fifth tick and only while refresh is allowed; recommendations
                    // reload every 31st tick regardless. With count starting at 1, detail reloads
                    // fall on ticks 5, 10, 15 and recommendations on ticks 31, 62.
                    if (viewModel.shouldRefreshData.value as Boolean && count % 5 == 0) {
                        viewModel.getMatchDetail(SportDetailRepository.matchId)
                    }
                    if (count % 31 == 0) {
                        viewModel.recommendOrders()
                    }
                    count++
                }
            })
    }

    private val eventLiveStatusViewModel: LiveDetailViewModel by viewModels()

    private val newbieDialogManager = NewbieDialogManager(ShowScreen.DETAIL)

    /**
     * Fires on every layout pass of the bet-slip icon; the newbie dialog manager gets the anchor
     * view only while the icon is visible.
     */
    private val betSlipLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        if (binding.ivBetSlipRecord.visibility == View.GONE) return@OnLayoutChangeListener
        newbieDialogManager.showNewbieDialog(binding.ivBetSlipRecord)
    }

    private fun setupScrollListener() {
        // prevent switching. When user page switching, we don't pull rich information.
        binding.ilDetailBottom.vpContainerDetail.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Any state other than IDLE (dragging or settling) counts as switching and blocks
                // the periodic refresh.
                isPageSwitching = state != ViewPager2.SCROLL_STATE_IDLE
                updateRefreshPermission()
            }
        })
    }

    fun updateRefreshPermission() {
        // Refresh is allowed only when neither flag is set; for example, mid-swipe gives false,
        // and the 5-tick reload in initLooper pauses.
        viewModel.setShouldRefreshData(!isScrolling && !isPageSwitching)
    }

    /** 当前观看中的活动直播 id；null 表示无。 */
    private fun getCurrentEventLiveIdLongOrNull(): Long? {
        // Parses the anchor's id as a Long and keeps only positive values, so "0", "" or "abc"
        // give null.
        return SportDetailRepository.anchor?.id?.toLongOrNull()?.takeIf { it > 0L }
    }

    /**
     * Makes the ended dialog appear at most once per activity instance.
     */
    internal var eventLiveWatchEndedDialogShown = false


    internal fun showEventLiveWatchEndedDialog(ignoreLiveHeaderState: Boolean = false) {
        // The flag is set before showing, so concurrent triggers from onResume and the push
        // collector cannot both open a dialog; closing it finishes the screen.
        if (eventLiveWatchEndedDialogShown || isFinishing || isDestroyed) return
        eventLiveWatchEndedDialogShown = true
        LiveEndedAfterRechargeDialog(this) {
            finish()
        }.show()
    }

    /**
     * Every missing, blank or non-positive value returns false. Example: eventId 123 against
     * matchId " 123 " matches after trim; the anchor must then equal the repository anchor id as a
     * string.
     */
    internal fun isOfflinePushForThisEvent(event: AnchorEvent.OffLineEvent): Boolean {
        val pushEventId = event.eventId ?: return false
        val mid = SportDetailRepository.matchId
        if (mid.isNullOrBlank()) return false
        if (pushEventId.toString() != mid.trim()) return false
        val pushAnchorId = event.anchorId ?: return false
        if (pushAnchorId <= 0) return false
        val chatAnchor = SportDetailRepository.anchorId
        if (chatAnchor.isNullOrBlank()) return false
        return pushAnchorId.toString() == chatAnchor
    }

    /**
     * Requires a current live id first; a positive push liveId decides alone, otherwise the push
     * anchor id is compared with the chat anchor id.
     */
    internal fun isAnchorEndEventForThisEventLive(event: AnchorEvent): Boolean {
        val curLiveId = getCurrentEventLiveIdLongOrNull() ?: return false
        event.liveId?.let { pushLiveId ->
            if (pushLiveId > 0) {
                return pushLiveId.toLong() == curLiveId
            }
        }
        val pushAnchorId = event.anchorId ?: return false
        if (pushAnchorId <= 0) return false
        val chatAnchorId = this.chatAnchorId
        return !chatAnchorId.isNullOrBlank() && pushAnchorId.toString() == chatAnchorId
    }

    private fun observeEventLiveEndPush() {
        lifecycleScope.launch {
            // The end-push collector is active only while the screen is STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED, eventLiveEndBlock())
        }
    }

    // region Chat (ChatFragmentHelper)

    override val layoutInputBar: LayoutInputBarBinding
        get() = binding.ilInputBar

    /**
     * Exposes the mutable flow read-only, so chat fragments can observe room changes but not set
     * them.
     */
    override val chatRoomId: StateFlow<String?>
        get() = chatRoomIdFlow

    override val currentDetailParam: SportDetailParam?
        get() = this.detailParam

    override val chatAnchorId: String?
        get() = SportDetailRepository.anchorId

    override val matchIdForChat: String?
        get() = SportDetailRepository.matchId

    override val chatSportVendor: SportVendor
        get() = SportDetailRepository.sportVendor

    /**
     * Always true for this host.
     */
    override val isSportTypeLivingRoom: Boolean
        get() = true


    // 当前的聊天室Id 要用这个
    internal val chatRoomIdFlow = MutableStateFlow<String?>(null)

    fun setMatchChatRoom(matchId: String) {
        // The room loader runs on the IO dispatcher; launching again starts another loader without
        // cancelling the previous one.
        lifecycleScope.launch(Dispatchers.IO) {
            setMatchChatRoomBlock(matchId)
        }
    }

    fun setAnchorChatRoom(anchorId: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            setAnchorChatRoomBlock(anchorId)
        }
    }

    /**
     * Each factory returns a fresh block, so every restart of repeatOnLifecycle builds a new
     * collector.
     */
    private fun initViewBlock(): suspend CoroutineScope.() -> Unit = {
        TabListCollector(this@SportDetailV2Activity).start()
    }

    private fun detailStateBlock(): suspend CoroutineScope.() -> Unit = {
        collectHeaderUiState()
    }

    private fun liveStatusBlock(): suspend CoroutineScope.() -> Unit = {
        collectRecommendOrders()
    }

    private fun eventLiveEndBlock(): suspend CoroutineScope.() -> Unit = {
        LiveEndPushCollector(this@SportDetailV2Activity).start()
    }

    private suspend fun setMatchChatRoomBlock(matchId: String) = MatchChatRoomLoader(matchId, this).start()

    private suspend fun setAnchorChatRoomBlock(anchorId: String) = AnchorChatRoomLoader(anchorId, this).start()

    override fun onDestroy() {
        super.onDestroy()
        // Repository state is reset when this screen is destroyed, unless a detail screen it
        // opened before finishing (the backward match, or a jump from the chat) now owns it.
        if (!launchedBackward) SportDetailRepository.clear()
    }

    /**
     * Empty until the tab-list collector sets it; until then the currentTab collector finds no
     * index and does not page.
     */
    internal var currentTabs: List<DetailTab> = emptyList()

    /**
     * Each entry builds a new fragment when invoked, so the caller gets a fresh instance every
     * time.
     */
    internal val tabFragmentFactories = mapOf<DetailTab, () -> Fragment>(
        DetailTab.Bet to { OddsFragment() },
        DetailTab.Chat to { ChatFragment() },
        DetailTab.Dashboard to { DashboardFragment() }
    )

    /**
     * A new navigator is built on every call; adjust mode spreads the tabs across the indicator's
     * width.
     */
    internal fun bindTabIndicator(tabs: List<DetailTab>) {
        val indicator = binding.ilDetailBottom.indicator
        val commonNavigator = CommonNavigator(indicator.context)
        commonNavigator.adapter = TabAdapter(tabs, this, indicator)
        commonNavigator.isAdjustMode = true
        indicator.navigator = commonNavigator
    }

    /**
     * If the current tab was dropped, the first tab is selected and the currentTab collector does
     * the paging; an empty list does nothing. Example: tabs [Bet, Chat] with current Dashboard
     * selects Bet; with current Chat the pager moves to index 1.
     */
    internal fun syncCurrentTabIfNeeded(tabs: List<DetailTab>) {
        val current = viewModel.currentTab.value
        if (current !in tabs) {
            val first = tabs.firstOrNull() ?: return
            viewModel.changeCurrentTab(first)
            return
        }

        val newIndex = tabs.indexOf(current).takeIf { it >= 0 } ?: return
        binding.ilDetailBottom.vpContainerDetail.setCurrentItem(newIndex)
    }

}
