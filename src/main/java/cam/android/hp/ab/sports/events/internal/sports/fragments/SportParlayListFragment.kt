/*
 * Shows the parlay match list with a horizontal strip of time-filter tabs above it, built on the
 * shared list screen of SportListFragment. When the view is created, the fragment builds a list of
 * timestamps, turns each entry into a tab and clears the request's time range so the first load
 * has no date limit. Each tab click writes beginTime and endTime into viewModel.matchListRequest,
 * clears the league id list and reloads through getMatchList. super.onViewCreated must run first,
 * because the tab setup reads binding.
 */
package cam.android.hp.ab.sports.events.internal.sports.fragments

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import cam.android.hp.ab.common.R as CR
import cam.android.hp.ab.common.date.DateStyle
import cam.android.hp.ab.common.date.DateUtil
import cam.android.hp.ab.common.extension.getSafeZero
import cam.android.hp.ab.common.extension.setFakeBold
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.sports.events.internal.R
import cam.android.hp.ab.sports.events.internal.databinding.FragmentSportListBinding
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsEarlyListViewModel
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO

import java.util.Calendar
import java.util.Date

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 串关列表
 *
 */
class SportParlayListFragment : SportListFragment() {

    companion object {
        /**
         * Builds the fragment with its arguments bundle. Bundle.putInt takes a non-null Int, so a
         * null play type goes through getSafeZero before it is stored.
         */
        fun newInstance(matchPlayTypeEnum: Int?, childVo: SportSecondMatchMenuVO.ChildVO) =
                SportParlayListFragment().apply {
                    val bundle = Bundle()
                    bundle.putInt("bundle_key_match_play_type", matchPlayTypeEnum.getSafeZero())
                    bundle.putParcelable("bundle_key_match_menu_child", childVo)
                    arguments = bundle
                }
    }

