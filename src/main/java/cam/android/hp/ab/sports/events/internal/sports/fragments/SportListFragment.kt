/*
 * Shows a pageable list of sports matches with toolbar toggles for sort order (time or league),
 * font size and collapse-all. It also shows a soccer league filter and onboarding guides. Toolbar
 * clicks only send changes to sportsViewModel. Flows collected while the view is STARTED then
 * re-render the selected tabs, reload the list, swap between the profession and newbie adapters,
 * and show or hide the league filter. Every successful node list goes into both adapters, so
 * switching modes needs no refetch. EventBus registration follows the view lifecycle, and a
 * refresh event empties both lists before polling restarts.
 */
package cam.android.hp.ab.sports.events.internal.sports.fragments

import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.MMKVManager
import cam.android.hp.ab.common.dialog.FontSizeGuideDialogManager
import cam.android.hp.ab.common.dialog.ListModeGuideDialogManager
import cam.android.hp.ab.common.dialog.SportFontMode
import cam.android.hp.ab.common.dialog.SportListMode
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.extension.safeZero
import cam.android.hp.ab.common.extension.setFakeBold
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.widget.StateLayout
import cam.android.hp.ab.sports.events.internal.BR
import cam.android.hp.ab.sports.events.internal.databinding.FragmentSportListBinding
import cam.android.hp.ab.sports.events.internal.databinding.ItemLeagueBinding
import cam.android.hp.ab.sports.events.internal.databinding.ItemMatchBinding
import cam.android.hp.ab.sports.events.internal.source.model.PopularLeagueCategories
import cam.android.hp.ab.sports.events.internal.sports.adapter.NewbieSportListAdapter
import cam.android.hp.ab.sports.events.internal.sports.adapter.SoccerLeagueFilterAdapter
import cam.android.hp.ab.sports.events.internal.sports.adapter.SportListAdapter
import cam.android.hp.ab.sports.events.internal.sports.dialog.LargeFontSwipeGuideDialogManager
import cam.android.hp.ab.sports.events.internal.sports.events.RefreshListEvent
import cam.android.hp.ab.sports.events.internal.sports.model.SportFirstNode
import cam.android.hp.ab.sports.events.internal.sports.model.SportSecondNode
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.BaseSportsListViewModel
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsListViewModel
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class SportListFragment : BaseSportListFragment<FragmentSportListBinding, SportsListViewModel>() {
    /**
     * Order seen by the last emission of the order collector. A restarted collection that
     * re-delivers the same order is compared against it, so it does not trigger a second reload.
     */
    private var lastOrderByType: AppMatchGetListOrderByType? = null

    companion object {
        /**
         * The two key strings are the contract with the code that reads these arguments. putInt
         * needs a non-null Int, so the nullable play type goes through safeZero first.
         */
        fun newInstance(
            matchPlayTypeEnum: Int?,
            childVo: SportSecondMatchMenuVO.ChildVO
        ): SportListFragment {
            return SportListFragment().apply {
                arguments = Bundle().apply {
                    putInt("bundle_key_match_play_type", matchPlayTypeEnum.safeZero)
                    putParcelable("bundle_key_match_menu_child", childVo)
                }
            }
        }
    }

    override val viewModel: SportsListViewModel by uiViewModels()

    /**
     * Both adapters share this callback, so an expand toggle in either mode makes viewModel
     * recompute expandStatus, which drives the ivCollapseAll rotation in initData.
     */
    private val onExpandClick: () -> Unit = {
        viewModel.checkExpandStatus()
    }

    /**
     * The adapter uses the fragment's own lifecycleScope, which outlives view recreation, so the
     * cached adapter stays usable.
     */
    protected open val sportListAdapter: SportListAdapter by lazy {
        SportListAdapter(lifecycleScope, matchPlayTypeEnum, onExpandClick)
    }

    // NewbieMode 专用 Adapter
    val newbieSportListAdapter: NewbieSportListAdapter by lazy {
        NewbieSportListAdapter(lifecycleScope, matchPlayTypeEnum, onExpandClick)
    }

    private val listModeGuideDialogManager: ListModeGuideDialogManager by lazy { ListModeGuideDialogManager() }
    internal val largeFontSwipeGuideDialogManager: LargeFontSwipeGuideDialogManager by lazy { LargeFontSwipeGuideDialogManager() }
    internal val fontSizeGuideDialogManager: FontSizeGuideDialogManager by lazy { FontSizeGuideDialogManager() }

    // LeagueFilter Adapter
    private val soccerLeagueFilterAdapter = SoccerLeagueFilterAdapter { leagueId ->
        viewModel.setSoccerPopularLeague(leagueId)
        refreshDataWithLoadingDialog(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so RefreshListEvent only arrives while
        // binding and the RecyclerView exist.
        EventBus.getDefault().register(this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSportListBinding {
        // Inflates with the fragment's own layoutInflater and ignores inflater, root and
        // attachToRoot, so the binding is never attached to a parent here.
        return FragmentSportListBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel() = viewModel

    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun initView() {
        super.initView()
        // Runs before the listeners are set so the tabs show the current order from the start
        // rather than waiting for the collector.
        renderOrderByView()

        binding.tvTime.setFakeBold(true)
        binding.tvTime.setOnClickListener {
            // Tapping the already selected tab does nothing. The selected state itself changes
            // only when orderByFlow emits and renderOrderByView runs, not in this listener.
            if (binding.tvTime.isSelected) {
                return@setOnClickListener
            }
            sportsViewModel.changeOrderBy(AppMatchGetListOrderByType.TIME)
        }

        binding.tvLeague.setFakeBold(true)
        binding.tvLeague.setOnClickListener {
            if (binding.tvLeague.isSelected) {
                return@setOnClickListener
            }
            sportsViewModel.changeOrderBy(AppMatchGetListOrderByType.League)
        }

        binding.tvFontLabel.setFakeBold(true)

        binding.tvFontBig.setFakeBold(true)
        binding.tvFontBig.setOnClickListener {
            if (binding.tvFontBig.isSelected) {
                return@setOnClickListener
            }
            // Selection flips later in updateFontModeUI, driven by the font flow, not directly
            // here.
            sportsViewModel.changeFontMode(SportFontMode.LARGE)
        }

        binding.tvFontSmall.setFakeBold(true)
        binding.tvFontSmall.setOnClickListener {
            if (binding.tvFontSmall.isSelected) {
                return@setOnClickListener
            }
            sportsViewModel.changeFontMode(SportFontMode.SMALL)
        }

        binding.ivCollapseAll.setOnClickListener {
            // The button rotation is not set here; it follows viewModel.expandStatus through the
            // observer in initData.
            viewModel.collapseAll()
        }
    }

    private fun renderOrderByView() {
        // Both tabs are set on every call, so exactly one of the two matching cases ends with one
        // tab selected.
        when (sportsViewModel.orderByFlow.value) {
            AppMatchGetListOrderByType.League -> {
                binding.tvLeague.isSelected = true
                binding.tvTime.isSelected = false
            }
            AppMatchGetListOrderByType.TIME -> {
                binding.tvLeague.isSelected = false
                binding.tvTime.isSelected = true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshListEvent) {
        // The adapter's data list is mutated directly, so notifyDataSetChanged is needed to drop
        // the stale rows. Both adapters are cleared because either one can be attached.
        sportListAdapter.data.clear()
        sportListAdapter.notifyDataSetChanged()
        newbieSportListAdapter.data.clear()
        newbieSportListAdapter.notifyDataSetChanged()
        viewModel.looperGetMatchList()
    }

    override fun initData() {
        super.initData()

        // 初始化: 观测排序条件
        var isFirst = true
        // The first emission only renders and records the order; later emissions reload only when
        // the order differs. Example: TIME arrives first, so the tabs are rendered and nothing is
        // reloaded. Picking League reloads because League differs from TIME. After stop/start,
        // League is re-delivered, matches lastOrderByType and does not reload.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sportsViewModel.orderByFlow.collectLatest {
                    renderOrderByView()
                    if (!isFirst && lastOrderByType != it) {
                        refreshDataWithLoadingDialog()
                    }
                    isFirst = false
                    lastOrderByType = it
                }
            }
        }

        // 观测模式变更: 传统(ProfessionMode) / 新手(NewbieMode)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The font controls are hidden in newbie mode because updateFontModeUI only pushes
                // the font mode to sportListAdapter.
                sportsViewModel.mode.collectLatest { mode ->
                    when (mode) {
                        SportListMode.PROFESSION -> {
                            binding.recyclerView.adapter = sportListAdapter
                            binding.llFont.visibility = View.VISIBLE
                        }
                        SportListMode.NEWBIE -> {
                            binding.recyclerView.adapter = newbieSportListAdapter
                            binding.llFont.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // 滚动列表
        binding.recyclerView.adapter = sportListAdapter

        // box展开
        viewModel.expandStatus.observe(viewLifecycleOwner) {
            // true gives 0° and false gives 180°, so the icon direction mirrors the expand status.
            if (it) {
                binding.ivCollapseAll.rotation = 0f
            } else {
                binding.ivCollapseAll.rotation = 180f
            }
        }

        // 观测 联赛分类变更
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The block re-runs whenever any of the three flows emits. The filter appears only
                // for soccer with a non-empty league list. The trailing collect() has no body
                // because all the work happens in the transform.
                combine(
                    viewModel.popularLeagueCategories,
                    viewModel.selectedCategoryId,
                    sportsViewModel.sportSecondMenuChangeFlow,
                ) { leagueList, selectedLeagueId, sportSecondId ->
                    if (leagueList.isNullOrEmpty() || sportSecondId != AppSportIdEnum.Soccer) {
                        disableLeagueFilterView()
                    } else {
                        initLeagueFilter(leagueList, selectedLeagueId)
                    }
                }.collect()
            }
        }

        // 监听收藏表变化
        val userDataDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        // Favourite changes are observed only for a logged-in user. sportVendor.value!! throws if
        // the vendor is unset at this point.
        val userId = userDataDataBlock?.loginUserId
        if (userId != null) {
            FavouriteSportDBManager.getUserFavouriteMatchList(sportVendor.value!!, userId)
                .observe(viewLifecycleOwner) {
                    viewModel.onFavoriteChange(it)
                }
        }

        // 应用字体模式
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sportsViewModel.font.collectLatest {
                    updateFontModeUI(it)
                }
            }
        }
        // Applies the current font immediately instead of waiting for the collector, which runs
        // only once the view is STARTED. The collector may apply the same value again.
        updateFontModeUI(sportsViewModel.font.value)
    }

    /**
     * Only sportListAdapter receives the font mode; newbieSportListAdapter is left unchanged.
     * Every switch to LARGE also retries the swipe guide.
     */
    internal fun updateFontModeUI(fontMode: SportFontMode) {
        when (fontMode) {
            SportFontMode.LARGE -> {
                binding.tvFontBig.isSelected = true
                binding.tvFontSmall.isSelected = false
                sportListAdapter.updateFontMode(SportFontMode.LARGE)
                // 显示大字体模式左右滑动切换Market引导
                showLargeFontSwipeGuide()
            }
            SportFontMode.SMALL -> {
                binding.tvFontBig.isSelected = false
                binding.tvFontSmall.isSelected = true
                sportListAdapter.updateFontMode(SportFontMode.SMALL)
            }
        }
    }

    /**
     * 显示大字体模式Market左右滑动切换引导
     */
    private fun showLargeFontSwipeGuide() {
        // Exits once the stored flag is true; nothing in this method sets that flag.
        if (MMKVManager.commonStorage.getBoolean("key_large_font_swipe_guide_showed", false)) return
        var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
        // The listener is assigned after its variable is declared so the lambda can remove itself.
        // It removes itself on the first layout pass; otherwise every later layout would open the
        // dialog again.
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            // The rect can be null when the rows are not laid out or are off-screen;
            // hugeHollowRect passes that null through unchanged.
            safeLaunchWithBinding {
                val rect = calculateHollowRectByViewPosition()
                largeFontSwipeGuideDialogManager.showLargeFontSwipeGuideDialog(hugeHollowRect(rect))
            }
        }
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * 计算引导hollow的两个区域
     */
    internal fun calculateHollowRectByViewPosition(): RectF? {
        val recyclerView = binding.recyclerView
        // Returns null for no adapter, an unknown adapter type or an empty list, so the guide has
        // no hole in those cases.
        val adapter = recyclerView.adapter ?: return null
        // 获取数据列表
        val dataList = when (adapter) {
            is SportListAdapter -> adapter.data
            is NewbieSportListAdapter -> adapter.data
            else -> return null
        }
        if (dataList.isEmpty()) return null

        // 找到第一个 SportFirstNode 和第一个 SportSecondNode 的位置
        var firstFirstNodePosition = -1
        var firstSecondNodePosition = -1
        // One pass records the first index of each node type. Example: for [First, Second, Second,
        // First], the result is 0 and 1.
        dataList.forEachIndexed { index, node ->
            if (firstFirstNodePosition == -1 && node is SportFirstNode) {
                firstFirstNodePosition = index
            }
            if (firstSecondNodePosition == -1 && node is SportSecondNode) {
                firstSecondNodePosition = index
            }
        }

        // 两类 node 都存在才能计算hollow区域
        if (firstFirstNodePosition == -1 || firstSecondNodePosition == -1) {
            return null
        }

        // 通过 findViewHolderForAdapterPosition 获取 ViewHolder
        val firstFirstNodeHolder = recyclerView.findViewHolderForAdapterPosition(firstFirstNodePosition)
        val firstSecondNodeHolder = recyclerView.findViewHolderForAdapterPosition(firstSecondNodePosition)
        if (firstFirstNodeHolder == null || firstSecondNodeHolder == null) {
            return null
        }

        // The league and match rows are assumed to use the ItemLeague and ItemMatch layouts.
        // ViewBinding.bind throws if the item view lacks the expected ids.
        val firstFirstNodeItemBinding = ItemLeagueBinding.bind(firstFirstNodeHolder.itemView)
        // handicapLayout1 is preferred over handicapLayout2. When neither is visible, the box is
        // null and the hole's left edge falls back to the bet-type pager.
        val firstFirstNodeBox = if (firstFirstNodeItemBinding.handicapLayout1.visibility == View.VISIBLE) {
            firstFirstNodeItemBinding.handicapLayout1
        } else if (firstFirstNodeItemBinding.handicapLayout2.visibility == View.VISIBLE) {
            firstFirstNodeItemBinding.handicapLayout2
        } else {
            null
        }
        val firstSecondNodeItemBinding = ItemMatchBinding.bind(firstSecondNodeHolder.itemView)
        val firstSecondNodeView = firstSecondNodeItemBinding.vpBetTypes
        val firstSecondNodeIndicator = firstSecondNodeItemBinding.llIndicator

        // 获取 boxView 的屏幕坐标
        val boxRect = firstFirstNodeBox?.let { getViewRectOnScreen(it) }
        // 获取 betTypes 与 indicatorView 的屏幕坐标
        val viewRect = getViewRectOnScreen(firstSecondNodeView)
        val indicatorRect = getViewRectOnScreen(firstSecondNodeIndicator)

        // 计算hollow矩形
        val left = boxRect?.left ?: viewRect.left
        val top = viewRect.top
        val right = viewRect.right
        val bottom = if (firstSecondNodeItemBinding.llIndicator.visibility == View.VISIBLE) {
            indicatorRect.bottom
        } else {
            viewRect.bottom
        }

        // 验证坐标有效性
        if (left < 0 || top < 0 || right < 0 || bottom < 0) {
            return null
        }

        return RectF(left, top, right, bottom)
    }

    /**
     * Grows the hole by 8dp on the left, right and bottom and by 33dp on top. Example: if dp2px
     * gives 24 px for 8dp and 99 px for 33dp, (24, 300, 1040, 540) becomes (0, 201, 1064, 564).
     */
    internal fun hugeHollowRect(rectF: RectF?): RectF? {
        return if (rectF == null) {
            return null
        } else {
            RectF(
                rectF.left - 8.dp2px(),
                rectF.top - 33.dp2px(),
                rectF.right + 8.dp2px(),
                rectF.bottom + 8.dp2px()
            )
        }
    }

    /**
     * 获取 View 在窗口中的矩形，失败时退回屏幕坐标
     */
    private fun getViewRectOnScreen(view: View): RectF {
        val location = IntArray(2)
        try {
            view.getLocationInWindow(location)
        } catch (e: Exception) {
            view.getLocationOnScreen(location)
        }
        // The rect is the view's top-left corner plus its measured width and height. A view that
        // has not been measured yields a zero-area rect.
        return RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            location[0].toFloat() + view.width,
            location[1].toFloat() + view.height,
        )
    }

    internal fun initLeagueFilter(leagueList: List<PopularLeagueCategories>, selectedLeagueId: Int?) {
        // The filter is offered only for these four play types. Any other type hides it and clears
        // the chosen league.
        if (matchPlayTypeEnum !in listOf(
                AppMatchPlayTypeEnum.RollingBall,
                AppMatchPlayTypeEnum.Today,
                AppMatchPlayTypeEnum.Early,
                AppMatchPlayTypeEnum.Parlay
            )
        ) {
            disableLeagueFilterView()
            return
        }
        // 1. 更新 Filter 可见性
        binding.rvLeagueFilter.visibility = View.VISIBLE

        // 2. 设置 Adapter（复用初始化的 adapter）
        if (binding.rvLeagueFilter.adapter == null) {
            // Attached only when missing, because disableLeagueFilterView sets the adapter to
            // null. setData still runs on every emission.
            binding.rvLeagueFilter.adapter = soccerLeagueFilterAdapter
        }
        soccerLeagueFilterAdapter.setData(leagueList, selectedLeagueId)
    }

    internal fun disableLeagueFilterView() {
        binding.rvLeagueFilter.visibility = View.GONE
        binding.rvLeagueFilter.adapter = null
        // Clears the stored league whenever the filter is hidden, so the list is not narrowed by a
        // league the user cannot see.
        viewModel.setSoccerPopularLeague(null)
    }

    override val orderByEnum: AppMatchGetListOrderByType
        get() = sportsViewModel.orderByFlow.value

    override fun needAddRecyclerViewItemDecoration(): Boolean = true

    override val tvFilter: AppCompatTextView get() = binding.tvFilter

    override val smartRefreshLayout: SmartRefreshLayout get() = binding.smartRefreshLayout

    override val recyclerView: RecyclerView get() = binding.recyclerView

    override val magicIndicatorTimer: View get() = binding.magicIndicatorTimer

    override val stateLayout: StateLayout get() = binding.stateLayout

    override val backTopView: ImageButton get() = binding.ibBackTop

    override val baseQuickAdapter: BaseQuickAdapter<*, *>
        get() = when (sportsViewModel.mode.value) {
            SportListMode.PROFESSION -> sportListAdapter
            SportListMode.NEWBIE -> newbieSportListAdapter
        }

    override val adapterLoadMoreModule: BaseLoadMoreModule
        get() = sportListAdapter.loadMoreModule

    override fun updateSportList(viewStatus: BaseSportsListViewModel.ViewStatus) {
        // Only SucceedNormal fills the lists; other statuses leave both adapters unchanged. Both
        // adapters receive the same nodeList, so switching modes shows current data.
        if (viewStatus is BaseSportsListViewModel.ViewStatus.Succeed.SucceedNormal) {
            sportListAdapter.setList(viewStatus.nodeList)
            newbieSportListAdapter.setList(viewStatus.nodeList)
        }
    }

    // ==================== 资源清理 ====================

    override fun onDestroyView() {
        // The adapters are lazy fragment properties that outlive the view. They are cleaned up and
        // detached from the RecyclerView before super runs, while binding is still usable.
        EventBus.getDefault().unregister(this)
        // 清理 Adapter
        sportListAdapter.cleanup()
        newbieSportListAdapter.cleanup()
        // 清理 RecyclerView 的 adapter 引用
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    // ==================== 变化入口 ====================

    override fun onResume() {
        super.onResume()
        // The first callback forwards the chosen list mode to sportsViewModel. The trailing
        // callback runs the font-size guide.
        listModeGuideDialogManager.showListModeGuideDialog({
            sportsViewModel.changeListMode(it)
        }) {
            safeLaunchWithBinding {
                // 引导期间先选中"大"，引导结束或未显示时恢复为"小"
                binding.tvFontBig.isSelected = true
                binding.tvFontSmall.isSelected = false

                // Only the tab selection changes during the guide; sportsViewModel.font and the
                // adapters keep their current mode.
                val show = fontSizeGuideDialogManager.showFontSizeGuideDialog(
                    binding.llFont,
                    {
                        binding.tvFontBig.isSelected = false
                        binding.tvFontSmall.isSelected = true
                    }
                )
                // A false return means no guide was shown, so the small tab is restored at once
                // instead of in the dismiss callback.
                if (!show) {
                    binding.tvFontBig.isSelected = false
                    binding.tvFontSmall.isSelected = true
                }
            }
        }
    }
}
