/*
 * Shows one card per VIP rebate config, each with its level, rebate cap and two rows of per-game
 * rebate ratios. submitList and setAllGameNames both replace state and redraw every row. When a
 * full game-name list has been set, every card lists the same games in the same order, showing 0%
 * for games its config lacks. Without that list, each card lists only its own configured games.
 * Each bind rebuilds the game rows by inflating one child view per game.
 */
package cam.android.hp.ab.promotion.internal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.promotion.internal.databinding.ItemRebateGameRatioBinding
import cam.android.hp.ab.promotion.internal.databinding.ItemRebateVipCardBinding
import cam.android.hp.ab.promotion.internal.source.model.RebateConfigV2Resp

/**
 * 返水方案VIP卡片适配器
 * 用于显示VIP等级、总回水上限及各游戏回水比例
 * 布局方式：垂直排列卡片 + 卡片内游戏回水比例两行布局
 */
class RebateVipCardAdapter : RecyclerView.Adapter<RebateVipCardAdapter.VipCardViewHolder>() {

    /** 数据列表 */
    private val items = mutableListOf<RebateConfigV2Resp>()
    
    /** 所有游戏名称列表（用于补齐不存在的游戏） */
    private var allGameNames: List<String> = emptyList()

    /**
     * 提交列表数据
     */
    fun submitList(list: List<RebateConfigV2Resp>) {
        items.clear()
        // addAll copies the elements into the adapter's own list, so later changes to the caller's
        // list do not reach it.
        items.addAll(list)
        // There is no diffing, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * 设置所有游戏名称列表
     */
    fun setAllGameNames(gameNames: List<String>) {
        allGameNames = gameNames
        // Every card's game list depends on this list, so all rows are redrawn.
        notifyDataSetChanged()
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipCardViewHolder {
        val binding = ItemRebateVipCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VipCardViewHolder(binding)
    }

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: VipCardViewHolder, position: Int) {
        // The position is passed along so bind can choose the card's top margin.
        holder.bind(items[position], position)
    }

    /**
     * 获取数据数量
     */
    override fun getItemCount(): Int = items.size

    /**
     * VIP卡片ViewHolder
     */
    inner class VipCardViewHolder(private val binding: ItemRebateVipCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * 绑定数据
         */
        fun bind(item: RebateConfigV2Resp, position: Int) {
            binding.tvVipLevel.text = "VIP${item.vipLevel ?: 0}"
            val limit = item.limitRebate ?: 0
            // A null, zero or negative limit shows "无". Only a positive limit is formatted.
            binding.tvRebateLimit.text = if (limit <= 0) "无" else formatRebateLimit(limit)
            
            // 设置卡片间距（第一条无上边距，其他条4dp上边距）
            val layoutParams = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.let {
                // The margin is set on every bind because a holder can move between the first
                // position and later ones. Reassigning layoutParams applies the change.
                it.topMargin = if (position > 0) {
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_4)
                } else {
                    0
                }
                binding.root.layoutParams = it
            }
            
            // 清空两行
            binding.llRebateRow1.removeAllViews()
            // Both rows are emptied first, because a recycled holder would otherwise add this
            // card's games after the previous card's.
            binding.llRebateRow2.removeAllViews()
            
            // 创建游戏名称到配置的映射表
            val gameConfigMap = item.gameConfigs.associateBy { it.gameName }
            
            // 确定要显示的游戏列表
            val displayGameNames = if (allGameNames.isNotEmpty()) {
                // These are non-null names. The fallback drops configs with a null gameName.
                allGameNames
            } else {
                // 如果没有所有游戏名称，使用当前VIP的游戏配置
                item.gameConfigs.mapNotNull { it.gameName }
            }
            
            val totalGames = displayGameNames.size
            
            // 计算第一行的游戏数：如果是奇数，第二行多一个
            val row1Count = totalGames / 2
            
            // 添加游戏项到两行
            displayGameNames.forEachIndexed { index, gameName ->
                val isRow1 = index < row1Count
                // row1Count is half the games, rounded down, so row 2 gets any extra. With 5
                // games, indexes 0–1 go to row 1 and 2–4 to row 2. With 1 game, row 1 stays empty.
                val container = if (isRow1) binding.llRebateRow1 else binding.llRebateRow2
                
                // 获取配置中的值（如果不存在则为0）
                val gameConfig = gameConfigMap[gameName]
                // associateBy keeps the last config when two share a name. A missing config or a
                // null ratio becomes 0.0, which prints as "0%".
                val ratio = gameConfig?.rebateRatio ?: 0.0
                
                val gameBinding = ItemRebateGameRatioBinding.inflate(
                    LayoutInflater.from(binding.root.context), container, false
                )
                gameBinding.tvGameName.text = gameName
                gameBinding.tvRatio.text = formatRebateRatio(ratio)
                
                // 每行最后一个不显示分隔线
                val isLastItemInRow = if (isRow1) {
                    // Row 1 ends at index row1Count - 1, and row 2 ends at the overall last index.
                    // With 5 games, indexes 1 and 4 hide their dividers.
                    index == row1Count - 1
                } else {
                    index == displayGameNames.size - 1
                }
                gameBinding.divider.visibility = if (isLastItemInRow) View.GONE else View.VISIBLE
                
                container.addView(gameBinding.root)
            }
        }

        /**
         * 格式化返水上限：去掉 ".00" 小数部分
         */
        private fun formatRebateLimit(limit: Int): String {
            // Any ".00" is stripped from the text returned by StringUtils.formatString.
            return "${StringUtils.formatString(limit.toString()).replace(".00", "").replace(",",",")}"
        }

        /**
         * 格式化返水比例：0.005 -> "0.5%"
         */
        private fun formatRebateRatio(ratio: Double): String {
            val percentage = ratio * 100
            // Whole percentages print without decimals, so 12.0 gives "12%". Other values are
            // rounded to two places and trailing zeros are dropped: 1.25 gives "1.25%" and 1.50
            // gives "1.5%".
            return if (percentage == percentage.toLong().toDouble()) {
                "${percentage.toLong()}%"
            } else {
                String.format("%.2f", percentage).trimEnd('0').trimEnd('.') + "%"
            }
        }
    }
}
