/*
 * Binds a list of VIP level entries to full-size pages, each showing a background, an icon, and
 * upgrade and maintenance experience amounts. The adapter reads the list it holds directly, and
 * updateData swaps in a new list and redraws every page.
 */
package cam.android.hp.ab.user.internal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.user.internal.databinding.ItemVipExpInfoBinding
import cam.android.hp.ab.user.internal.source.model.VipExtItemCombineResp
import java.math.BigDecimal

/**
 * vipList is a var so updateData can point the adapter at a new list without creating a new
 * adapter.
 */
class VipExpPagerAdapter(
    private var vipList: List<VipExtItemCombineResp>
) : RecyclerView.Adapter<VipExpPagerAdapter.VipExpViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipExpViewHolder {
        val binding =
            ItemVipExpInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )  // 设置 ViewHolder 的宽高匹配父视图
        return VipExpViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VipExpViewHolder, position: Int) {
        val vipItem = vipList[position]
        holder.bind(vipItem)
    }

    override fun getItemCount(): Int = vipList.size

    fun updateData(newList: List<VipExtItemCombineResp>) {
        vipList = newList
        // There is no per-item diff, so every visible page is rebound after the list is replaced.
        notifyDataSetChanged()
    }

    inner class VipExpViewHolder(private val binding: ItemVipExpInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VipExtItemCombineResp) {
            // vipBg and vipIcon are used as drawable resource ids.
            binding.root.setBackgroundResource(item.vipBg)
            binding.aciVipIcon.setImageResource(item.vipIcon)
            // A null amount falls back to zero before the Double conversion, so a missing value
            // looks the same as a real zero.
            binding.actVipUpgradeExp.text = formatBalance((item.upgradeExpText ?: BigDecimal.ZERO).toDouble(), 0)
            binding.actVipMaintainExp.text = formatBalance((item.maintainExp ?: BigDecimal.ZERO).toDouble(), 0)
        }
    }
}
