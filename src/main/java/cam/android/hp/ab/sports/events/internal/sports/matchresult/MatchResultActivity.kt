/*
 * Shows match results on one screen with two vendor tabs, a horizontal sport menu and a seven-day
 * date strip, where each tab is a MatchResultListFragment page in a ViewPager2. The
 * activity-scoped view model holds the selected tab, sport and date. Clicks on the tab indicator,
 * the sport list and the date indicator push changes into it, and its selection LiveData feeds the
 * highlighted sport and date back into the views. Because the sport menu depends on the current
 * tab's vendor, it is rebuilt after each tab switch.
 */
package cam.android.hp.ab.sports.events.internal.sports.matchresult

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import cam.android.hp.ab.common.date.DateStyle
import cam.android.hp.ab.common.date.DateUtil
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.widget.CenterLinearLayoutManager
import cam.android.hp.ab.common.widget.DateIndicatorAdapter
import cam.android.hp.ab.common.widget.TopTabIndicatorAdapter
import cam.android.hp.ab.sports.events.internal.databinding.ActivityMatchResultBinding
import cam.android.hp.ab.sports.events.internal.sports.adapter.SportSecondMenuAdapter
import cam.android.hp.ab.sports.events.internal.sports.filter.SportsFilterPopup
import cam.android.hp.ab.sports.events.internal.sports.fragments.MatchResultListFragment
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.MatchResultViewModel
import cam.android.hp.ab.user.api.BR
import cam.android.hp.framework.activity.VMBindingBaseActivity
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO
import com.lxj.xpopup.XPopup
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.util.Calendar
import java.util.Date

