/*
 * Shows one page of gift cells, each with name, price and small image, and highlights the cell
 * whose global index equals the selected one. The caller passes the page's slice, the slice's
 * offset in the full list and the selected global index through setData. Each cell's global index
 * is that offset plus its local position, so a selection is matched across pages. Clicks only
 * report the gift, the adapter position and the global index; the highlight changes only when
 * setData is called again.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.live.api.router.source.LiveGiftCoreDTO
import cam.android.hp.ab.sports.detail.internal.databinding.ItemGiftBinding

class GiftItemAdapter(
    private val onItemClick: (gift: LiveGiftCoreDTO, position: Int, globalPosition: Int) -> Unit
) : RecyclerView.Adapter<GiftItemAdapter.GiftViewHolder>() {

    private var gifts: List<LiveGiftCoreDTO> = emptyList()
    /**
     * The initial -1 highlights no cell as long as startPosition is not negative.
     */
    private var selectedGlobalPosition: Int = -1 // 记录全局位置
    private var startPosition: Int = 0 // 当前页的起始全局位置

    fun setData(gifts: List<LiveGiftCoreDTO>, startPosition: Int, selectedGlobalPosition: Int) {
        this.gifts = gifts
        this.startPosition = startPosition
        this.selectedGlobalPosition = selectedGlobalPosition
        // A full refresh is needed because a new selection can move the highlight onto or off any
        // cell on the page.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val binding = ItemGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        // For example, startPosition 8 and local position 2 give global index 10.
        val globalPosition = startPosition + position
        holder.bind(gifts[position], globalPosition)
    }

    override fun getItemCount(): Int = gifts.size

    inner class GiftViewHolder(private val binding: ItemGiftBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(gift: LiveGiftCoreDTO, globalPosition: Int) {
            binding.tvName.text = gift.name
            binding.tvPrice.text = "￥${formatBalance(gift.price,0,true)}"
            binding.ivGift.setImageUrl(gift.smallPhotoUrl)
            // 根据全局位置判断选中状态
            if (globalPosition == selectedGlobalPosition) {
                binding.root.setBackgroundResource(R.drawable.shape_f2f9e3_stroke_c2f200_r8)
                binding.root.elevation = 4f
            } else {
                // Recycled holders may carry the highlight from an earlier bind, so this branch
                // must clear both the background and the elevation.
                binding.root.background = null
                binding.root.elevation = 0f
            }

            binding.root.setOnClickListener {
                // bindingAdapterPosition is read when the tap happens, while globalPosition was
                // fixed when the cell was bound.
                onItemClick(gift, bindingAdapterPosition, globalPosition)
            }
        }
    }
}
