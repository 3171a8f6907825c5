package cam.android.hp.ab.sports.detail.internal.sports.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.MatchItem

/**
 * 중립 정보 슬롯 전용 Adapter
 * 중립 정보만 단일 RecyclerView로 표시
 */
class NeutralInfoAdapter : ListAdapter<MatchItem, RecyclerView.ViewHolder>(MatchItemDiffCallback()) {
    
    companion object {
        private const val VIEW_TYPE_NEUTRAL_CARD = 1
    }
    
    /**
     * viewType is ignored because every row inflates the same card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_info_card, parent, false)
        return NeutralCardViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The check always passes, since onCreateViewHolder creates only NeutralCardViewHolder.
        if (holder is NeutralCardViewHolder) {
            // The title follows the adapter position rather than the item, so whichever item sits
            // at index 0 shows it.
            holder.bind(item, position == 0) // 첫 번째 아이템이 타이틀 표시
        }
    }
    
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_NEUTRAL_CARD
    }
    
    /**
     * 중립 정보 전용 카드 ViewHolder
     * - 헤더 없음
     * - 첫 번째 아이템만 중립 정보 타이틀 표시
     */
    class NeutralCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvSectionHeader: TextView = itemView.findViewById(R.id.tvSectionHeader)
        private val cardContainer: LinearLayout = itemView.findViewById(R.id.cardContainer)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvBody: TextView = itemView.findViewById(R.id.tvBody)
        
        fun bind(item: MatchItem, isFirstItem: Boolean) {
            // 섹션 헤더 숨김 (중립 정보는 헤더 없음)
            tvSectionHeader.visibility = View.GONE
            
            // 첫 번째 아이템만 타이틀 표시, 나머지는 숨김
            if (isFirstItem) {
                // Recycled holders keep their old visibility, so both branches set it.
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = itemView.context.getString(R.string.match_info_neutral)
                // The size is only set here; other rows hide the title, so their size never shows.
                tvTitle.textSize = 16f // 크게 표시
            } else {
                // A recycled first-row view would otherwise keep showing the title on a later row.
                tvTitle.visibility = View.GONE
            }
            
            // 본문 텍스트 설정
            tvBody.text = item.body ?: ""
            
            // 회색 배경 설정
            cardContainer.setBackgroundResource(R.drawable.shape_info_card_gray_bg)
        }
    }
}
