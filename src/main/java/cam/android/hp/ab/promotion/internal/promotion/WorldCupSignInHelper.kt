/*
 * Draws the sign-in month calendar and the continuous-reward progress strip into the fragment's
 * binding, using data passed in through renderSignDays and renderContinuousRewards. The helper
 * keeps the last sign-day list and the month key on screen, so swipes and switchSignMonth can
 * re-render a neighbouring month without new data; until renderSignDays has run with a non-empty
 * list, switching does nothing. Calendar cells come from WorldCupCalendarBuilder, whose callbacks
 * send today's sign-in to the view model and make-up taps through showMakeUpConfirmDialog. The
 * reward strip is rebuilt on each call as one FrameLayout that stacks a weighted progress line, a
 * start ring and a row of equal-width nodes.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.FragmentWorldCupActivityBinding
import cam.android.hp.ab.promotion.internal.dialog.WorldCupMakeUpConfirmDialog
import cam.android.hp.ab.promotion.internal.source.model.WorldCupContinuousRewardItem
import cam.android.hp.ab.promotion.internal.source.model.WorldCupContinuousRewardStatus
import cam.android.hp.ab.promotion.internal.source.model.WorldCupSignDayItem
import cam.android.hp.ab.promotion.internal.source.model.WorldCupSignStatus
import cam.android.hp.ab.promotion.internal.viewmodel.WorldCupActivityViewModel
import java.math.BigDecimal
import java.util.Calendar
import kotlin.math.abs

/**
 * 世界杯活动页签到日历与连续签到奖励的渲染辅助类
 */
