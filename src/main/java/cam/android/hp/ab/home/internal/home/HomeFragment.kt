/*
 * Builds the home screen from a header fragment, a banner carousel, a left column of category tabs
 * and a right list of game sections that stay in step with each other. onViewCreated mounts the
 * header, wires views in initView, subscribes to view-model data in initData and collects banners
 * in registerCollectors. Menu and recent-game results both feed gameMenuList, whose first entry is
 * a synthetic recent-or-hot category built from recentGameInfosResponse. Tapping a tab scrolls the
 * list, scrolling the list moves the tab, and isClickScrolling stops the second path while the
 * first runs.
 */
package cam.android.hp.ab.home.internal.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.R as CommonR
import cam.android.hp.ab.common.dialog.CannotOpenTipDialog
import cam.android.hp.ab.common.event.MainSportChangeEvent
import cam.android.hp.ab.common.event.OpenWorldCupEvent
import cam.android.hp.ab.common.extension.getH5Link
import cam.android.hp.ab.common.source.BannerBean
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.home.internal.BR
import cam.android.hp.ab.home.internal.R
import cam.android.hp.ab.home.internal.api.data.GameInfoBean
import cam.android.hp.ab.home.internal.api.data.GameMenuBean
import cam.android.hp.ab.home.internal.api.data.RecentGameInfosResponse
import cam.android.hp.ab.home.internal.databinding.FragmentHomeBinding
import cam.android.hp.ab.home.internal.home.adapter.HomeCategoryTabAdapter
import cam.android.hp.ab.home.internal.home.adapter.HomeGameSectionAdapter
import cam.android.hp.ab.home.internal.home.banner.HomeBannerAdapter
import cam.android.hp.ab.home.internal.home.game.ChildGameInfoListActivity
import cam.android.hp.ab.promotion.api.IPromotionRouter
import cam.android.hp.ab.promotion.api.NativePromotion
import cam.android.hp.ab.user.api.router.IUserRouter
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig
import com.android.hp.ab.login.api.router.ext.checkLogin
import com.android.hp.ab.login.api.router.ext.isLogin
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class HomeFragment : VMBindingBaseFragment<FragmentHomeBinding, HomeViewModel>() {
    companion object {
        fun newInstance(bundle: Bundle?): HomeFragment {
            return HomeFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Id given to the synthetic first category; getDefaultHotGames skips menu entries with
         * this id, so the synthetic entry never feeds itself.
         */
        const val HOT_CATEGORY_ID = 0
    }

    /**
     * Scoped to the host activity, so other fragments of that activity that request HomeViewModel
     * the same way share this instance and its data.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Created on first access in onViewCreated; the bundle's "type" value is read by the router's
     * fragment, not here.
     */
    private val topHeaderFragment: BaseFragment by lazy {
        val bundle = Bundle().apply {
            putInt("type", 0)
        }
        HPRouter.service(IUserRouter::class.java).getTopHeaderFragment(bundle)
    }
    private val bannerAdapter: HomeBannerAdapter by lazy {
        HomeBannerAdapter()
    }

    /**
     * 左侧分类适配器
     */
    private val categoryTabAdapter: HomeCategoryTabAdapter by lazy {
        HomeCategoryTabAdapter()
    }

    /**
     * 右侧游戏列表适配器
     */
    private val gameSectionAdapter: HomeGameSectionAdapter by lazy {
        HomeGameSectionAdapter()
    }

    /**
     * 右侧LayoutManager
     */
    private lateinit var gameListLayoutManager: LinearLayoutManager

    /**
     * 防止点击滚动时立即更新左侧选中项
     */
    private var isClickScrolling = false

    /**
     * Sign of the most recent nonzero vertical scroll, where negative means the list last moved
     * toward its top. It is kept across callbacks that report dy 0, so updateLeftTabSelection can
     * still tell the direction.
     */
    private var lastScrollDy = 0
    /**
     * Latest recent/hot response; while it is null, getFirstSectionConfig falls back to hot games.
     */
    private var recentGameInfosResponse: RecentGameInfosResponse? = null

    /**
     * Full tab model with the synthetic first category at index 0 followed by the menu list, so
     * tab indices and indices into this list match one to one.
     */
    private var gameMenuList: List<GameMenuBean> = emptyList()

    /**
     * Held so onDestroyView can detach it from the view model's observable, which outlives the
     * view because the view model is activity scoped.
     */
    private var autoRefreshCallback: Observable.OnPropertyChangedCallback? = null

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): HomeViewModel {
        return viewModel
    }

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // commitNow runs the transaction synchronously, so the header is attached before initView
        // and the collectors start.
        childFragmentManager.beginTransaction().replace(R.id.topHeader, topHeaderFragment)
            .commitNow()

        // The order matters: initView creates gameListLayoutManager and the adapter listeners
        // before initData's observers can call updateGameList or the scroll helpers that use them.
        initView()
        initData()
        registerCollectors()
    }

    override fun onDestroyView() {
        // Removed before super, so later changes to autoRefresh no longer reach a binding whose
        // view is gone.
        autoRefreshCallback?.let { viewModel.autoRefresh.removeOnPropertyChangedCallback(it) }
        autoRefreshCallback = null
        super.onDestroyView()
    }

    private fun initView() {
        binding.apply {
            banner.setIndicatorVisibility(View.GONE)
                .setAdapter(bannerAdapter)
                .setScrollDuration(800)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        binding.bivHomeBanner.changeIndicator(position)
                    }
                })
                .registerLifecycleObserver(viewLifecycleOwner.lifecycle).create()
            bannerAdapter.setOnItemClickListener(object : HomeBannerAdapter.OnItemClickListener {
                override fun onItemClick(data: BannerBean, position: Int) {
                    val bannerBean = bannerAdapter.data[position]
                    val jumpLink = bannerBean.jumpLink
                    // A native page opens only when the link is a supported native promotion and
                    // the banner enables native. If from() returns null, nothing opens and the
                    // method still returns without trying the H5 path.
                    if (NativePromotion.isSupportNativePromotion(jumpLink) && bannerBean.isEnableNative) {
                        val nativePromotion = NativePromotion.from(jumpLink)
                        nativePromotion?.let { promotion ->
                            HPRouter.service(IPromotionRouter::class.java)
                                .toNativePromotionActivity(
                                    requireActivity(),
                                    promotion,
                                    bannerBean.mobileTitle,
                                    bannerBean.bannerUrl,
                                )
                        }
                        return
                    }

                    // Any other link opens in the hybrid activity, with the URL built from the
                    // configured H5 domain through getH5Link.
                    val h5Domain = HPRouter.service(IConfigRouter::class.java).getH5Domain() ?: ""
                    HPRouter.service(IHybridRouter::class.java).toHpHybridActivity(
                        requireContext(),
                        OpenBrowserConfig(
                            jumpLink.getH5Link(
                                h5Domain,
                            ),
                        ),
                    )
                }
            })

            //客服
            ivCustom.setOnClickListener {
                HPRouter.service(IHybridRouter::class.java)
                    .openCustomerService(AppManager.currentActivity())
            }

            //logo
            ivLogo.setOnClickListener {
                CannotOpenTipDialog().show()
            }
            // Uses the small logo in night mode and the regular one otherwise; the choice is made
            // once, when the view is set up.
            ivWorldCup.setBackgroundResource(
                if (ThemeUtils.isNightMode()) {
                    CommonR.drawable.ic_world_cup_logo_small
                } else {
                    CommonR.drawable.ic_world_cup_logo
                },
            )
            ivWorldCup.setOnClickListener {
                HPRouter.service(IMainRouter::class.java)
                    .toMainActivityTab(requireContext(), 1, false)
                // Posted sticky, so a subscriber that registers after the tab switch above still
                // receives the event.
                EventBus.getDefault().postSticky(OpenWorldCupEvent())
            }

            smartRefreshLayout.setOnRefreshListener {
                // Pull-to-refresh only triggers the view model's command; the spinner is stopped
                // by autoRefreshCallback below.
                this@HomeFragment.viewModel.refreshCommand.executeAction()
            }

            // Reacts to any change of autoRefresh, but tells the layout to finish only when the
            // flag reads false.
            autoRefreshCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (!this@HomeFragment.viewModel.autoRefresh.get()) {
                        binding.smartRefreshLayout.finishRefresh()
                    }
                }
            }.also { this@HomeFragment.viewModel.autoRefresh.addOnPropertyChangedCallback(it) }

            rvCategoryTabs.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = categoryTabAdapter

                // Tapping the tab that is already selected does nothing. Otherwise the tab is
                // marked first and the list scrolled afterwards, while isClickScrolling holds off
                // the scroll listener's own tab update.
                categoryTabAdapter.setOnItemClickListener { _, _, position ->
                    if (position != categoryTabAdapter.selectedPosition) {
                        categoryTabAdapter.selectedPosition = position
                        scrollToCategory(position)
                    }
                }
            }

            gameListLayoutManager = LinearLayoutManager(context)
            rvGameList.apply {
                layoutManager = gameListLayoutManager
                adapter = gameSectionAdapter
            }

            rvGameList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Callbacks with dy 0 are ignored, so the last real direction is kept.
                    if (dy != 0) {
                        lastScrollDy = dy
                    }

                    // During a tap-driven jump the tab is already chosen; updating here would
                    // replace it with whatever section the jump passes first.
                    if (!isClickScrolling) {
                        updateLeftTabSelection()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Recomputed when scrolling stops, so the resting position can settle the tab
                    // even when the header rule skipped the last onScrolled update.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !isClickScrolling) {
                        updateLeftTabSelection()
                    }
                }
            })

            gameSectionAdapter.onGameItemClick = { gameInfoBean ->
                onGameItemClick(gameInfoBean)
            }
        }
    }

    /**
     * Sizes the left tabs to fill rvCategoryTabs: each gets (height − 8dp × count) / count pixels,
     * clamped to 40–65dp. At density 2 with an 800px column, 6 tabs give (800 − 96) / 6 = 117px,
     * which lies inside 80–130px, so isFix is false. 12 tabs give (800 − 192) / 12 = 50px, which
     * is raised to 80px with isFix true.
     */
    private fun FragmentHomeBinding.calculateAndSetItemHeight() {
        val categoryCount = categoryTabAdapter.itemCount
        // Returns early with no tabs, which also avoids dividing by zero, and below while the
        // column height is still 0 or less.
        if (categoryCount == 0) return

        val totalHeight = rvCategoryTabs.height
        if (totalHeight <= 0) return

        val context = rvCategoryTabs.context
        val scaleMin = 40
        val scaleMax = 65
        val fixedHeightPx = (scaleMin * context.resources.displayMetrics.density).toInt()
        val maxHeightPx = (scaleMax * context.resources.displayMetrics.density).toInt()

        val spacePx = (8 * context.resources.displayMetrics.density).toInt()

        val totalSpace = totalHeight - spacePx * categoryCount
        val calculatedHeightPx = totalSpace / categoryCount

        val isFix: Boolean
        val finalHeightPx = when {
            calculatedHeightPx < fixedHeightPx -> {
                isFix = true
                fixedHeightPx
            }

            calculatedHeightPx > maxHeightPx -> {
                isFix = false
                maxHeightPx
            }

            else -> {
                isFix = false
                calculatedHeightPx
            }
        }

        // A full rebind is used because every tab's height changes at once.
        categoryTabAdapter.itemHeightPx = finalHeightPx
        categoryTabAdapter.notifyDataSetChanged()

        // Only tabs clamped to the minimum can overflow the column, so nested scrolling and
        // overscroll are allowed just in that case.
        rvCategoryTabs.isNestedScrollingEnabled = isFix
        rvCategoryTabs.overScrollMode =
            if (isFix) RecyclerView.OVER_SCROLL_IF_CONTENT_SCROLLS else RecyclerView.OVER_SCROLL_NEVER
    }

    /**
     * 滚动到指定分类的区域
     */
    private fun scrollToCategory(categoryIndex: Int) {
        // Ignores tab indices outside gameMenuList, for example a tap before updateGameList has
        // filled it.
        if (categoryIndex < 0 || categoryIndex >= gameMenuList.size) return

        val selectedCategory = gameMenuList[categoryIndex]
        // The tab index is turned into a category id, and the section adapter resolves that id to
        // a list position.
        val targetPosition = gameSectionAdapter.getSectionPosition(selectedCategory.id)

        isClickScrolling = true

        // Offset 0 puts the section's first row at the top. This is an instant jump, so onScrolled
        // fires while the flag is still set.
        gameListLayoutManager.scrollToPositionWithOffset(targetPosition, 0)

        // The flag is cleared only when the block passed here with 300L runs; scroll callbacks
        // before then leave the tab alone.
        safeLaunchWithBinding(300L) {
            isClickScrolling = false
        }
    }

    /**
     * 更新左侧分类选中状态
     */
    private fun updateLeftTabSelection() {
        // Uses the first fully visible row and stops when none is fully visible (-1).
        val currentPosition = gameListLayoutManager.findFirstCompletelyVisibleItemPosition()
        if (currentPosition == -1) return

        val currentCategoryId = gameSectionAdapter.getCategoryIdAtPosition(currentPosition)
        currentCategoryId?.let { categoryId ->
            val sequencePosition = gameSectionAdapter.getSectionPosition(categoryId)
            val isTheHeader = currentPosition == sequencePosition
            // When scrolling up, any row can update the tab; when scrolling down, only the row at
            // the section's own start position can. Example: moving down with position 12 on top
            // in a section that starts at 10 keeps the tab, and once position 20, the start of the
            // next section, is on top, the tab switches.
            val shouldUpdateTab = lastScrollDy < 0 || isTheHeader
            if (shouldUpdateTab) {
                val categoryIndex = gameMenuList.indexOfFirst { it.id == categoryId }
                if (categoryIndex >= 0 && categoryIndex != categoryTabAdapter.selectedPosition) {
                    categoryTabAdapter.selectedPosition = categoryIndex

                    // Brings the new tab into view in the left column, which can scroll when tabs
                    // are clamped to the minimum height.
                    binding.rvCategoryTabs.smoothScrollToPosition(categoryIndex)
                }
            }
        }
    }

    private fun onGameItemClick(infoBean: GameInfoBean) {
        // The branching on the game's state runs inside the block given to checkLogin.
        checkLogin {
            // Maintenance and stay-tuned labels only show a localized toast; every other label
            // continues below.
            when (infoBean.label) {
                GameInfoBean.LabelEnum.MAINTAIN -> {
                    showMessage(LanguageHelper.getText("home_category_toast_maintain"))
                }

                GameInfoBean.LabelEnum.STAY_TUNED -> {
                    showMessage(LanguageHelper.getText("home_category_toast_stay_tuned"))
                }

                else -> {
                    // A game with children opens the child list with its id and name (an empty
                    // string when name is null), unless isInMaintainStatus holds, in which case a
                    // fixed toast text is shown instead.
                    if (infoBean.hasChild) {
                        if (infoBean.isInMaintainStatus()) {
                            CommonToastAlertUtil.showMessage(
                                requireActivity(),
                                "该游戏正在维护中!",
                            )
                        } else {
                            ChildGameInfoListActivity.start(
                                binding.root.context,
                                infoBean.id,
                                infoBean.name ?: "",
                            )
                        }
                    } else {
                        // Channel ids 1, 2 and 10 map to the three sport types and switch tabs
                        // through jumpSportPage; any other channel launches the H5 game through
                        // loginH5Game with this fragment.
                        when (infoBean.channelId) {
                            1 -> jumpSportPage(MainSportChangeEvent.TYPE_FENIX)
                            2 -> jumpSportPage(MainSportChangeEvent.TYPE_IM)
                            10 -> jumpSportPage(MainSportChangeEvent.TYPE_SABA)
                            else -> {
                                infoBean.loginH5Game(requireActivity(), this)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun jumpSportPage(sportType:String) {
        // The sticky event is posted before the tab switch, so the sport type is already waiting
        // for a subscriber that reads it after navigation.
        EventBus.getDefault().postSticky(MainSportChangeEvent(sportType))
        HPRouter.service(IMainRouter::class.java).toMainActivityTab(requireContext(), 2, false)
    }

    /**
     * Uses the nullable activity, so a message that arrives after detach is dropped instead of
     * throwing.
     */
    private fun showMessage(text: CharSequence) {
        activity?.let {
            CommonToastAlertUtil.showMessage(it, text)
        }
    }

    /**
     * Collection runs in the view lifecycle scope and is cancelled together with it.
     */
    private fun registerCollectors() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.bannerFlow.collect {
            // An empty list hides the banner and skips the indicator setup.
            if (it.isEmpty()) {
                binding.banner.gone()
                return@collect
            }
            binding.banner.refreshData(it)
            binding.bivHomeBanner.initIndicatorCount(it.size)
            // The indicator is shown only with two or more pages.
            binding.bivHomeBanner.visibility = if (it.size > 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * The menu observer ignores empty lists. The recent observer always stores the response but
     * rebuilds only the first section once a menu has filled gameMenuList.
     */
    private fun initData() {
        // 监听游戏菜单数据
        viewModel.gameMenuLiveData.observe(viewLifecycleOwner) { gameMenuList ->
            if (gameMenuList.isNotEmpty()) {
                // 添加第一个类别后更新列表
                updateGameList(gameMenuList)
            }
        }
        
        // 监听最近常玩数据
        viewModel.recentGameInfosLiveData.observe(viewLifecycleOwner) { recentData ->
            recentGameInfosResponse = recentData
            // 如果已经有游戏列表，更新第一个类别
            if (gameMenuList.isNotEmpty()) {
                // Before any menu arrives, the stored response waits and is read when
                // updateGameList later calls getFirstSectionConfig.
                updateFirstSection()
            }
        }
        
        // 请求游戏菜单、Banner、最近游戏和世界杯配置
        viewModel.getGameMenu()
        viewModel.getBanner()
        viewModel.getRecentGameInfos()
        viewModel.fetchWorldCupConfig()

        // Shows or hides the world cup logo and its divider together.
        viewModel.showWorldCupLiveData.observe(viewLifecycleOwner) {
            binding.ivWorldCup.visibility = if (it) View.VISIBLE else View.GONE
            binding.ivDivider.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * 更新右侧游戏列表数据
     */
    private fun updateGameList(menuList: List<GameMenuBean>) {
        // 获取第一个类别的名称、类型和游戏列表
        val (firstSectionName, firstSectionType, firstSectionGames) = getFirstSectionConfig()
        
        // 构建完整的菜单列表（保存到类成员变量）
        val firstCategory = createFirstCategory(firstSectionName, firstSectionGames, menuList)
        // Rebuilt in full on every non-empty menu emission, with the synthetic entry at index 0,
        // which matches the selection of position 0 below.
        gameMenuList = listOf(firstCategory) + menuList
        
        // 更新左侧类别适配器（用于UI展示类别列表）
        categoryTabAdapter.setList(gameMenuList)
        // The first tab's label is set separately from the list.
        categoryTabAdapter.setFirstItemName(firstSectionName)
        
        // 更新右侧游戏列表适配器
        gameSectionAdapter.setData(gameMenuList, firstSectionType)
        
        // 默认选中第一个类别
        categoryTabAdapter.selectedPosition = 0
        
        // 更新左侧Tab的高度
        safeLaunchWithBinding {
            // Passed as a block to safeLaunchWithBinding rather than called directly;
            // calculateAndSetItemHeight itself returns early while the column has no height.
            calculateAndSetItemHeight()
        }
    }
    
    /**
     * 更新第一个Section的名称和游戏列表
     */
    private fun updateFirstSection() {
        // 获取新的第一个section配置
        val (newName, newType, latestGames) = getFirstSectionConfig()
        
        // 更新左侧第一个类别名称
        categoryTabAdapter.setFirstItemName(newName)
        
        // 更新右侧第一个区域
        gameSectionAdapter.updateFirstSection(latestGames, newType)
        
        // 同步更新本地 gameMenuList，保持数据一致性
        if (gameMenuList.isNotEmpty()) {
            // Only the name and games change; the other fields of the first entry keep the values
            // set by createFirstCategory.
            val updatedFirstSection = gameMenuList[0].copy(
                name = newName,
                gameInfos = latestGames
            )
            
            // 重新构建gameMenuList（只更新第一个类别）
            gameMenuList = listOf(updatedFirstSection) + gameMenuList.drop(1)
        }
    }
    
    /**
     * 获取第一个类别的配置（名称、类型和游戏列表）
     * @return Triple(name, type, games)
     */
    private fun getFirstSectionConfig(): Triple<String, String, List<GameInfoBean>> {
        val recentData = recentGameInfosResponse
        
        // The recent branch is used only when logged in, a response exists and shouldShowRecent
        // holds. It takes up to three games and is empty when recent is null.
        return if (isLogin() && recentData != null && recentData.shouldShowRecent()) {
            // 显示"最近"：取最近游戏列表的前3个
            val recentGames = recentData.recent ?: emptyList()
            Triple(
                "最近",
                "最近常玩",
                recentGames.take(3)
            )
        } else {
            // 显示"热门"：优先使用接口返回的hot数据，为空时才从菜单提取
            val hotGamesFromApi = recentData?.hot ?: emptyList()
            // The API's hot list is capped at three; only when it is empty is the menu used
            // instead.
            val hotGames = if (hotGamesFromApi.isNotEmpty()) {
                hotGamesFromApi.take(3)
            } else {
                // On a menu emission this runs before gameMenuList is reassigned, so it reads the
                // previous list (empty on the first load), and createFirstCategory's own fallback
                // then supplies the games.
                getDefaultHotGames()
            }
            
            Triple(
                "热门",
                "热门游戏",
                hotGames
            )
        }
    }
    
    /**
     * 获取默认热门游戏（最多3个）
     * 仅在接口返回的热门数据为空时使用
     * 排除id为HOT_CATEGORY_ID的区域，从其余区域中取
     */
    private fun getDefaultHotGames(): List<GameInfoBean> {
        val allGames = mutableListOf<GameInfoBean>()
        
        // 每个区域取前2个游戏
        val regularSections = gameMenuList.filter { it.id != HOT_CATEGORY_ID }
        // Takes up to two games per section in menu order, then the first three overall. For
        // example, sections A with 5 games, B with 1 and C with 4 yield A1, A2 and B1.
        regularSections.forEach { section ->
            section.gameInfos?.take(2)?.forEach { game ->
                allGames.add(game)
            }
        }
        
        return allGames.take(3)
    }
    
    /**
     * 创建第一个类别（最近或热门）
     */
    private fun createFirstCategory(
        title: String,
        recentGames: List<GameInfoBean>,
        menuList: List<GameMenuBean>
    ): GameMenuBean {
        // 如果传入的游戏为空，从各分类中各取前2个，最多3个
        val gameInfos = recentGames.ifEmpty {
            // Applies the same two-per-section, three-in-total rule to the incoming menuList when
            // the chosen games are empty.
            menuList.flatMap { it.gameInfos?.take(2) ?: emptyList() }
                .take(3)
        }
        
        // The title decides the key: the recent title gives "recent", and any other title gives
        // "hot".
        return GameMenuBean(
            HOT_CATEGORY_ID,
            if (title == "最近") "recent" else "hot",
            title,
            0,
            0,
            gameInfos,
        )
    }
}
