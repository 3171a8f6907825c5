/*
 * Shows claim records in a RecyclerView, ten per page, with a row of numbered page labels below.
 * Records arrive through setRecords, which may be called before or after the view exists.
 * updatePage takes the slice of allRecords for currentPage, passes it to the adapter, sets the
 * total count and rebuilds the page labels. Each label click sets currentPage and runs that same
 * path again. Claim clicks from the adapter go to the listeners set through setOnClaimClick and
 * setOnClaimNotYetClick, and a claim click also dismisses the dialog. Records and listeners are
 * plain fields, not fragment arguments.
 */
package cam.android.hp.ab.promotion.internal.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.adapter.CompensateRecordAdapter
import cam.android.hp.ab.promotion.internal.databinding.DialogCompensateClaimRecordBinding
import cam.android.hp.ab.promotion.internal.source.model.CompensateProfitRecord
import cam.android.hp.common.utils.PixelUtil

/**
 * 优惠领取记录弹窗
 * 显示优惠领取历史记录，支持分页
 */
class CompensateClaimRecordDialog : BaseDialogFragment(R.layout.dialog_compensate_claim_record) {

    companion object {
        const val TAG = "CompensateClaimRecordDialog"

        fun newInstance(): CompensateClaimRecordDialog = CompensateClaimRecordDialog()
    }

    /**
     * Holds the full record list. Each page is a subList view over it.
     */
    private var allRecords: List<CompensateProfitRecord> = emptyList()
    /**
     * The page number is 1-based; updatePage converts it into a start offset.
     */
    private var currentPage = 1
    private val pageSize = 10
    
    // 点击回调
    private var onClaimClick: (CompensateProfitRecord) -> Unit = {}
    private var onClaimNotYetClick: (CompensateProfitRecord) -> Unit = {}

    /**
     * Ceiling division: 25 records give (25 + 9) / 10 = 3 pages. An empty list still counts as one
     * page, so a single label "1" appears.
     */
    private val totalPages: Int
        get() = if (allRecords.isEmpty()) 1 else (allRecords.size + pageSize - 1) / pageSize

    override fun onStart() {
        super.onStart()
        setWidthAndHeight(0.9f, 0f)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Records stored before this point are drawn here by the first updatePage call.
     */
    override fun afterViewCreated() {
        val b = getBinding<DialogCompensateClaimRecordBinding>()

        b.ivClose.setOnClickListener { 
            dismiss()
        }

        // 初始化 RecyclerView
        b.rvRecords.layoutManager = LinearLayoutManager(requireContext())
        b.rvRecords.adapter = adapter

        // 显示初始数据
        updatePage()
    }

    /**
     * 设置所有记录数据
     */
    fun setRecords(records: List<CompensateProfitRecord>) {
        allRecords = records
        // Before the fragment is added, the records are only stored, and afterViewCreated draws
        // them later. currentPage is kept as it is, not reset to 1.
        if (isAdded) {
            updatePage()
        }
    }

    /**
     * 设置领取按钮点击监听
     */
    fun setOnClaimClick(listener: (CompensateProfitRecord) -> Unit) {
        // The adapter's lambdas read this field when a click happens, so a listener set after the
        // adapter was created still takes effect.
        onClaimClick = listener
    }
    
    /**
     * 设置未到领取时间点击监听
     */
    fun setOnClaimNotYetClick(listener: (CompensateProfitRecord) -> Unit) {
        onClaimNotYetClick = listener
    }

    private fun updatePage() {
        val b = getBinding<DialogCompensateClaimRecordBinding>()
        
        // 计算当前页的数据
        val start = (currentPage - 1) * pageSize
        val end = minOf(start + pageSize, allRecords.size)
        val currentPageRecords = if (allRecords.isEmpty()) {
            // 空数据时显示一条空状态
            listOf(CompensateProfitRecord(null, null, null, null, 0, null, null))
        } else if (start < allRecords.size) {
            allRecords.subList(start, end)
        } else {
            // This branch runs when currentPage is past the end. For example, page 3 stays
            // selected after setRecords swaps 25 records for 5, and the list then shows no rows.
            emptyList()
        }
        
        adapter.setList(currentPageRecords)

        // 更新总记录数
        b.tvTotalCount.text = getString(R.string.compensate_total_count, allRecords.size)

        // 更新页码显示
        updatePageNumbers()
    }

    private fun updatePageNumbers() {
        val b = getBinding<DialogCompensateClaimRecordBinding>()
        // The labels are rebuilt from scratch on every update, so their number and the highlighted
        // page always match totalPages and currentPage.
        b.llPageNumbers.removeAllViews()

        val total = totalPages
        for (i in 1..total) {
            val pageView = TextView(requireContext()).apply {
                text = i.toString()
                textSize = 12f
                setPadding(PixelUtil.dip2px(8f), 0, PixelUtil.dip2px(8f), 0)
                
                setOnClickListener {
                    // Each label captures its own i, so a tap jumps straight to that page and
                    // redraws the list and labels.
                    currentPage = i
                    updatePage()
                }
                
                // 设置样式
                if (i == currentPage) {
                    // 当前页样式
                    setTextColor(ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.color_000000_FFFFFF))
                } else {
                    // 其他页样式
                    setTextColor(ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.color_888888))
                }
            }
            b.llPageNumbers.addView(pageView)
        }
    }

    /**
     * 记录列表适配器
     */
    private val adapter by lazy {
        // Created lazily on first use in afterViewCreated. A claim click forwards the record and
        // then dismisses, while a not-yet click only forwards and leaves the dialog open.
        CompensateRecordAdapter(
            onClaimClick = { record ->
                onClaimClick(record)
                dismiss()
            },
            onClaimNotYetClick = { record ->
                onClaimNotYetClick(record)
            }
        )
    }
}
