/*
 * Shows the invite records in a paged list of ten items, with a row of page-number buttons built
 * at runtime. Records arrive through setRecords, either before the fragment is attached, when they
 * are only stored, or afterwards, when the page is redrawn at once. updatePage cuts the slice for
 * currentPage and passes it to the adapter. It then updates the total count and rebuilds the
 * number row. Each number button sets currentPage and calls updatePage again.
 */
package cam.android.hp.ab.promotion.internal.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.adapter.InviteRecordAdapter
import cam.android.hp.ab.promotion.internal.databinding.DialogInviteRecordBinding
import cam.android.hp.ab.promotion.internal.source.model.InviteFriendRecordItem
import cam.android.hp.common.utils.PixelUtil

/**
 * 邀请好友-邀请记录弹框
 */
class InviteRecordDialog : BaseDialogFragment(R.layout.dialog_invite_record) {

    companion object {
        const val TAG = "InviteRecordDialog"

        fun newInstance(): InviteRecordDialog = InviteRecordDialog()
    }

    /**
     * The full list is kept here; the adapter only ever receives one page of it.
     */
    private var allRecords: List<InviteFriendRecordItem> = emptyList()
    /**
     * One-based and not reset by setRecords; updatePage yields an empty slice if it points past
     * the data.
     */
    private var currentPage = 1
    private val pageSize = 10
    /**
     * Ceiling division, e.g. 23 records gives (23 + 9) / 10 = 3; an empty list still counts as one
     * page, so one number button appears.
     */
    private val totalPages: Int
        get() = if (allRecords.isEmpty()) 1 else (allRecords.size + pageSize - 1) / pageSize

    private val adapter: InviteRecordAdapter by lazy {
        InviteRecordAdapter()
    }

    override fun onStart() {
        super.onStart()
        // 设置弹框宽度占屏幕绝大部分
        setWidthAndHeight(0.9f, 0f)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun afterViewCreated() {
        // 关闭按钮
        getBinding<DialogInviteRecordBinding>().ivClose.setOnClickListener {
            dismiss()
        }

        // 初始化RecyclerView
        getBinding<DialogInviteRecordBinding>().rvRecords.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@InviteRecordDialog.adapter
        }

        // 初始化显示
        updatePage()
    }

    /**
     * 设置邀请记录数据
     */
    fun setRecords(records: List<InviteFriendRecordItem>) {
        allRecords = records
        // Before attachment the records are only stored; afterViewCreated renders them later,
        // because updatePage needs the binding and getString.
        if (isAdded) {
            updatePage()
        }
    }

    /**
     * 更新分页数据和界面
     */
    private fun updatePage() {
        // E.g. page 3 of 23 records: start 20, end min(30, 23) = 23, so three items are shown.
        val startIndex = (currentPage - 1) * pageSize
        val endIndex = minOf(startIndex + pageSize, allRecords.size)

        // 获取当前页数据
        val pageData = if (startIndex < allRecords.size) {
            allRecords.subList(startIndex, endIndex)
        } else {
            emptyList()
        }

        // 更新列表
        adapter.setList(pageData)

        // 更新总数显示
        getBinding<DialogInviteRecordBinding>().tvTotalCount.text =  getString(R.string.invite_friend_total_count, allRecords.size)

        // 更新页码显示
        updatePageNumbers()
    }

    /**
     * 更新页码显示
     */
    private fun updatePageNumbers() {
        // The row is cleared on every update so buttons do not pile up across page changes.
        getBinding<DialogInviteRecordBinding>().llPageNumbers.removeAllViews()

        for (i in 1..totalPages) {
            val pageView = TextView(requireContext()).apply {
                text = i.toString()
                textSize = 12f
                setPadding(PixelUtil.dip2px(8f), 0, PixelUtil.dip2px(8f), 0)

                // 设置点击事件
                setOnClickListener {
                    // Calling updatePage rebuilds this row too, which moves the highlight to the
                    // tapped number.
                    currentPage = i
                    updatePage()
                }

                // 设置选中状态
                if (i == currentPage) {
                    setTextColor(ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.color_000000_FFFFFF))
                } else {
                    setTextColor(ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.color_888888))
                }
            }

            getBinding<DialogInviteRecordBinding>().llPageNumbers.addView(pageView)
        }
    }

}