    /**
     * Narrows the parent's view model to SportsEarlyListViewModel, so the request object and
     * reload call used by the tabs are the early-list ones.
     */
    override val viewModel: SportsEarlyListViewModel by uiViewModels<SportsEarlyListViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTimerData()
        initDefaultTime()
    }

    private fun initTimerData() {
        val list = getNext7DaysTimestamps()
        initIndicatorTimer(list)
    }

    private fun initDefaultTime() {
        // Both bounds are null to match the first tab, which is selected at setup and means no
        // time limit.
        viewModel.matchListRequest.beginTime = null
        viewModel.matchListRequest.endTime = null
    }

    /**
     * Returns 10 entries: the -1 sentinel, then 8 local midnights from today onward, then the -2
     * sentinel. The sentinels only fill the first and last tab slots. Those tabs have their own
     * branches in initIndicatorTimer, so the sentinel values are never read as times.
     */
    fun getNext7DaysTimestamps(): List<Long> {
        val array = mutableListOf<Long>()
        array.add(-1)
        var calendar: Calendar = Calendar.getInstance()
        // Truncates the current time to local midnight, so each entry is the start of a calendar
        // day.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        for (i in 0 until 8) {
            array.add(calendar.timeInMillis)
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        array.add(-2)
        return array
    }

    //<editor-fold desc="Timer">
    private var fragmentContainerHelper = FragmentContainerHelper()

    private fun initIndicatorTimer(days: List<Long>) {
        // Replaces the helper made by the field initializer. The click listeners read the field
        // when they fire, so they always use the helper attached at the end of this method.
        fragmentContainerHelper = FragmentContainerHelper()
        binding.magicIndicatorTimer.visibility = View.VISIBLE
        // Shared by every tab's click listener. It tracks the selected tab so that a repeated
        // click on the same tab skips the reload.
        var lastIndex = 0
        val navigator = CommonNavigator(binding.magicIndicatorTimer.context)
        navigator.isReselectWhenLayout = false
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return days.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val contentView = LayoutInflater.from(context).inflate(R.layout.sport_indicator_early, null)
                val tvTitle = contentView.findViewById<AppCompatTextView>(R.id.tvTitle)
                val tvCount = contentView.findViewById<AppCompatTextView>(R.id.tvCount)
                // The count view is hidden for every tab. It still receives selection state in the
                // listener below.
                tvCount.gone()
                tvCount.setFakeBold(true)
                // With the 10-entry list, index 0 is the "all" tab, index 9 is the "other" tab and
                // indexes 1 to 8 show the formatted date from days.
                when (index) {
                    0 -> {
                        tvTitle.text = "全部"
                    }
                    count - 1 -> {
                        tvTitle.text = "其他"
                    }
                    else -> {
                        val timeMillis = days[index]
                        tvTitle.text = DateUtil.DateToString(Date(timeMillis), DateStyle.MM_DD_EN)
                        tvCount.gone()
                    }
                }
                titleView.contentView = contentView
                // Selection is shown only through the views' selected state and fake bold text,
                // because getIndicator returns no indicator line.
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvTitle.isSelected = true
                        tvCount.isSelected = true
                        tvTitle.setFakeBold(true)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvTitle.isSelected = false
                        tvCount.isSelected = false
                        tvTitle.setFakeBold(false)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                }
                titleView.setOnClickListener {
                    // Moves the strip's selection even on a repeated click. The return below only
                    // skips the reload.
                    fragmentContainerHelper.handlePageSelected(index)
                    if (lastIndex == index) {
                        return@setOnClickListener
                    }
                    lastIndex = index
                    //选择时间后 切换tab
                    viewModel.clearLeagueIdList()
                    viewModel.matchListRequest.apply {
                        when (index) {
                            0 -> {
                                beginTime = null
                                endTime = null
                            }
                            count - 1 -> { //其他
                                // The span runs from TimeUtils.getDays(8) up to one less than
                                // TimeUtils.getDays(38), which starts where the eight dated tabs
                                // end. The 1 is subtracted so the end bound does not reach the
                                // start of the next unit.
                                beginTime = TimeUtils.getDays(8) //其他截止到30天之后的
                                endTime = TimeUtils.getDays(30 + 8) - 1
                            }
                            else -> {
                                beginTime = days[index]
                                // Covers one whole calendar day. The next local midnight
                                // minus 1 ms ends at 23:59:59.999 of that date.
                                endTime = Calendar.getInstance().apply {
                                    timeInMillis = days[index]
                                    add(Calendar.DAY_OF_YEAR, 1)
                                }.timeInMillis - 1
                            }
                        }
                    }
                    // Reloads the list with the new time range and the current sort order from
                    // sportsViewModel.orderByFlow.
                    viewModel.getMatchList(true, sportsViewModel.orderByFlow.value, true)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        binding.magicIndicatorTimer.navigator = navigator
        val titleContainer = navigator.titleContainer
        // Draws a divider only between tabs, not before the first tab or after the last one.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val dp = UIUtil.dip2px(binding.magicIndicatorTimer.context, 10.0)
        val drawable = ContextCompat.getDrawable(binding.magicIndicatorTimer.context, CR.drawable.shape_14000000_14ffffff_size1_height10)
        // Insets the divider by 10dp at the top and bottom, so it appears as a short vertical mark
        // rather than running the full height of the strip.
        titleContainer.dividerDrawable = InsetDrawable(drawable, 0, dp, 0, dp)
        val padding = UIUtil.dip2px(binding.magicIndicatorTimer.context, 2.0)
        titleContainer.dividerPadding = padding
        fragmentContainerHelper.attachMagicIndicator(binding.magicIndicatorTimer)
        // Marks tab 0 selected without animation and also tells the indicator view. This keeps the
        // strip's initial state in line with lastIndex and with the null time range set in
        // initDefaultTime.
        fragmentContainerHelper.handlePageSelected(lastIndex, false)
        binding.magicIndicatorTimer.onPageSelected(lastIndex)
    }

//</editor-fold>
}
