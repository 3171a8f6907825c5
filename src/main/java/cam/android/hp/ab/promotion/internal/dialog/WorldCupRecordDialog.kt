/*
 * Shows a paged table of reward records in a dialog and reports what the user does back to the
 * parent fragment manager as fragment results, instead of loading data itself. The host creates it
 * with newInstance and feeds it pages through setRecordPage. It updates single rows with
 * markRecordClaimed. Each of these calls, like afterViewCreated, rebuilds the whole table and page
 * strip through updatePage. Page clicks post REQUEST_PAGE, claim clicks post REQUEST_CLAIM and
 * dismissal posts REQUEST_DISMISS. Every result carries isBetReward, so the host can tell which
 * record list the event came from.
 */
package cam.android.hp.ab.promotion.internal.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.DialogWorldCupRecordBinding
import cam.android.hp.ab.promotion.internal.source.model.WorldCupRecordItem
import cam.android.hp.ab.promotion.internal.source.model.WorldCupRecordPage
import cam.android.hp.ab.promotion.internal.source.model.WorldCupRecordStatus
import java.math.BigDecimal
import cam.android.hp.ab.common.R as CommonR

class WorldCupRecordDialog : BaseDialogFragment(R.layout.dialog_world_cup_record) {
    /**
     * Read from arguments; besides the title bar, it picks the label of the second header column.
     */
    private var title: String = ""
    /**
     * Never shown; it is only echoed into every result bundle.
     */
    private var isBetReward: Boolean = false
    /**
     * Set only by setRecordPage and markRecordClaimed; the defaults render the empty row and no
     * page buttons, because totalCount is 0.
     */
    private var records: List<WorldCupRecordItem> = emptyList()
    private var currentPage: Int = 1
    private var totalPages: Int = 1
    private var totalCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to an empty title and false, so later code never handles
        // null.
        title = arguments?.getString(ARG_TITLE).orEmpty()
        isBetReward = arguments?.getBoolean(ARG_IS_BET_REWARD) ?: false
    }

    override fun onStart() {
        super.onStart()
        setWidthAndHeight(.94f, 0f)
    }

    /**
     * The first render happens here, so a page stored by setRecordPage before the dialog was added
     * is drawn now.
     */
    override fun afterViewCreated() {
        val binding = getBinding<DialogWorldCupRecordBinding>()
        binding.titleBar.tvTitle.text = title
        binding.titleBar.ivClose.setOnClickListener { dismiss() }
        updatePage()
    }

    /**
     * Runs on every dismissal path, not only the close button, so the host always gets
     * REQUEST_DISMISS.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentFragmentManager.setFragmentResult(
            REQUEST_DISMISS,
            bundleOf(KEY_IS_BET_REWARD to isBetReward),
        )
    }

    /**
     * Clamps the page fields so the page loop and highlight stay valid: totalPages 0 becomes 1,
     * and a negative totalCount becomes 0. Before the dialog is added it only stores the values,
     * and afterViewCreated renders them later.
     */
    fun setRecordPage(page: WorldCupRecordPage) {
        records = page.records
        currentPage = page.currentPage.coerceAtLeast(1)
        totalPages = page.totalPages.coerceAtLeast(1)
        totalCount = page.totalCount.coerceAtLeast(0)
        if (isAdded) updatePage()
    }

    /**
     * Returns the page last supplied, not a page the user clicked; clicks never change currentPage
     * here.
     */
    fun currentPageIndex(): Int = currentPage

    /**
     * Marks every record with a matching id as CLAIMED in memory; an unknown id leaves the list
     * unchanged. After the rebuild, that status cell shows the claimed text and no longer posts
     * claims.
     */
    fun markRecordClaimed(recordId: Long) {
        records = records.map { record ->
            if (record.id == recordId) record.copy(status = WorldCupRecordStatus.CLAIMED) else record
        }
        if (isAdded) updatePage()
    }

    /**
     * Removes every child first, so repeated calls never stack rows; the header is always
     * re-added, even when there are no records.
     */
    private fun updatePage() {
        val binding = getBinding<DialogWorldCupRecordBinding>()
        binding.tableRecord.removeAllViews()
        binding.tableRecord.addView(buildHeaderRow())

        if (records.isEmpty()) {
            binding.tableRecord.addView(buildEmptyRow())
        } else {
            // Only the last record gets isLastRow, which rounds the bottom corners of the table.
            records.forEachIndexed { index, record ->
                binding.tableRecord.addView(buildRecordRow(record, isLastRow = index == records.lastIndex))
            }
        }

        // Shows the server-side total, not records.size, so it can exceed the rows on this page.
        binding.tvTotal.text = "共${totalCount}条"
        updatePages(binding)
    }

    /**
     * The header draws its look from the row background; its cells get no border drawable.
     */
    private fun buildHeaderRow(): TableRow = TableRow(requireContext()).apply {
        layoutParams = TableLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            dimen(R.dimen.world_cup_record_row_height),
        )
        isBaselineAligned = false
        setBackgroundResource(R.drawable.world_cup_table_header)
        addView(buildCell("会员名称", isHeader = true, widthRes = R.dimen.world_cup_record_column_width))
        addView(
            buildCell(
                text = if (title == "邀请记录") "邀请时间" else "奖励时间",
                isHeader = true,
                widthRes = R.dimen.world_cup_record_column_width,
            ),
        )
        addView(buildCell("奖励内容", isHeader = true, widthRes = R.dimen.world_cup_record_column_width))
        addView(buildCell("奖励金额", isHeader = true, widthRes = R.dimen.world_cup_record_column_width))
        addView(buildCell("状态", isHeader = true, widthRes = R.dimen.world_cup_record_column_width))
    }

    /**
     * Cells follow the header's column order; only the first cell and the status cell pass edge
     * column indices, so only they can get rounded corners.
     */
    private fun buildRecordRow(record: WorldCupRecordItem, isLastRow: Boolean): TableRow =
        TableRow(requireContext()).apply {
            layoutParams = TableLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dimen(R.dimen.world_cup_record_row_height),
            )
            isBaselineAligned = false
            addView(buildCell(record.memberAccount, isHeader = false, widthRes = R.dimen.world_cup_record_column_width, isLastRow = isLastRow, columnIndex = COLUMN_INDEX_FIRST))
            addView(buildCell(formatRecordTime(record.timeText), isHeader = false, widthRes = R.dimen.world_cup_record_column_width, isLastRow = isLastRow, textScaleX = .92f))
            addView(buildCell(record.rewardContent, isHeader = false, widthRes = R.dimen.world_cup_record_column_width, isLastRow = isLastRow, lineSpacingExtra = dimenFloat(R.dimen.world_cup_record_reward_line_spacing)))
            addView(buildCell(formatAmount(record.rewardAmount), isHeader = false, widthRes = R.dimen.world_cup_record_column_width, isLastRow = isLastRow))
            addView(buildStatusCell(record, isLastRow))
        }

    /**
     * A single cell spans all RECORD_COLUMN_COUNT columns; it passes COLUMN_INDEX_MIDDLE, so its
     * border stays square even though isLastRow is true.
     */
    private fun buildEmptyRow(): TableRow = TableRow(requireContext()).apply {
        layoutParams = TableLayout.LayoutParams(
            dimen(R.dimen.world_cup_record_empty_row_width),
            dimen(R.dimen.world_cup_record_row_height),
        )
        addView(
            TextView(requireContext()).apply {
                text = "暂无数据"
                gravity = Gravity.CENTER
                textSize = 12f
                includeFontPadding = false
                setTextColor(ContextCompat.getColor(requireContext(), CommonR.color.color_888888))
                background = buildBodyCellBackground(isLastRow = true, columnIndex = COLUMN_INDEX_MIDDLE)
                layoutParams = TableRow.LayoutParams(
                    dimen(R.dimen.world_cup_record_empty_row_width),
                    dimen(R.dimen.world_cup_record_row_height),
                ).apply { span = RECORD_COLUMN_COUNT }
            },
        )
    }

    /**
     * Builds a fixed-width cell. A header is one line, ellipsized at the end; a body cell wraps to
     * at most two lines with no ellipsis.
     */
    private fun buildCell(
        text: String,
        isHeader: Boolean,
        widthRes: Int,
        isLastRow: Boolean = false,
        columnIndex: Int = COLUMN_INDEX_MIDDLE,
        textScaleX: Float = 1f,
        lineSpacingExtra: Float = 0f,
    ): TextView = TextView(requireContext()).apply {
        this.text = text
        gravity = Gravity.CENTER
        minHeight = dimen(R.dimen.world_cup_record_row_height)
        setPadding(0, 0, 0, 0)
        textSize = 12f
        this.textScaleX = textScaleX
        includeFontPadding = false
        maxLines = if (isHeader) 1 else 2
        ellipsize = if (isHeader) TextUtils.TruncateAt.END else null
        // Adds extra spacing with a multiplier of 1, so only the reward column, which passes a
        // dimension, gets wider line spacing.
        setLineSpacing(lineSpacingExtra, 1f)
        setTextColor(ContextCompat.getColor(requireContext(), if (isHeader) CommonR.color.color_FFFFFF_000000 else CommonR.color.color_000000_ffffff))
        if (isHeader) setTypeface(Typeface.DEFAULT_BOLD)
        // Only body cells get the per-cell border; header cells stay transparent over the row
        // background.
        if (!isHeader) background = buildBodyCellBackground(isLastRow, columnIndex)
        layoutParams = TableRow.LayoutParams(
            dimen(widthRes),
            dimen(R.dimen.world_cup_record_row_height),
        )
    }

    /**
     * A FrameLayout keeps the bordered, full-size cell and centres a smaller, fixed-size status
     * button inside it.
     */
    private fun buildStatusCell(record: WorldCupRecordItem, isLastRow: Boolean): View {
        val isClaimable = record.status == WorldCupRecordStatus.CLAIMABLE
        return FrameLayout(requireContext()).apply {
            background = buildBodyCellBackground(isLastRow, columnIndex = COLUMN_INDEX_LAST)
            layoutParams = TableRow.LayoutParams(
                dimen(R.dimen.world_cup_record_column_width),
                dimen(R.dimen.world_cup_record_row_height),
            )
            addView(
                TextView(requireContext()).apply {
                    text = statusText(record.status)
                    gravity = Gravity.CENTER
                    textSize = 14f
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            when {
                                isClaimable -> CommonR.color.color_000000
                                record.status == WorldCupRecordStatus.PROCESSING -> CommonR.color.color_F4A700
                                else -> CommonR.color.color_888888
                            },
                        ),
                    )
                    setTypeface(null, Typeface.BOLD)
                    setBackgroundResource(if (isClaimable) R.drawable.shape_c2f200_r4 else R.drawable.shape_000000_ffffff_8_r4)
                    layoutParams = FrameLayout.LayoutParams(
                        dimen(R.dimen.world_cup_record_status_btn_width),
                        dimen(R.dimen.world_cup_record_status_btn_height),
                        Gravity.CENTER,
                    )
                    // Every status gets a listener, but only one built while the record was
                    // claimable posts a claim. isClaimable is captured when the cell is built, and
                    // a rebuild after markRecordClaimed replaces it.
                    setOnClickListener {
                        if (isClaimable) {
                            parentFragmentManager.setFragmentResult(
                                REQUEST_CLAIM,
                                bundleOf(
                                    KEY_RECORD_ID to record.id,
                                    KEY_IS_BET_REWARD to isBetReward,
                                ),
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * Each body cell strokes its own 1px border, so the cells together form the grid lines.
     */
    private fun buildBodyCellBackground(isLastRow: Boolean, columnIndex: Int): GradientDrawable =
        GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            setStroke(
                1,
                ContextCompat.getColor(requireContext(), CommonR.color.color_000000_FFFFFF_10),
            )
            if (isLastRow) {
                val radius = dimenFloat(R.dimen.world_cup_record_body_corner_radius)
                // cornerRadii holds x,y pairs for the top-left, top-right, bottom-right and
                // bottom-left corners. The first column rounds bottom-left (entries 6 and 7), the
                // last column rounds bottom-right (entries 4 and 5), and null keeps middle cells
                // square.
                cornerRadii = when (columnIndex) {
                    COLUMN_INDEX_FIRST -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, radius, radius)
                    COLUMN_INDEX_LAST -> floatArrayOf(0f, 0f, 0f, 0f, radius, radius, 0f, 0f)
                    else -> null
                }
            }
        }

    /**
     * Adds one button per page from 1 to totalPages, and none when totalCount is 0.
     */
    private fun updatePages(binding: DialogWorldCupRecordBinding) {
        binding.llPages.removeAllViews()
        if (totalCount <= 0) return

        for (page in 1..totalPages) {
            binding.llPages.addView(
                TextView(requireContext()).apply {
                    text = page.toString()
                    textSize = 14f
                    gravity = Gravity.CENTER
                    minWidth = dimen(R.dimen.world_cup_record_page_btn_min_width)
                    minHeight = dimen(R.dimen.world_cup_record_page_btn_height)
                    setPadding(
                        dimen(R.dimen.world_cup_record_page_btn_padding_horizontal),
                        0,
                        dimen(R.dimen.world_cup_record_page_btn_padding_horizontal),
                        0,
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (page == currentPage) CommonR.color.color_000000_FFFFFF else CommonR.color.color_888888,
                        ),
                    )
                    // With totalPages 3 and currentPage 2, tapping 2 does nothing and tapping 3
                    // posts REQUEST_PAGE with 3. The highlight moves only when the host calls
                    // setRecordPage.
                    setOnClickListener {
                        if (page != currentPage) {
                            parentFragmentManager.setFragmentResult(
                                REQUEST_PAGE,
                                bundleOf(
                                    KEY_PAGE_INDEX to page,
                                    KEY_IS_BET_REWARD to isBetReward,
                                ),
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * The when has no else branch, so it must cover every status value to compile.
     */
    private fun statusText(status: WorldCupRecordStatus): String = when (status) {
        WorldCupRecordStatus.CLAIMABLE -> "领取"
        WorldCupRecordStatus.PROCESSING -> "处理中"
        WorldCupRecordStatus.CLAIMED -> "已领取"
        WorldCupRecordStatus.EXPIRED -> "已过期"
        WorldCupRecordStatus.NOT_REACHED -> "未达标"
    }

    /**
     * Removes trailing zeros without using scientific notation: 12.500 gives "12.5", and 100.00
     * gives "100", not "1E+2".
     */
    private fun formatAmount(amount: BigDecimal): String = amount.stripTrailingZeros().toPlainString()

    /**
     * getDimensionPixelSize rounds to whole pixels for layout sizes; dimenFloat keeps the fraction
     * for radii and spacing.
     */
    private fun dimen(resId: Int): Int = resources.getDimensionPixelSize(resId)

    private fun dimenFloat(resId: Int): Float = resources.getDimension(resId)

    // Word joiners around the slash keep the date from wrapping at it.
    private fun formatRecordTime(timeText: String): String =
        timeText.trim()
            .replace(" ", "\n")
            .replace("/", "\u2060/\u2060")

    /**
     * The request and key names are public so the host can register listeners and read the
     * bundles.
     */
    companion object {
        const val TAG: String = "WorldCupRecordDialog"
        const val REQUEST_PAGE: String = "world_cup_record_page"
        const val REQUEST_CLAIM: String = "world_cup_record_claim"
        const val REQUEST_DISMISS: String = "world_cup_record_dismiss"
        const val KEY_PAGE_INDEX: String = "key_page_index"
        const val KEY_RECORD_ID: String = "key_record_id"
        const val KEY_IS_BET_REWARD: String = "key_is_bet_reward"

        private const val ARG_TITLE: String = "arg_title"
        private const val ARG_IS_BET_REWARD: String = "arg_is_bet_reward"
        // Must equal the five cells in the header and record rows, or the empty row's span will
        // not cover the table.
        private const val RECORD_COLUMN_COUNT: Int = 5
        // These values do not give a real column position; they only choose corner rounding, and
        // every inner column uses MIDDLE.
        private const val COLUMN_INDEX_FIRST: Int = 0
        private const val COLUMN_INDEX_MIDDLE: Int = 1
        private const val COLUMN_INDEX_LAST: Int = 2

        // Title and flag go into arguments, which onCreate reads back; records are supplied
        // afterwards through setRecordPage.
        fun newInstance(title: String, isBetReward: Boolean): WorldCupRecordDialog = WorldCupRecordDialog().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_IS_BET_REWARD to isBetReward,
            )
        }
    }
}
