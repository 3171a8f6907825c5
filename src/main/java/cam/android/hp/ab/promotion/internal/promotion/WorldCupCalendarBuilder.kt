/*
 * Builds the views of a month-by-month sign-in calendar grid. Each day item becomes a FrameLayout
 * cell. The cell's background, icon, reward badge, date label and click action come from the
 * item's status, its freeSign flag and whether it falls before the current sign day. Helpers also
 * turn item dates into month keys, sort numbers, titles and the count of blank cells that pad the
 * first row of a month. Item dates are read by position and by "-" separators, so they are
 * expected as zero-padded year-month-day. Sizes and colors are looked up through the held
 * fragment, so every build call needs that fragment attached, or requireContext throws.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.source.model.WorldCupSignDayItem
import cam.android.hp.ab.promotion.internal.source.model.WorldCupSignStatus
import java.math.BigDecimal
import java.util.Calendar
import cam.android.hp.ab.common.R as CommonR

/**
 * Taps on a CLAIMABLE cell call onSignToday. Taps on a make-up cell call onMakeUpClick with that
 * cell's item.
 */
class WorldCupCalendarBuilder(
    private val fragment: WorldCupActivityFragment,
    private val onSignToday: () -> Unit,
    private val onMakeUpClick: (WorldCupSignDayItem) -> Unit
) {

    /**
     * Layers views by status. A SIGNED cell gets only a check mark. A CALENDAR cell gets only a
     * centered date. Every other status gets a coin icon and a reward badge at the top, with the
     * date at the bottom. currentSignDay may be null, and then no UNSIGNED day counts as past.
     */
    fun buildSignCalendarCell(
        item: WorldCupSignDayItem,
        currentSignDay: WorldCupSignDayItem?
    ): FrameLayout {
        val cell = FrameLayout(fragment.requireContext()).apply {
            background = buildSignCalendarCellBackground(item, currentSignDay)
            layoutParams = signCalendarCellLayoutParams()
        }
        if (item.status == WorldCupSignStatus.SIGNED) {
            val checkMark = ImageView(fragment.requireContext()).apply {
                setImageResource(R.drawable.world_cup_sign_check)
                scaleType = ImageView.ScaleType.FIT_CENTER
                layoutParams = FrameLayout.LayoutParams(
                    dimen(R.dimen.world_cup_sign_calendar_check_width),
                    dimen(R.dimen.world_cup_sign_calendar_check_height),
                    Gravity.CENTER_HORIZONTAL or Gravity.TOP
                ).apply {
                    topMargin = dimen(R.dimen.world_cup_sign_calendar_icon_top_margin)
                }
            }
            cell.addView(checkMark)
        } else if (item.status != WorldCupSignStatus.CALENDAR) {
            // This branch excludes SIGNED, so signIcon here always returns the coin drawable.
            val icon = ImageView(fragment.requireContext()).apply {
                setImageResource(signIcon(item))
                scaleType = ImageView.ScaleType.FIT_CENTER
                layoutParams = FrameLayout.LayoutParams(
                    dimen(R.dimen.world_cup_sign_calendar_icon_size),
                    dimen(R.dimen.world_cup_sign_calendar_icon_size),
                    Gravity.CENTER_HORIZONTAL or Gravity.TOP
                ).apply {
                    topMargin = dimen(R.dimen.world_cup_sign_calendar_icon_top_margin)
                }
            }
            cell.addView(icon)

            val badge = TextView(fragment.requireContext()).apply {
                text = signCalendarRewardText(item, currentSignDay)
                gravity = Gravity.CENTER
                textSize = 12f
                includeFontPadding = false
                setTypeface(null, Typeface.BOLD)
                setTextColor(signCalendarBadgeTextColor(item, currentSignDay))
                background = buildSignCalendarBadgeBackground(item, currentSignDay)
                layoutParams = FrameLayout.LayoutParams(
                    dimen(R.dimen.world_cup_sign_calendar_badge_width),
                    dimen(R.dimen.world_cup_sign_calendar_badge_height),
                    Gravity.CENTER_HORIZONTAL or Gravity.TOP
                ).apply {
                    topMargin = dimen(R.dimen.world_cup_sign_calendar_badge_top_margin)
                }
            }
            cell.addView(badge)
        }

        val date = TextView(fragment.requireContext()).apply {
            text = signDayOfMonth(item).toString()
            gravity = Gravity.CENTER
            textSize = 14f
            includeFontPadding = false
            setTypeface(null, Typeface.BOLD)
            setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    if (item.status == WorldCupSignStatus.SIGNED || item.status == WorldCupSignStatus.CALENDAR) {
                        CommonR.color.color_000000_FFFFFF_70
                    } else {
                        CommonR.color.color_000000_FFFFFF
                    }
                )
            )
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                dimen(R.dimen.world_cup_sign_calendar_date_height),
                if (item.status == WorldCupSignStatus.CALENDAR) Gravity.CENTER else Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            ).apply {
                if (item.status != WorldCupSignStatus.CALENDAR) {
                    bottomMargin = dimen(R.dimen.world_cup_sign_calendar_date_bottom_margin)
                }
            }
        }
        cell.addView(date)

        // A cell with none of these cases gets no click listener. This covers SIGNED and CALENDAR
        // cells, and UNSIGNED days that are free-sign or not before the current day.
        if (item.status == WorldCupSignStatus.CLAIMABLE) {
            cell.setOnClickListener { onSignToday() }
        } else if (item.status == WorldCupSignStatus.MAKE_UP_AVAILABLE || isPastUnsignedSignDay(item, currentSignDay)) {
            cell.setOnClickListener { onMakeUpClick(item) }
        }
        return cell
    }

    /**
     * A width of 0 with a column weight of 1f makes GridLayout split each row's width equally
     * among its columns. The UNDEFINED start lets the grid place cells in the order they are
     * added.
     */
    fun signCalendarCellLayoutParams(): GridLayout.LayoutParams {
        return GridLayout.LayoutParams().apply {
            width = 0
            height = dimen(R.dimen.world_cup_sign_calendar_cell_height)
            columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            val margin = dimen(R.dimen.world_cup_sign_calendar_cell_margin)
            setMargins(margin, margin, margin, margin)
        }
    }

    /**
     * Keys are in zero-padded yyyy-MM form, so sorting the strings gives chronological order;
     * month 06 sorts before 07.
     */
    fun signMonthKeys(days: List<WorldCupSignDayItem>): List<String> {
        return days.map { signMonthKey(it) }
            .distinct()
            .sorted()
    }

    fun signMonthKey(item: WorldCupSignDayItem): String {
        // Takes the first seven characters, which is the yyyy-MM part. A shorter string is
        // returned whole.
        return item.date.take(7)
    }

    fun signDateOrder(item: WorldCupSignDayItem): Int {
        // Removing the dashes turns yyyy-MM-dd into an integer that grows with the date. For
        // example, month 06 day 05 becomes the year digits followed by 0605. An unparseable date
        // gives 0, which ranks before every real date.
        return item.date.replace("-", "").toIntOrNull() ?: 0
    }

    fun formatSignMonthTitle(monthKey: String): String {
        // If there is no dash, substringAfter returns the whole key. toIntOrNull drops a leading
        // zero, so "06" shows as "6月". A non-numeric month leaves the key unchanged.
        val month = monthKey.substringAfter("-", monthKey).toIntOrNull()
        return if (month != null) "${month}月" else monthKey
    }

    fun formatSignDisplayDate(item: WorldCupSignDayItem): String {
        // Reads the month from characters 5–6, so date must be at least seven characters long. A
        // non-numeric month falls back to dateText.
        val month = item.date.substring(5, 7).toIntOrNull()
        return if (month != null) "${month}月${signDayOfMonth(item)}日" else item.dateText
    }

    /**
     * Counts blank cells before day 1 in a Sunday-first week. For example, a month that starts on
     * Wednesday gives DAY_OF_WEEK 4 minus SUNDAY 1, so 3 blanks. The result is always 0–6. A key
     * without a numeric year or month gives 0.
     */
    fun signCalendarLeadingEmptyCells(monthKey: String): Int {
        val year = monthKey.substringBefore("-", "").toIntOrNull() ?: return 0
        // Calendar months are 0-based, so "06" becomes 5.
        val month = monthKey.substringAfter("-", "").toIntOrNull()?.minus(1) ?: return 0
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, month)
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
    }

    /**
     * Uses the part of date after its last "-". If date has no dash, it uses dateText after "/",
     * and if that is missing too, dayIndex as text. If the result is not a number, it uses
     * dayIndex.
     */
    private fun signDayOfMonth(item: WorldCupSignDayItem): Int {
        return item.date
            .substringAfterLast("-", item.dateText.substringAfter("/", item.dayIndex.toString()))
            .toIntOrNull()
            ?: item.dayIndex
    }

    private fun signIcon(item: WorldCupSignDayItem): Int {
        return when (item.status) {
            WorldCupSignStatus.SIGNED -> R.drawable.world_cup_sign_icon_signed
            WorldCupSignStatus.UNSIGNED,
            WorldCupSignStatus.CALENDAR,
            WorldCupSignStatus.CLAIMABLE,
            WorldCupSignStatus.MAKE_UP_AVAILABLE -> R.drawable.world_cup_sign_coin
        }
    }

    /**
     * Checks are made in order: make-up status first, then freeSign, then past-unsigned, and
     * finally the reward amount. So a free-sign day shows "免签" rather than its amount.
     */
    private fun signCalendarRewardText(item: WorldCupSignDayItem, currentSignDay: WorldCupSignDayItem?): String {
        return when {
            item.status == WorldCupSignStatus.MAKE_UP_AVAILABLE -> "补签"
            item.freeSign -> "免签"
            isPastUnsignedSignDay(item, currentSignDay) -> "补签"
            else -> "￥${formatAmount(item.rewardAmount)}"
        }
    }

    /**
     * The fill is picked by the first matching rule in the when block. A free-sign day that is
     * today shares the claimable green tint. SIGNED cells get a faint border. CLAIMABLE cells, and
     * UNSIGNED free-sign cells for today, get a green border. Other cells get no border.
     */
    private fun buildSignCalendarCellBackground(
        item: WorldCupSignDayItem,
        currentSignDay: WorldCupSignDayItem?
    ): GradientDrawable {
        return GradientDrawable().apply {
            val isMakeUpBackground = item.status == WorldCupSignStatus.MAKE_UP_AVAILABLE ||
                isPastUnsignedSignDay(item, currentSignDay)
            val colorRes = when {
                item.status == WorldCupSignStatus.SIGNED -> CommonR.color.color_FFFFFF_1B1B28
                item.today && item.freeSign -> CommonR.color.color_F2F9E3_1E2210
                item.status == WorldCupSignStatus.CLAIMABLE -> CommonR.color.color_F2F9E3_1E2210
                item.status == WorldCupSignStatus.CALENDAR -> CommonR.color.color_EEF1F5_1F1F2B
                isMakeUpBackground -> CommonR.color.color_EEF1F5_1F1F2B
                item.freeSign -> CommonR.color.color_F1F5F9_141420
                else -> CommonR.color.color_000000_FFFFFF_10
            }
            setColor(ContextCompat.getColor(fragment.requireContext(), colorRes))
            cornerRadius = dimenFloat(R.dimen.world_cup_sign_calendar_cell_radius)
            when (item.status) {
                WorldCupSignStatus.SIGNED -> setStroke(
                    dimen(R.dimen.world_cup_sign_calendar_stroke_width),
                    ContextCompat.getColor(fragment.requireContext(), CommonR.color.color_000000_FFFFFF_10)
                )

                WorldCupSignStatus.CLAIMABLE -> setStroke(
                    dimen(R.dimen.world_cup_sign_calendar_stroke_width),
                    ContextCompat.getColor(fragment.requireContext(), CommonR.color.color_00BD16)
                )

                WorldCupSignStatus.UNSIGNED -> if (item.today && item.freeSign) {
                    setStroke(
                        dimen(R.dimen.world_cup_sign_calendar_stroke_width),
                        ContextCompat.getColor(fragment.requireContext(), CommonR.color.color_00BD16)
                    )
                }

                else -> {}
            }
        }
    }

    private fun buildSignCalendarBadgeBackground(
        item: WorldCupSignDayItem,
        currentSignDay: WorldCupSignDayItem?
    ): GradientDrawable {
        return GradientDrawable().apply {
            // Red for make-up cells, amber for free-sign, green otherwise. The make-up rules come
            // first, but isPastUnsignedSignDay already excludes free-sign days.
            val badgeColorRes = when {
                item.status == WorldCupSignStatus.MAKE_UP_AVAILABLE -> CommonR.color.color_FF0000
                isPastUnsignedSignDay(item, currentSignDay) -> CommonR.color.color_FF0000
                item.freeSign -> CommonR.color.color_F4A700
                else -> CommonR.color.color_00BD16
            }
            setColor(ContextCompat.getColor(fragment.requireContext(), badgeColorRes))
            val largeRadius = dimenFloat(R.dimen.world_cup_sign_calendar_badge_radius_large)
            val smallRadius = dimenFloat(R.dimen.world_cup_sign_calendar_badge_radius_small)
            // GradientDrawable reads these values as x/y radius pairs for top-left, top-right,
            // bottom-right and bottom-left. This gives large top-left and bottom-right corners and
            // small top-right and bottom-left ones.
            cornerRadii = floatArrayOf(
                largeRadius,
                largeRadius,
                smallRadius,
                smallRadius,
                largeRadius,
                largeRadius,
                smallRadius,
                smallRadius
            )
        }
    }

    private fun signCalendarBadgeTextColor(
        item: WorldCupSignDayItem,
        currentSignDay: WorldCupSignDayItem?
    ): Int {
        // Free-sign and make-up badges get white text; green reward badges keep the default text
        // color.
        val yellowBadge = item.status == WorldCupSignStatus.MAKE_UP_AVAILABLE ||
            isPastUnsignedSignDay(item, currentSignDay)
        return ContextCompat.getColor(
            fragment.requireContext(),
            if (item.freeSign || yellowBadge) CommonR.color.color_FFFFFF else CommonR.color.color_000000_FFFFFF
        )
    }

    /**
     * An UNSIGNED, non-free day dated before currentSignDay is treated like MAKE_UP_AVAILABLE for
     * its text, colors and click action. The comparison uses signDateOrder, so an unparseable date
     * (order 0) is before any valid current day.
     */
    private fun isPastUnsignedSignDay(
        item: WorldCupSignDayItem,
        currentSignDay: WorldCupSignDayItem?
    ): Boolean {
        return item.status == WorldCupSignStatus.UNSIGNED &&
            !item.freeSign &&
            currentSignDay != null &&
            signDateOrder(item) < signDateOrder(currentSignDay)
    }

    private fun formatAmount(amount: BigDecimal): String {
        // stripTrailingZeros followed by toPlainString turns 1.50 into "1.5" and 10.00 into "10",
        // not "1E+1".
        return amount.stripTrailingZeros().toPlainString()
    }

    private fun dimen(@DimenRes resId: Int): Int {
        // getDimensionPixelSize rounds to whole pixels and keeps a nonzero size at least 1 pixel.
        // Corner radii use the unrounded float version below.
        return fragment.resources.getDimensionPixelSize(resId)
    }

    private fun dimenFloat(@DimenRes resId: Int): Float {
        return fragment.resources.getDimension(resId)
    }

    private companion object {
        /**
         * Length of the yyyy-MM month key.
         */
        const val YEAR_MONTH_KEY_LENGTH = 7
    }
}