class MatchResultActivity : VMBindingBaseActivity<ActivityMatchResultBinding, MatchResultViewModel>() {
    companion object {
        /**
         * Starts the screen with no extras, since the activity reads nothing from its intent.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, MatchResultActivity::class.java))
        }
    }


    /**
     * One view model per activity instance; the same object is given to the binding base class and
     * holds all tab, sport and date selection state.
     */
    private val viewmodel by viewModels<MatchResultViewModel>()
    override fun getBindingViewModel(): MatchResultViewModel = viewmodel


    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun createBinding(layoutInflater: LayoutInflater): ActivityMatchResultBinding {
        return ActivityMatchResultBinding.inflate(layoutInflater)
    }

    /**
     * Takes every AppSportIdEnum entry except UnKnow, ordered by sortIndex; for IM it also drops
     * EFootball and EBasketball, so IM's menu has two fewer entries than FB's.
     */
    private fun getSportMenuByVendor(vendor: SportVendor): List<AppSportIdEnum> {
        val baseSports = AppSportIdEnum.entries
            .filter { it != AppSportIdEnum.UnKnow }
            .sortedBy { it.sortIndex }

        return when (vendor) {
            // IM 不允许选择 eFootball 和 eBasketball
            SportVendor.IM -> baseSports.filter {
                it != AppSportIdEnum.EFootball && it != AppSportIdEnum.EBasketball
            }
            else -> baseSports
        }
    }

    private fun getCurrentSportMenu(): List<AppSportIdEnum> {
        // Throws if selectedTabPosition falls outside the two entries of tabs.
        val currentTabPair = tabs[viewmodel.selectedTabPosition]
        return getSportMenuByVendor(currentTabPair.first)
    }


    private var sportSecondMenuAdapter: SportSecondMenuAdapter? = null

    private fun initSportSecondMenuAdapter() {
        val adapter = SportSecondMenuAdapter(16.dp2px())
        val sportMenu = getCurrentSportMenu()
        val items = sportMenu.map {
            SportSecondMatchMenuVO.NormalChildVO(
                sportIdEnum = it,
                count = -1,
            )
        }
        
        // When the selected sport is in this menu it is marked. When it is missing (for example
        // EFootball selected, then the IM menu built), the first item is marked and also pushed to
        // the view model so the selection stays valid. When no sport is selected, nothing is
        // marked.
        val asie = viewmodel.selectedAppSport()
        if (asie != null) {
            val selectedIndex = items.indexOfFirst { it.sportIdEnum == asie }
            if (selectedIndex >= 0) {
                items[selectedIndex].isSelected = true
            } else {
                // 如果当前选中的运动不在新菜单中，选中第一个
                items.firstOrNull()?.isSelected = true
                items.firstOrNull()?.sportIdEnum?.let { viewmodel.selectSport(it) }
            }
        }
        adapter.setList(items)
        // Rebuilds the menu on each click instead of capturing items, because updateAdapterData
        // may have swapped in another vendor's list; positions match because both lists come from
        // getSportMenuByVendor.
        adapter.setOnItemClickListener { _, _, position ->
            val sportMenu = getCurrentSportMenu()
            val sportIdEnum = sportMenu[position]
            viewmodel.selectSport(sportIdEnum)
        }
        sportSecondMenuAdapter = adapter
    }

    /**
     * Does nothing until initSportSecondMenuAdapter has run; otherwise it repeats the init build
     * and selection fallback and replaces the list on the existing adapter.
     */
    private fun updateAdapterData() {
        if (sportSecondMenuAdapter == null) return

        val sportMenu = getCurrentSportMenu()
        val newItems = sportMenu.map {
            SportSecondMatchMenuVO.NormalChildVO(
                sportIdEnum = it,
                count = -1,
            )
        }

        val asie = viewmodel.selectedAppSport()
        if (asie != null) {
            val selectedIndex = newItems.indexOfFirst { it.sportIdEnum == asie }
            if (selectedIndex >= 0) {
                newItems[selectedIndex].isSelected = true
            } else {
                newItems.firstOrNull()?.isSelected = true
                newItems.firstOrNull()?.sportIdEnum?.let { viewmodel.selectSport(it) }
            }
        }
        sportSecondMenuAdapter?.setList(newItems)
    }

    /**
     * The order here sets the pager page order, the indicator titles, the index stored as
     * selectedTabPosition and the "f$position" tag used to find each page's fragment.
     */
    internal val tabs= listOf(
        SportVendor.FB to "赢点",
        SportVendor.IM to "IM",
    )


    /**
     * Labels are formatted as MM_DD_EN, falling back to an empty string on a null result; clicking
     * label i sends days[i] to the view model, so labels and days share indices.
     */
    private fun initIndicatorTimer(days: List<Calendar>) {
        val fragmentContainerHelper = FragmentContainerHelper()
        val timeIndicator = binding.timeIndicator
        val topTabsIndicatorNavigator = CommonNavigator(this)

        val list = days.map {
            DateUtil.DateToString(Date(it.timeInMillis), DateStyle.MM_DD_EN) ?: ""
        }

        topTabsIndicatorNavigator.adapter = DateIndicatorAdapter(list) {
            fragmentContainerHelper.handlePageSelected(it)

            // 选中对应日期
            viewmodel.selectDate(days[it])
        }

        timeIndicator.navigator = topTabsIndicatorNavigator

        // This is the navigator assigned just above, cast back to set a divider with 12dp padding
        // between the date titles.
        val commonNavigator = binding.timeIndicator.navigator as CommonNavigator
        commonNavigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        commonNavigator.titleContainer.dividerPadding = UIUtil.dip2px(commonNavigator.titleContainer.context, 12.0)
        commonNavigator.titleContainer.dividerDrawable = ContextCompat.getDrawable(
            commonNavigator.titleContainer.context, cam.android.hp.ab.common.R.drawable.shape_14000000_14ffffff_size1
        )
        fragmentContainerHelper.attachMagicIndicator(binding.timeIndicator)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before rvSports.adapter is assigned below, or the RecyclerView gets a null
        // adapter and updateAdapterData returns early.
        initSportSecondMenuAdapter()

        // 返回按钮
        binding.ivBack.setOnClickListener {
            finish()
        }
        // 联赛过滤按钮
        binding.ivLeagueFilter.setOnClickListener {
            // The popup is destroyed on dismiss. It filters for the selected sport, or Soccer when
            // none is selected, with the match type fixed to RollingBall. Its result goes to
            // whichever page fragment is current when the callback fires.
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(
                    SportsFilterPopup(
                        this,
                        getFragmentAtPosition()!!,
                        sportId = viewmodel.selectedAppSport() ?:AppSportIdEnum.Soccer,
                        matchType = AppMatchPlayTypeEnum.RollingBall,
                        leagueVOList = viewmodel.getLeagueList(),
                    ) { leaguesList, isSelectAllCheckBox: Boolean ->
                        getFragmentAtPosition()?.filterLeague(leaguesList)
                    }
                ).show()


        }


        val indicator = binding.indicator

        val fragmentContainerHelper = FragmentContainerHelper()
        fragmentContainerHelper.attachMagicIndicator(indicator)
        val topTabsIndicatorNavigator = CommonNavigator(this)
        val commonNavigator = topTabsIndicatorNavigator
        commonNavigator.isAdjustMode = true

        // A tab click switches pages without animation and resets the view model's selection for
        // that tab. updateAdapterData reads viewmodel.selectedTabPosition and selectedAppSport, so
        // it runs after resetSelection(it).
        commonNavigator.adapter = TopTabIndicatorAdapter(tabs.map { it.second }) {

            fragmentContainerHelper.handlePageSelected(it)
            binding.vpMatchResult.setCurrentItem(it, false)

            viewmodel.resetSelection(it)
            // 更新 adapter 数据
            updateAdapterData()
        }
        indicator.navigator = commonNavigator


        val rvSports = binding.rvSports
        rvSports.setHasFixedSize(true)
        rvSports.layoutManager = CenterLinearLayoutManager(
            rvSports.context, RecyclerView.HORIZONTAL, false
        )
        rvSports.adapter = sportSecondMenuAdapter
        // With no item animator, selection changes in the sport list redraw without change
        // animations.
        rvSports.itemAnimator = null

        binding.ivCollapse.setOnClickListener {
            getFragmentAtPosition()?.toggleCollapseAll()
        }

        // The date labels and the view model's date list both come from prev7Days, keeping their
        // indices aligned.
        initIndicatorTimer(viewmodel.prev7Days)

        binding.vpMatchResult.apply {
            // Page changes happen only through the tab click handler, which also resets the view
            // model's selection.
            isUserInputEnabled = false // 禁用滑动
            adapter = object : FragmentStateAdapter(this@MatchResultActivity) {
                override fun getItemCount(): Int {
                    return tabs.size
                }

                override fun createFragment(position: Int): Fragment {
                    val vendor = tabs[position].first
                    // FragmentStateAdapter tags each page fragment "f" plus its item id, which by
                    // default is the position; getFragmentAtPosition relies on that tag.
                    return MatchResultListFragment.newInstance(vendor)
                }
            }
        }
        // Expanded shows the collapse icon at 0 degrees, collapsed flips it to 180.
        viewmodel.expandStatus.observe(this) {
            if (it) {
                binding.ivCollapse.setRotation(0f)
            } else {
                binding.ivCollapse.setRotation(180f)
            }
        }
        // The sport is highlighted only if it exists in the current tab's menu. For a date not in
        // prev7Days, indexOf gives -1, which is passed on to the indicator unchanged.
        viewmodel.selection.observe(this) {
            val (asie, date) = it
            
            if (sportSecondMenuAdapter != null) {
                val sportMenu = getCurrentSportMenu()
                val position = sportMenu.indexOf(asie)
                if (position >= 0) {
                    sportSecondMenuAdapter?.onSelectItem(position)
                }
            }
            binding.timeIndicator.onPageSelected(viewmodel.prev7Days.indexOf(date))
        }
    }

    /**
     * Returns null if the page at that position has not been created yet or holds another fragment
     * type.
     */
    fun getFragmentAtPosition(position: Int = viewmodel.selectedTabPosition): MatchResultListFragment? {
        val tag = "f$position"
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        return fragment as? MatchResultListFragment
    }

}