class WorldCupSignInHelper(
    private val fragment: WorldCupActivityFragment,
    private val vm: WorldCupActivityViewModel
) {
    /**
     * Declared with a getter, so every access reads the fragment's current binding rather than one
     * captured when the helper is created.
     */
    private val binding: FragmentWorldCupActivityBinding get() = fragment.binding

    private companion object {
        // 连续奖励最多展示的档位数
        private const val CONTINUOUS_REWARD_MAX_COUNT = 5
    }

    /**
     * The builder's callbacks are lambdas, so vm and this helper are looked up when a cell is
     * tapped, not when the builder is made.
     */
    private val calendarBuilder = WorldCupCalendarBuilder(
        fragment = fragment,
        onSignToday = { vm.signToday() },
        onMakeUpClick = { showMakeUpConfirmDialog(it) }
    )
    /**
     * X of the last ACTION_DOWN, read on ACTION_UP; the layout and every day cell share one
     * listener and so share this field, and the value is in the touched view's own coordinates.
     */
    private var signSwipeDownX: Float = 0f
    /**
     * Month key currently on screen, in the year-month form that shiftMonthKey parses and
     * produces; null until a render with at least one month key.
     */
    private var visibleSignMonthKey: String? = null
    /**
     * Kept so switchSignMonth can redraw another month from the same data; it is updated even when
     * the list yields no month keys.
     */
    private var latestSignDays: List<WorldCupSignDayItem> = emptyList()

    /**
     * Picks the month to show in priority order: the month of the first CLAIMABLE day, then the
     * month of the day flagged today, then the first key from the builder.
     */
    fun renderSignDays(days: List<WorldCupSignDayItem>) {
        latestSignDays = days
        val monthKeys = calendarBuilder.signMonthKeys(days)
        // With no month keys, the calendar views and visibleSignMonthKey are left as they were.
        if (monthKeys.isEmpty()) {
            return
        }
        // takeIf drops a key that signMonthKeys did not return, so the choice falls through to the
        // next rule instead of rendering a month outside the list.
        val currentClaimAuthorityMonth = days
            .firstOrNull { it.status == WorldCupSignStatus.CLAIMABLE }
            ?.let(calendarBuilder::signMonthKey)
            ?.takeIf(monthKeys::contains)
        if (currentClaimAuthorityMonth != null) {
            visibleSignMonthKey = currentClaimAuthorityMonth
            renderSignMonth(days, currentClaimAuthorityMonth)
            return
        }
        val todayMonth = days.firstOrNull { it.today }
            ?.let(calendarBuilder::signMonthKey)
            ?.takeIf(monthKeys::contains)
        // Falls back to the first key only when neither a claimable day nor today maps to a listed
        // month.
        val monthKey = todayMonth ?: monthKeys.first()
        visibleSignMonthKey = monthKey
        renderSignMonth(days, monthKey)
    }

    /**
     * Attaches the swipe listener to the calendar layout; renderSignMonth gives each day cell the
     * same listener, so a swipe that starts on a cell also switches month.
     */
    fun setupSignMonthSwipe() {
        binding.layoutSign.setOnTouchListener(signSwipeTouchListener)
    }

    private val signSwipeTouchListener = View.OnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                signSwipeDownX = event.x
                // Non-clickable views keep the gesture so the release still arrives here.
                !view.isClickable
            }

            // A release within the threshold is not a swipe and returns false so normal tap
            // handling continues. With a 40 px threshold, a press at x=300 and a release at x=200
            // gives deltaX -100, a left swipe, which moves to the next month (+1); a right swipe
            // moves back (-1).
            MotionEvent.ACTION_UP -> {
                val deltaX = event.x - signSwipeDownX
                val threshold = dimen(R.dimen.world_cup_sign_month_swipe_threshold).toFloat()
                if (abs(deltaX) <= threshold) {
                    false
                } else {
                    switchSignMonth(if (deltaX < 0f) 1 else -1)
                    // Returning true on the release keeps it from the view's own touch handling,
                    // so a swipe that ends on a cell is not also taken as a tap on it.
                    true
                }
            }

            else -> false
        }
    }

    /**
     * 月历左/右滑动切换展示月份；优先取已有月份列表中的相邻月，没有时按自然月推算
     */
    fun switchSignMonth(direction: Int) {
        // Keys are rebuilt from latestSignDays each time, so switching always follows the data
        // from the last renderSignDays call.
        val monthKeys = calendarBuilder.signMonthKeys(latestSignDays)
        // Uses the first key when nothing is on screen yet; with no keys at all there is nothing
        // to switch from.
        val currentMonthKey = visibleSignMonthKey ?: monthKeys.firstOrNull() ?: return
        val currentIndex = monthKeys.indexOf(currentMonthKey)
        // A neighbour in the key list wins; past either end of the list the month is computed by
        // calendar arithmetic. For example, a December key moved by +1 becomes January of the next
        // year.
        val targetMonthKey = if (currentIndex >= 0) {
            monthKeys.getOrNull(currentIndex + direction) ?: shiftMonthKey(currentMonthKey, direction)
        } else {
            // Once a computed month is shown it is not in the key list, so later switches keep
            // taking this branch and walking month by month.
            shiftMonthKey(currentMonthKey, direction)
        }
        // A null target means the current key did not parse as year and month.
        if (targetMonthKey == null || targetMonthKey == currentMonthKey) {
            return
        }
        visibleSignMonthKey = targetMonthKey
        renderSignMonth(latestSignDays, targetMonthKey)
    }

    /**
     * 渲染连续签到奖励进度；最多取前 5 档，可领档位点击直接触发领取
     */
    fun renderContinuousRewards(
        rewards: List<WorldCupContinuousRewardItem>,
        loggedIn: Boolean
    ) {
        // Old views are always removed first, so an empty reward list leaves the strip empty.
        binding.llContinuousRewards.removeAllViews()
        // Only the first CONTINUOUS_REWARD_MAX_COUNT tiers are drawn; later tiers are ignored.
        val visibleRewards = rewards.take(CONTINUOUS_REWARD_MAX_COUNT)
        if (visibleRewards.isEmpty()) {
            return
        }
        // -1 when no tier is PENDING; the value is only passed through to the icon choice.
        val firstUnreachedIndex = visibleRewards.indexOfFirst {
            it.status == WorldCupContinuousRewardStatus.PENDING
        }
        val container = FrameLayout(fragment.requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Horizontal padding insets the line, ring and nodes alike, because they all share
            // this container's content area.
            setPadding(
                dimen(R.dimen.world_cup_continuous_reward_horizontal_padding),
                0,
                dimen(R.dimen.world_cup_continuous_reward_horizontal_padding),
                0
            )
        }
        // 未登录时已达成档数按 0 计
        val reachedTierCount = if (loggedIn) {
            // Counts every tier that is not PENDING, wherever it sits. For RECEIVED, CLAIMABLE,
            // PENDING, PENDING, PENDING the result is 2, so the line is highlighted over 2 of 5
            // weights.
            visibleRewards.count { isAchieved(it) }
        } else {
            0
        }
        // Adding the views in this order stacks the line at the bottom, the ring over its start
        // and the nodes on top.
        container.addView(buildContinuousRewardLine(visibleRewards.size, reachedTierCount))
        container.addView(buildContinuousRewardStartRing())
        container.addView(buildContinuousRewardNodes(visibleRewards, firstUnreachedIndex, loggedIn))
        binding.llContinuousRewards.addView(container)
    }

    /**
     * 渲染指定月份的日历格；该月没有签到数据时按自然月生成仅供展示的日期格
     */
    private fun renderSignMonth(days: List<WorldCupSignDayItem>, monthKey: String) {
        // Cells are appended below, so the previous month must be cleared first.
        binding.llSignDays.removeAllViews()
        binding.tvSignMonth.text = calendarBuilder.formatSignMonthTitle(monthKey)
        updateSignMonthArrows(monthKey)
        // Searched across all days, not just this month, and passed to every cell so the builder
        // can relate each cell to the single claimable day.
        val claimableDay = days.firstOrNull { it.status == WorldCupSignStatus.CLAIMABLE }
        val rawMonthDays = days.filter { calendarBuilder.signMonthKey(it) == monthKey }
        // A month with no sign-in data, which happens after switching past the data, still shows a
        // full grid of placeholder days.
        val monthDays = if (rawMonthDays.isEmpty()) buildCalendarOnlyDays(monthKey) else rawMonthDays
        val leadingEmptyCells = calendarBuilder.signCalendarLeadingEmptyCells(monthKey)
        // One blank view per leading empty cell, with the same cell layout params, so day 1 lands
        // under the right weekday column.
        repeat(leadingEmptyCells) {
            val spacer = View(fragment.requireContext()).apply {
                layoutParams = calendarBuilder.signCalendarCellLayoutParams()
            }
            binding.llSignDays.addView(spacer)
        }
        monthDays.forEach { day ->
            binding.llSignDays.addView(
                calendarBuilder.buildSignCalendarCell(day, claimableDay).apply {
                    // Without this, a swipe that starts on a cell would not reach the
                    // month-switching logic.
                    setOnTouchListener(signSwipeTouchListener)
                }
            )
        }
    }

    /**
     * 更新签到月历左右箭头；两侧箭头始终保持可用态
     */
    private fun updateSignMonthArrows(
        monthKey: String
    ) {
        binding.ivSignMonthPrev.alpha = 1f
        binding.ivSignMonthNext.alpha = 1f
    }

    /**
     * Expects "year-month"; with no dash, substringBefore returns the empty default, toIntOrNull
     * gives null and the method returns null.
     */
    private fun shiftMonthKey(monthKey: String, direction: Int): String? {
        val year = monthKey.substringBefore("-", "").toIntOrNull() ?: return null
        // Converted to Calendar's zero-based month.
        val month = monthKey.substringAfter("-", "").toIntOrNull()?.minus(1) ?: return null
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, 1)
            // The day is pinned to 1 before adding so the shift starts from a day every month has;
            // add carries into the year, so month 1 with -1 gives December of the year before.
            add(Calendar.MONTH, direction)
        }
        // Adds 1 back and zero-pads, so the result has the same form as the keys it parses.
        return String.format(
            "%04d-%02d",
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1
        )
    }

    /**
     * 该月没有签到数据时，按自然月生成仅用于展示的日历日期格
     */
    private fun buildCalendarOnlyDays(monthKey: String): List<WorldCupSignDayItem> {
        val year = monthKey.substringBefore("-", "").toIntOrNull() ?: return emptyList()
        // Stays one-based here because it feeds the date strings below; only the Calendar call
        // subtracts 1.
        val month = monthKey.substringAfter("-", "").toIntOrNull() ?: return emptyList()
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        // The real month length, so February gives 28 or 29 depending on the year.
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Placeholders carry dayIndex equal to the day of month, a zero reward, today=false and
        // CALENDAR status.
        return (1..daysInMonth).map { day ->
            WorldCupSignDayItem(
                dayIndex = day,
                date = String.format("%04d-%02d-%02d", year, month, day),
                dateText = String.format("%02d/%02d", month, day),
                rewardAmount = BigDecimal.ZERO,
                freeSign = false,
                today = false,
                status = WorldCupSignStatus.CALENDAR
            )
        }
    }

    /**
     * 补签：补签次数不大于 0 时直接发起补签，否则弹出补签确认窗
     */
    private fun showMakeUpConfirmDialog(signDay: WorldCupSignDayItem) {
        // Reads the current UI state snapshot; a missing home or sign-in block counts as zero
        // tickets.
        val home = vm.uiState.value.home
        val makeUpTickets = home?.signIn?.makeUpCount ?: 0
        if (makeUpTickets <= 0) {
            vm.makeUpSign(signDay.dayIndex, signDay.date)
            return
        }
        // The dialog gets both the formatted date for display and the raw dayIndex and date that
        // vm.makeUpSign uses on the direct path.
        WorldCupMakeUpConfirmDialog.newInstance(
            displayDate = calendarBuilder.formatSignDisplayDate(signDay),
            dayIndex = signDay.dayIndex,
            date = signDay.date
        ).show(fragment.childFragmentManager, "WorldCupMakeUpConfirmDialog")
    }

    /**
     * Two weighted segments share the width: the reached part with weight reachedCount and the
     * rest with rewardCount - reachedCount. A segment of weight 0 is skipped, so 0 reached gives
     * only the grey part and all reached gives only the highlighted part.
     */
    private fun buildContinuousRewardLine(rewardCount: Int, reachedCount: Int): LinearLayout {
        return LinearLayout(fragment.requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                dimen(R.dimen.world_cup_continuous_reward_line_height)
            ).apply {
                gravity = Gravity.TOP
                topMargin = dimen(R.dimen.world_cup_continuous_reward_line_top)
                // Half the ring size on the left starts the line at the ring's centre; half the
                // icon size on the right ends it at the last icon's centre.
                leftMargin = dimen(R.dimen.world_cup_continuous_reward_ring_size) / 2
                rightMargin = dimen(R.dimen.world_cup_continuous_reward_icon_size) / 2
            }
            if (reachedCount > 0) {
                addView(
                    View(fragment.requireContext()).apply {
                        setBackgroundColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                cam.android.hp.ab.common.R.color.color_C2F200
                            )
                        )
                        layoutParams = LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            reachedCount.toFloat()
                        )
                    }
                )
            }
            if (reachedCount < rewardCount) {
                addView(
                    View(fragment.requireContext()).apply {
                        setBackgroundColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                cam.android.hp.ab.common.R.color.color_E7EBEF_202125
                            )
                        )
                        layoutParams = LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            (rewardCount - reachedCount).toFloat()
                        )
                    }
                )
            }
        }
    }

    private fun buildContinuousRewardStartRing(): View {
        return View(fragment.requireContext()).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        cam.android.hp.ab.common.R.color.color_FFFFFF_000000
                    )
                )
                setStroke(
                    dimen(R.dimen.world_cup_continuous_reward_ring_stroke),
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        cam.android.hp.ab.common.R.color.color_C2F200
                    )
                )
            }
            layoutParams = FrameLayout.LayoutParams(
                dimen(R.dimen.world_cup_continuous_reward_ring_size),
                dimen(R.dimen.world_cup_continuous_reward_ring_size)
            ).apply {
                gravity = Gravity.START or Gravity.TOP
                topMargin = dimen(R.dimen.world_cup_continuous_reward_line_top) -
                    (dimen(R.dimen.world_cup_continuous_reward_ring_size) -
                        dimen(R.dimen.world_cup_continuous_reward_line_height)) / 2
            }
        }
    }

    private fun buildContinuousRewardNodes(
        rewards: List<WorldCupContinuousRewardItem>,
        firstUnreachedIndex: Int,
        loggedIn: Boolean
    ): LinearLayout {
        return LinearLayout(fragment.requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.TOP
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Every tier gets a slot of weight 1, so five tiers split the width into equal fifths
            // whatever their text.
            rewards.forEachIndexed { index, reward ->
                addView(
                    FrameLayout(fragment.requireContext()).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            1f
                        )
                        // Only CLAIMABLE slots are clickable and get a click listener; a tap
                        // claims by the tier's day count, and this does not depend on loggedIn.
                        isClickable = reward.status == WorldCupContinuousRewardStatus.CLAIMABLE
                        if (reward.status == WorldCupContinuousRewardStatus.CLAIMABLE) {
                            setOnClickListener { vm.claimContinuousReward(reward.days) }
                        }
                        addView(buildContinuousRewardNode(reward, index, firstUnreachedIndex, loggedIn))
                    }
                )
            }
        }
    }

    private fun buildContinuousRewardNode(
        reward: WorldCupContinuousRewardItem,
        index: Int,
        firstUnreachedIndex: Int,
        loggedIn: Boolean
    ): FrameLayout {
        return FrameLayout(fragment.requireContext()).apply {
            val nodeWidth = dimen(R.dimen.world_cup_continuous_reward_node_width)
            val iconSize = dimen(R.dimen.world_cup_continuous_reward_icon_size)
            val textHeight = dimen(R.dimen.world_cup_continuous_reward_text_height)
            // 节点向右外扩，使图标中心与进度线末端对齐
            val iconOffset = (nodeWidth - iconSize) / 2
            layoutParams = FrameLayout.LayoutParams(
                nodeWidth,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.END or Gravity.TOP
            ).apply {
                // With the node end-aligned and pushed out by iconOffset, its centred icon ends
                // exactly at the slot's right edge, so the icon centre sits iconSize / 2 inside
                // it, which is where the line's right margin ends.
                rightMargin = -iconOffset
            }
            addView(
                ImageView(fragment.requireContext()).apply {
                    setImageResource(continuousRewardIcon(reward, index, firstUnreachedIndex, loggedIn))
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    // Dimming follows isAchieved only, so a reached tier stays at full alpha even
                    // while the icon shows pending for a logged-out user.
                    alpha = if (isAchieved(reward)) 1f else 0.9f
                    layoutParams = FrameLayout.LayoutParams(
                        iconSize,
                        iconSize,
                        Gravity.CENTER_HORIZONTAL or Gravity.TOP
                    ).apply {
                        topMargin = dimen(R.dimen.world_cup_continuous_reward_icon_top_margin)
                    }
                }
            )
            addView(
                TextView(fragment.requireContext()).apply {
                    // Amount text is pinned to the top and the day text to the bottom of the same
                    // node.
                    text = buildContinuousRewardAmountText(reward)
                    gravity = Gravity.CENTER
                    textSize = 10f
                    includeFontPadding = false
                    setTypeface(null, Typeface.BOLD)
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        textHeight,
                        Gravity.CENTER_HORIZONTAL or Gravity.TOP
                    ).apply {
                        topMargin = dimen(R.dimen.world_cup_continuous_reward_amount_text_top_margin)
                    }
                }
            )
            addView(
                TextView(fragment.requireContext()).apply {
                    text = buildContinuousRewardDaysText(reward)
                    gravity = Gravity.CENTER
                    textSize = 10f
                    includeFontPadding = false
                    setTypeface(null, Typeface.BOLD)
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        textHeight,
                        Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    ).apply {
                        bottomMargin = dimen(R.dimen.world_cup_continuous_reward_days_text_bottom_margin)
                    }
                }
            )
        }
    }

    private fun buildContinuousRewardAmountText(reward: WorldCupContinuousRewardItem): SpannableString {
        // A leading plus sign is added in front of the formatted amount.
        val amountText = "+${formatAmount(reward.rewardAmount)}"
        return buildContinuousRewardText(amountText, "元", isAchieved(reward))
    }

    private fun buildContinuousRewardDaysText(reward: WorldCupContinuousRewardItem): SpannableString {
        val daysText = reward.days.toString()
        return buildContinuousRewardText(daysText, "天", isAchieved(reward))
    }

    /**
     * 构建连续奖励节点双色文本：已达成时数值用主文字色、单位用灰色；未达成时整段为灰色
     */
    private fun buildContinuousRewardText(valueText: String, suffixText: String, achieved: Boolean): SpannableString {
        // The value takes indices [0, valueText.length) and the unit the rest. For "+5.5" plus a
        // one-character unit, 0–4 gets the value colour and 4–5 the unit colour when achieved.
        val fullText = "$valueText$suffixText"
        val primaryColor = ContextCompat.getColor(
            fragment.requireContext(),
            cam.android.hp.ab.common.R.color.color_000000_FFFFFF
        )
        val secondaryColor = ContextCompat.getColor(
            fragment.requireContext(),
            cam.android.hp.ab.common.R.color.color_888888
        )
        return SpannableString(fullText).apply {
            if (achieved) {
                setSpan(ForegroundColorSpan(primaryColor), 0, valueText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(secondaryColor), valueText.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                setSpan(ForegroundColorSpan(secondaryColor), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * 按档位状态选节点图标：未登录时一律用待达成图标；已登录时按 RECEIVED / CLAIMABLE / PENDING 取对应图标
     */
    private fun continuousRewardIcon(
        reward: WorldCupContinuousRewardItem,
        index: Int,
        firstUnreachedIndex: Int,
        loggedIn: Boolean
    ): Int {
        // Checked before any status, so while logged out even CLAIMABLE or RECEIVED tiers show the
        // pending icon.
        if (!loggedIn) {
            // 未登录：所有节点使用待达成图标
            return R.drawable.world_cup_continuous_reward_pending
        }
        // Any status other than RECEIVED or CLAIMABLE ends on the pending icon.
        return when {
            reward.status == WorldCupContinuousRewardStatus.RECEIVED ->
                R.drawable.world_cup_continuous_reward_received

            reward.status == WorldCupContinuousRewardStatus.CLAIMABLE ->
                R.drawable.world_cup_continuous_reward_claimable

            reward.status == WorldCupContinuousRewardStatus.PENDING ->
                R.drawable.world_cup_continuous_reward_pending

            index == firstUnreachedIndex -> R.drawable.world_cup_continuous_reward_pending
            else -> R.drawable.world_cup_continuous_reward_pending
        }
    }

    private fun isAchieved(reward: WorldCupContinuousRewardItem): Boolean {
        // Everything except PENDING counts as achieved, so CLAIMABLE tiers count toward the
        // progress line and bold value colour before they are claimed.
        return reward.status != WorldCupContinuousRewardStatus.PENDING
    }

    private fun formatAmount(amount: BigDecimal): String {
        // stripTrailingZeros alone turns 10.00 into 1E+1; toPlainString gives "10" instead, and
        // 5.50 becomes "5.5".
        return amount.stripTrailingZeros().toPlainString()
    }

    private fun dimen(resId: Int): Int {
        // Rounds to whole pixels through the fragment's resources, so this, like the
        // requireContext calls, needs the fragment to be attached.
        return fragment.resources.getDimensionPixelSize(resId)
    }
}
