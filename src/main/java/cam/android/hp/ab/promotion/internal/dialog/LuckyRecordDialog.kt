/*
 * Shows a paged list of reward records read from the view model of the enclosing
 * SpinWheelBonusFragment. onViewCreated wires the close icon and subscribes to three LiveData
 * values: the records, the total count and the current page. Any change reruns render, which reads
 * all three current values and rebuilds both the row list and the page buttons from scratch.
 * Tapping a page button asks the view model to load that page, so the dialog keeps no page state
 * of its own and only mirrors the LiveData.
 */
package cam.android.hp.ab.promotion.internal.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.DialogLuckyRecordBinding
import cam.android.hp.ab.promotion.internal.databinding.ItemLuckyRecordRowBinding
import cam.android.hp.ab.promotion.internal.promotion.SpinWheelBonusFragment
import cam.android.hp.ab.promotion.internal.source.model.LuckyRecordRow
import cam.android.hp.ab.promotion.internal.viewmodel.SpinWheelBonusViewModel

/**
 * 彩金记录弹窗：总条数 + 行列表（时间/礼金/状态）+ 分页按钮。
 */
class LuckyRecordDialog : BaseDialogFragment(R.layout.dialog_lucky_record) {

    companion object {
        /**
         * Caps how many page buttons are drawn; pages past this number get no button.
         */
        private const val MAX_PAGE_BUTTONS = 10
    }

    /**
     * Null when the dialog is not shown as a child of SpinWheelBonusFragment; onViewCreated then
     * dismisses at once.
     */
    private val parentViewModel: SpinWheelBonusViewModel?
        get() = (parentFragment as? SpinWheelBonusFragment)?.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        val b = getBinding<DialogLuckyRecordBinding>()
        b.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        // The close listener is set before this check, but without a view model the dialog
        // dismisses and returns before any observer is added.
        val vm = parentViewModel ?: run {
            dismissAllowingStateLoss()
            return
        }
        // All three observers call the same full render, so a change to any one value redraws
        // everything; on subscribing, each value that is already set triggers a render as well.
        vm.luckyRecords.observe(viewLifecycleOwner) { render(b, vm) }
        vm.luckyRecordsTotal.observe(viewLifecycleOwner) { render(b, vm) }
        vm.luckyRecordsCurrentPage.observe(viewLifecycleOwner) { render(b, vm) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val lp = attributes
            lp.gravity = Gravity.CENTER
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }

    private fun render(b: DialogLuckyRecordBinding, vm: SpinWheelBonusViewModel) {
        // Unset values fall back to an empty list, a total of 0 and page 1, so render can run
        // before any data arrives.
        val records = vm.luckyRecords.value.orEmpty()
        val total = vm.luckyRecordsTotal.value ?: 0
        val page = vm.luckyRecordsCurrentPage.value ?: 1
        renderRows(b, records)
        renderPaging(b, vm, total, page)
    }

    private fun renderRows(b: DialogLuckyRecordBinding, records: List<LuckyRecordRow>) {
        val inflater = LayoutInflater.from(b.root.context)
        // Rows are rebuilt on every render, so old rows must be cleared first or they would pile
        // up.
        b.llRows.removeAllViews()
        b.tvEmpty.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
        records.forEachIndexed { index, row ->
            val rowBinding = ItemLuckyRecordRowBinding.inflate(inflater, b.llRows, false)
            rowBinding.tvDate.text = row.date
            rowBinding.tvReward.text = row.reward
            rowBinding.tvStatus.text = row.status
            statusColor(row.statusCode)?.let { rowBinding.tvStatus.setTextColor(it) }
            // Only the last row hides its divider; with a single record, that row has none.
            rowBinding.divider.visibility = if (index == records.lastIndex) View.GONE else View.VISIBLE
            b.llRows.addView(rowBinding.root)
        }
    }

    private fun renderPaging(b: DialogLuckyRecordBinding, vm: SpinWheelBonusViewModel, total: Int, page: Int) {
        // The count label is set before the early returns, so it shows the total even when no
        // buttons are drawn.
        b.tvTotal.text = "共${total}条"
        b.llPageButtons.removeAllViews()
        if (total <= 0) return
        // Ceiling division by a page size of 10, then capped: a total of 23 gives (23+9)/10 = 3
        // pages; a total of 250 gives 25, cut to 10 buttons.
        val totalPages = ((total + 9) / 10).coerceAtMost(MAX_PAGE_BUTTONS)
        // A single page needs no pager, so the button row stays empty.
        if (totalPages <= 1) return
        val ctx = b.root.context
        val selectedColor = ContextCompat.getColor(ctx, cam.android.hp.ab.common.R.color.color_000000_FFFFFF)
        val defaultColor = "#888888".toColorInt()
        // 6 dp converted to pixels and truncated, e.g. 12 px at density 2.0, used as the margin on
        // both sides of each button.
        val gap = (6 * ctx.resources.displayMetrics.density).toInt()
        for (i in 1..totalPages) {
            val tv = TextView(ctx).apply {
                text = i.toString()
                textSize = 12f
                gravity = Gravity.CENTER
                setTextColor(if (i == page) selectedColor else defaultColor)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.marginStart = gap
                lp.marginEnd = gap
                layoutParams = lp
                // The current page is drawn in the selected color and gets no click listener, so
                // tapping it does not reload; other buttons call loadRecords with their 1-based
                // page number.
                isClickable = i != page
                if (i != page) {
                    setOnClickListener { vm.loadRecords(i) }
                }
            }
            b.llPageButtons.addView(tv)
        }
    }

    // null keeps the row's default status text color
    private fun statusColor(code: Int?): Int? = when (code) {
        // Codes 1 and 4 get the highlight color; 6 keeps the default; 8 and every other code, null
        // included, get the same color as unselected page buttons.
        1, 4 -> "#F4A700".toColorInt()
        8 -> "#888888".toColorInt()
        6 -> null
        else -> "#888888".toColorInt()
    }
}
