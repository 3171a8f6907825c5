/*
 * Bottom-sheet dialog that lists LiveListResp anchors and passes the chosen anchorId to the
 * callback, then dismisses itself. createContentView inflates the layout; onStart then wires the
 * close button, the list and its spacing. A choice reaches the callback in two ways: the row's go
 * button through the adapter's onGoClick, or a tap on the whole row.
 */
package cam.android.hp.ab.sports.detail.internal.sports.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.dialog.SafeBottomDialog
import cam.android.hp.ab.live.api.router.source.LiveListResp
import cam.android.hp.ab.sports.detail.internal.databinding.DialogChooseAnchorBinding
import cam.android.hp.ab.sports.detail.internal.databinding.ItemChooseAnchorBinding
import cam.android.hp.common.core.AppManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fondesa.recyclerviewdivider.dividerBuilder

/**
 * 选择主播弹窗
 */
class ChooseAnchorDialog(
    val list: List<LiveListResp>,
    val callback: (String) -> Unit
) : SafeBottomDialog(AppManager.currentActivity()) {
    companion object {
        private const val TAG = "ChooseAnchorDialog"

        /**
         * The dialog is built against AppManager.currentActivity() when this is called, so call it
         * while the target activity is in front.
         */
        fun show(anchors: List<LiveListResp>, call: (String) -> Unit) {
            ChooseAnchorDialog(anchors, call).show()
        }
    }

    /**
     * Set in createContentView; onStart reads it with safe calls.
     */
    private var binding: DialogChooseAnchorBinding? = null
    /**
     * Built on first use in onStart; no thread-safety lock is needed because the dialog is only
     * touched from the UI thread.
     */
    private val anchorAdapter by lazy(LazyThreadSafetyMode.NONE) { AnchorListAdapter {
        LogUtils.i(TAG, "前往: anchorId=${it.anchorId}, anchorName=${it.anchorName}, roomTitle=${it.title}")
        callback.invoke(it.anchorId)
        dismiss()
    } }

    override fun createContentView(): View {
        binding = DialogChooseAnchorBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = anchorAdapter
            anchorAdapter.setList(list)
            // size(10, 1) uses unit 1 (TypedValue.COMPLEX_UNIT_DIP), giving a 10dp gap after every
            // row, including the last.
            context.dividerBuilder()
                .size(10, 1).asSpace()
                .showLastDivider()
                .build()
                .addTo(this)
        }
        // position indexes the same list given to setList, so it matches the adapter's data.
        anchorAdapter.setOnItemClickListener { _, _, position ->
            callback.invoke(list[position].anchorId)
            dismiss()
        }
    }

    /**
     * Layout id 0 is unused because onCreateDefViewHolder inflates rows through view binding.
     */
    class AnchorListAdapter(private val onGoClick: (LiveListResp) -> Unit) : BaseQuickAdapter<LiveListResp, AnchorListAdapter.ViewHolder>(0) {
        class ViewHolder(
            parent: ViewGroup,
            val binding: ItemChooseAnchorBinding = ItemChooseAnchorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : BaseViewHolder(binding.root)

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent)
        }

        override fun convert(holder: ViewHolder, item: LiveListResp) {
            holder.binding.tvAnchorName.text = item.anchorName
            holder.binding.tvRoomName.text = item.title

            holder.binding.ifvAnchorHead.setImageUrl(item.headUrl)
            // Set again on every bind so a recycled holder reports its current item.
            holder.binding.tvGo.setOnClickListener {
                onGoClick.invoke(item)
            }
        }
    }
}
