/*
 * Builds the bet-tier reward table for the World Cup fragment. renderBetTable clears the
 * fragment's llBetTable container and fills it with a three-row TableLayout: a header row of
 * minimum valid bets, then an inviter reward row and an invitee reward row. Each row starts with a
 * label cell and has one column per tier. tableRow creates each row and its TextView cells,
 * picking height, text color, weight and background from the header flag, while the two builder
 * methods make rounded or stroked GradientDrawables. Every context and resource lookup goes
 * through the fragment, so rendering needs it attached with its binding available.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.FragmentWorldCupActivityBinding
import cam.android.hp.ab.promotion.internal.source.model.WorldCupBetTier
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * WorldCup Activity 页面 - 阶梯表格渲染 Helper
 *
 * 职责:
 * - 用 TableLayout + 圆角 drawable 渲染三行阶梯表格
 */
internal class WorldCupBetHelper(
    private val fragment: WorldCupActivityFragment
) {
    /**
     * Read from the fragment on every access rather than cached, so each render targets whatever
     * view binding the fragment currently holds.
     */
    private val binding: FragmentWorldCupActivityBinding get() = fragment.binding

    fun renderBetTable(tiers: List<WorldCupBetTier>) {
        // Clearing first lets renderBetTable run repeatedly without stacking one table under
        // another.
        binding.llBetTable.removeAllViews()

        val table = TableLayout(fragment.requireContext()).apply {
            // Stretching and shrinking all columns together makes them fill the width and also fit
            // inside it, so many tiers squeeze narrower instead of overflowing.
            isStretchAllColumns = true
            isShrinkAllColumns = true
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Every row holds one label cell plus one cell per tier, so the three rows line up column
        // by column; with an empty tier list each row is only its label.
        table.addView(
            tableRow(
                values = listOf("有效投注额") + tiers.map { formatBetTierRange(it) },
                isHeader = true,
                isFirstRow = true,
                isLastRow = false
            )
        )
        table.addView(
            tableRow(
                values = listOf("邀请人") + tiers.map { formatAmount(it.inviterReward) },
                isHeader = false,
                isFirstRow = false,
                isLastRow = false
            )
        )
        table.addView(
            tableRow(
                values = listOf("被邀请人") + tiers.map { formatAmount(it.inviteeReward) },
                isHeader = false,
                isFirstRow = false,
                isLastRow = true
            )
        )

        binding.llBetTable.addView(table)
    }

    private fun tableRow(
        values: List<String>,
        isHeader: Boolean,
        isFirstRow: Boolean,
        isLastRow: Boolean
    ): TableRow {
        val row = TableRow(fragment.requireContext()).apply {
            // Header and body rows use separate height dimensions, and each cell below reuses the
            // same choice so it fills its row.
            val rowHeight = if (isHeader) {
                R.dimen.world_cup_tier_table_header_height
            } else {
                R.dimen.world_cup_tier_table_content_height
            }
            layoutParams = TableLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dimen(rowHeight)
            )
            isBaselineAligned = false
            if (isHeader) {
                // Only the header gets a row-wide background; body rows get no background here and
                // instead draw one outline per cell.
                background = buildTierTableHeaderBackground()
            }
        }

        values.forEachIndexed { index, value ->
            val cell = TextView(fragment.requireContext()).apply {
                text = value
                gravity = Gravity.CENTER
                textSize = 10f
                includeFontPadding = false
                val paddingH = dimen(R.dimen.world_cup_tier_table_cell_padding_horizontal)
                setPadding(paddingH, 0, paddingH, 0)
                setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        if (isHeader) {
                            cam.android.hp.ab.common.R.color.color_FFFFFF_000000
                        } else {
                            cam.android.hp.ab.common.R.color.color_000000_ffffff
                        }
                    )
                )
                if (isHeader) {
                    typeface = Typeface.DEFAULT_BOLD
                }
                if (!isHeader) {
                    background = buildTierTableBodyCellBackground(
                        isLastRow = isLastRow,
                        isFirstCell = index == 0,
                        isLastCell = index == values.lastIndex
                    )
                }
            }
            cell.layoutParams = TableRow.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dimen(if (isHeader) R.dimen.world_cup_tier_table_header_height else R.dimen.world_cup_tier_table_content_height)
            )
            row.addView(cell)
        }
        return row
    }

    private fun buildTierTableHeaderBackground(): GradientDrawable {
        return GradientDrawable().apply {
            setColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    cam.android.hp.ab.common.R.color.color_000000_ffffff
                )
            )
            // Radii come as x,y pairs in the order top-left, top-right, bottom-right, bottom-left,
            // so only the two top corners are rounded to match the table's top edge.
            cornerRadii = floatArrayOf(
                dimenFloat(R.dimen.world_cup_tier_table_radius),
                dimenFloat(R.dimen.world_cup_tier_table_radius),
                dimenFloat(R.dimen.world_cup_tier_table_radius),
                dimenFloat(R.dimen.world_cup_tier_table_radius),
                0f, 0f, 0f, 0f
            )
        }
    }

    private fun buildTierTableBodyCellBackground(
        isLastRow: Boolean,
        isFirstCell: Boolean,
        isLastCell: Boolean
    ): GradientDrawable {
        return GradientDrawable().apply {
            setColor(android.graphics.Color.TRANSPARENT)
            // The stroke width is one pixel, not a dimension resource, so it stays one pixel at
            // every screen density.
            setStroke(
                1,
                ContextCompat.getColor(
                    fragment.requireContext(),
                    cam.android.hp.ab.common.R.color.color_000000_FFFFFF_10
                )
            )
            if (isLastRow) {
                val radius = dimenFloat(R.dimen.world_cup_tier_table_radius)
                // Only the bottom row's outer cells are rounded: the first cell bottom-left and
                // the last cell bottom-right, while middle cells stay square. A single-cell row
                // counts as first and rounds only its bottom-left corner.
                cornerRadii = when {
                    isFirstCell -> floatArrayOf(
                        0f, 0f,
                        0f, 0f,
                        0f, 0f,
                        radius, radius
                    )
                    isLastCell -> floatArrayOf(
                        0f, 0f,
                        0f, 0f,
                        radius, radius,
                        0f, 0f
                    )
                    else -> null
                }
            }
        }
    }

    /**
     * Shows only the tier's minimum valid bet, grouped and with at most two decimals in the
     * default locale, e.g. 12345.678 becomes 12,345.68.
     */
    private fun formatBetTierRange(tier: WorldCupBetTier): String =
        BET_AMOUNT_FORMAT.format(tier.minValidBet)

    /**
     * Drops trailing zeros without scientific notation: 100.00 strips to 1E+2 and prints as 100,
     * while 12.50 prints as 12.5.
     */
    private fun formatAmount(amount: BigDecimal): String =
        amount.stripTrailingZeros().toPlainString()

    /**
     * Rounds to whole pixels for layout params and padding, whereas dimenFloat keeps the fraction
     * for corner radii.
     */
    private fun dimen(resId: Int): Int =
        fragment.resources.getDimensionPixelSize(resId)

    private fun dimenFloat(resId: Int): Float =
        fragment.resources.getDimension(resId)

    private companion object {
        private val BET_AMOUNT_FORMAT = DecimalFormat("#,##0.##")
    }
}
