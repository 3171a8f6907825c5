/*
 * Shows the early-matches list with a row of day tabs on top of the list UI inherited from
 * SportListFragment. After the view is created, it subscribes to the view model's per-day league
 * list and then requests match counts. Each non-empty emission rebuilds the tab strip from scratch
 * and creates a fresh FragmentContainerHelper. Tapping a tab clears the league id selection,
 * writes a begin and end time window into the view model's match list request, and reloads the
 * list using the current order from sportsViewModel. All click handlers of one build share a
 * captured lastIndex, so tapping the already selected tab does not trigger a reload.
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
import androidx.lifecycle.lifecycleScope

import cam.android.hp.ab.common.date.DateStyle
import cam.android.hp.ab.common.date.DateUtil
import cam.android.hp.ab.common.extension.getSafeZero
import cam.android.hp.ab.common.extension.setFakeBold
import cam.android.hp.ab.common.getLanguageText
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.sports.events.internal.R
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsEarlyListViewModel
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.match.MatchCountVO
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class SportEarlyListFragment : SportListFragment() {

    companion object {
        /**
         * Packs the play type and the child menu item into the arguments bundle. A null play type
         * goes through getSafeZero, so putInt always receives a non-null Int.
         */
        fun newInstance(matchPlayTypeEnum: Int?, childVo: SportSecondMatchMenuVO.ChildVO): SportEarlyListFragment {
            val instance = SportEarlyListFragment()
            val args = Bundle()
            args.putInt("bundle_key_match_play_type", matchPlayTypeEnum.getSafeZero())
            args.putParcelable("bundle_key_match_menu_child", childVo)
            instance.arguments = args
            return instance
        }
    }

    override val viewModel: SportsEarlyListViewModel by uiViewModels()

    /**
     * This is replaced on every rebuild, so the click handlers of the newest tab strip always
     * drive the helper that is attached to the current indicator.
     */
    private var fragmentContainerHelper = FragmentContainerHelper()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent's setup runs first, because binding and the list UI are used by the indicator
        // code that follows.
        super.onViewCreated(view, savedInstanceState)
        initTimerData()
    }

    private fun initTimerData() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. Empty
        // lists are ignored and leave any existing tabs in place.
        viewModel.dayLeagueVOListFlow.onEach { dayLeagueVOList ->
            if (dayLeagueVOList.isNotEmpty()) {
                initIndicatorTimer(dayLeagueVOList)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The count request is made only after the collector is attached.
        viewModel.getMatchCount()
    }

    private fun initIndicatorTimer(dayLeagueVOList: List<MatchCountVO.DayLeagueVO>) {
        fragmentContainerHelper = FragmentContainerHelper()
        binding.magicIndicatorTimer.visibility = View.VISIBLE
        binding.magicIndicatorTimer.run {
            // Tracks the selected tab for this build only. It starts at 0, so every rebuild
            // reselects the first tab.
            var lastIndex = 0
            val commonNavigator = CommonNavigator(context).apply {
                // Stops the navigator from reselecting a tab on its own after layout. Selection is
                // set explicitly at the end of this method.
                isReselectWhenLayout = false
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int = dayLeagueVOList.size

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                        val commonPagerTitleView = CommonPagerTitleView(context)

                        val view = LayoutInflater.from(context).inflate(R.layout.sport_indicator_early, null)
                        val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
                        val tvCount = view.findViewById<AppCompatTextView>(R.id.tvCount)
                        tvCount.setFakeBold(true)

                        // Tab 0 is the unfiltered tab: its label is fixed, it shows no count, and
                        // the content of dayLeagueVOList[0] is never read.
                        if (index == 0) {
                            tvTitle.text = "全部"
                            tvCount.gone()
                        } else {
                            val dayLeagueVO = dayLeagueVOList[index]
                            if (dayLeagueVO.isOther) {
                                tvTitle.text = getLanguageText("sport_others")
                            } else {
                                tvTitle.text = DateUtil.DateToString(Date(dayLeagueVO.beginTime), DateStyle.MM_DD_EN)
                            }
                            // A negative count hides the badge. A count of zero is still shown as
                            // "0".
                            if (dayLeagueVO.count<0) {
                                tvCount.gone()
                            } else {
                                tvCount.visible()
                                tvCount.text = dayLeagueVO.count.toString()
                            }
                        }

                        commonPagerTitleView.setContentView(view)

                        // Selection is shown only through the selected state and fake bold on the
                        // two text views. No swipe-progress effect is applied, because onLeave and
                        // onEnter are empty.
                        commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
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

                        commonPagerTitleView.setOnClickListener {
                            // The indicator highlight moves on every tap, even when the tap
                            // returns early below without refetching.
                            fragmentContainerHelper.handlePageSelected(index)
                            if (lastIndex == index) {
                                return@setOnClickListener
                            }
                            lastIndex = index
                            // Any league filter is cleared before the time window changes.
                            viewModel.clearLeagueIdList()
                            val matchListRequest = viewModel.matchListRequest
                            // With a single tab, index 0 is also the last index, but this branch
                            // wins, so the request stays unbounded.
                            if (index == 0) {
                                matchListRequest.beginTime = null
                                matchListRequest.endTime = null
                            } else if (index == getCount() - 1) {
                                // Last tab: 30-day range for the SB vendor, open-ended otherwise
                                matchListRequest.beginTime = dayLeagueVOList[index].beginTime
                                // Example for SB: 30 days is 2,592,000,000 ms, so endTime is
                                // beginTime plus 2,591,999,999, which keeps the range end
                                // inclusive.
                                matchListRequest.endTime = if (sportVendor.value == SportVendor.SB) dayLeagueVOList[index].beginTime + TimeUnit.DAYS.toMillis(30) - 1 else null
                            } else {
                                matchListRequest.beginTime = dayLeagueVOList[index].beginTime
                                // Each day tab spans one whole calendar day and the end is
                                // inclusive: the next local midnight minus one millisecond.
                                matchListRequest.endTime = Calendar.getInstance().apply {
                                    timeInMillis = dayLeagueVOList[index].beginTime
                                    add(Calendar.DAY_OF_YEAR, 1)
                                }.timeInMillis - 1
                            }
                            // The request object is changed in place above, so this call reads the
                            // new window.
                            viewModel.getMatchList(true, sportsViewModel.orderByFlow.value, true)
                        }
                        return commonPagerTitleView
                    }

                    // Returning null means no underline or other indicator is drawn.
                    override fun getIndicator(context: Context): IPagerIndicator? {
                        return null
                    }
                }
            }
            setNavigator(commonNavigator)
            val titleContainer: LinearLayout = commonNavigator.titleContainer
            // A divider is drawn only between tabs, never before the first or after the last.
            titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val dp10 = UIUtil.dip2px(context, 10.0)
            val drawable = ContextCompat.getDrawable(context, cam.android.hp.ab.common.R.drawable.shape_14000000_14ffffff_size1_height10)
            // The drawable is inset by 10dp at the top and bottom, which shortens the divider
            // vertically inside the tab row.
            val layerDrawable = InsetDrawable(drawable, 0, dp10, 0, dp10)
            titleContainer.dividerDrawable = layerDrawable
            titleContainer.dividerPadding = UIUtil.dip2px(context, 2.0)

            // The helper must be attached before the selection calls below so that it can forward
            // them to this indicator.
            fragmentContainerHelper.attachMagicIndicator(this)

            // Selects lastIndex (0 here) without animation, and also notifies the indicator
            // directly so that tab 0 shows its selected styling at once. The request's time window
            // is not reset here.
            fragmentContainerHelper.handlePageSelected(lastIndex, false)
            binding.magicIndicatorTimer.onPageSelected(lastIndex)
        }
    }

}
