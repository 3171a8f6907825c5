/*
 * Shows withdraw methods as clickable tabs in a RecyclerView fed by submitted lists. DiffUtil
 * matches tabs by type, and when only the selected flag changed it sends a payload, so the bind
 * path just toggles the selected state instead of reloading the logo and name. Clicks report the
 * item at the holder's current position to the callback.
 */
package cam.android.hp.ab.fund.internal.withdraw.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.fund.internal.databinding.ItemWithdrawTabBinding
import cam.android.hp.ab.fund.internal.withdraw.model.WithdrawMethod

/**
 * 提现方式选项卡适配器
 */
class WithdrawTabAdapter(
    private val onTabClick: (WithdrawMethod) -> Unit
) : ListAdapter<WithdrawMethod, WithdrawTabAdapter.TabViewHolder>(TabDiffCallback()) {

    companion object {
        /**
         * Marker payload; onBindViewHolder only checks that some payload exists, not its value.
         */
        private const val PAYLOAD_SELECTED_CHANGED = "selected_changed"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val binding = ItemWithdrawTabBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TabViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int, payloads: List<Any>) {
        // With no payload the base implementation forwards to the full bind; any payload means
        // only isSelected changed, e.g. a tab going from selected to unselected with the same name
        // and logo takes the else branch.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)
            holder.updateSelectedState(item)
        }
    }

    /**
     * 分化回调
     */
    private class TabDiffCallback : DiffUtil.ItemCallback<WithdrawMethod>() {
        override fun areItemsTheSame(oldItem: WithdrawMethod, newItem: WithdrawMethod): Boolean {
            // Same type means same tab, so a tab whose name changes is updated in place instead of
            // being removed and inserted.
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: WithdrawMethod, newItem: WithdrawMethod): Boolean {
            return oldItem.name == newItem.name &&
                    oldItem.logo == newItem.logo &&
                    oldItem.isSelected == newItem.isSelected
        }

        /**
         * Returning null for any other change makes RecyclerView do a full rebind.
         */
        override fun getChangePayload(oldItem: WithdrawMethod, newItem: WithdrawMethod): Any? {
            return if (
                oldItem.name == newItem.name &&
                oldItem.logo == newItem.logo &&
                oldItem.isSelected != newItem.isSelected
            ) {
                PAYLOAD_SELECTED_CHANGED
            } else {
                null
            }
        }
    }

    inner class TabViewHolder(
        private val binding: ItemWithdrawTabBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * 绑定数据
         */
        fun bind(method: WithdrawMethod, position: Int) {
            // 设置图标
            binding.iv.setImageUrl(method.logo)

            // 设置名称
            binding.tvTabName.text = method.name

            // 设置选中状态
            updateSelectedState(method)

            binding.root.setOnClickListener {
                // The position is read at click time instead of captured in bind, because the tab
                // may have moved since; NO_POSITION during removal or pending layout is ignored.
                val currentPosition = bindingAdapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val currentItem = getItem(currentPosition)
                onTabClick(currentItem)
            }
        }

        /**
         * 更新选中状态
         */
        fun updateSelectedState(method: WithdrawMethod) {
            // Setting it on the root also marks every child view selected.
            binding.root.isSelected = method.isSelected
        }
    }
}
