/*
 * Shows MatchItem cards in a single column, each inflated from the shared info card layout.
 * ListAdapter diffs each submitted list with MatchItemDiffCallback and rebinds only the rows that
 * changed. Each bind sets the header's visibility on both branches, and sets its text, colour and
 * alignment from the item's kind and side. It always sets the body and a background chosen by
 * kind, so a recycled holder keeps nothing visible from its previous item.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.CardKind
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.MatchItem
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.Side

/**
 * 단일 컬럼 전용 Adapter
 * 섹션 헤더는 Side에 따라 정렬
 */
class SingleColumnMatchAdapter : ListAdapter<MatchItem, RecyclerView.ViewHolder>(MatchItemDiffCallback()) {
    
    companion object {
        /**
         * This is the only view type and is returned for every position, and onCreateViewHolder
         * ignores viewType, so adding a second type requires changing both methods.
         */
        private const val VIEW_TYPE_CARD = 1
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_info_card, parent, false)
        return CardViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The check always passes because onCreateViewHolder only creates CardViewHolder; it
        // serves as a safe cast, not as a choice between branches.
        if (holder is CardViewHolder) {
            holder.bind(item)
        }
    }
    
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_CARD
    }
    
    /**
     * 카드 ViewHolder
     * - 섹션 헤더를 Side에 따라 정렬
     */
    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every bind; if the layout lacks one of
         * these ids, assigning the null result to a non-null property throws.
         */
        private val tvSectionHeader: TextView = itemView.findViewById(R.id.tvSectionHeader)
        private val cardContainer: LinearLayout = itemView.findViewById(R.id.cardContainer)
        private val tvBody: TextView = itemView.findViewById(R.id.tvBody)
        
        fun bind(item: MatchItem) {
            // 섹션 헤더 표시
            if (item.showSectionHeader) {
                // Visibility is set again here because a recycled holder may have had its header
                // hidden by the else branch.
                tvSectionHeader.visibility = View.VISIBLE
                
                // 섹션 타입에 따라 헤더 텍스트 결정 및 색상 설정
                when (item.kind) {
                    CardKind.NEUTRAL -> {
                        tvSectionHeader.text = itemView.context.getString(R.string.match_info_neutral)
                        tvSectionHeader.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                cam.android.hp.ab.common.R.color.color_000000_ffffff
                            )
                        )
                    }
                    CardKind.ADVANTAGE -> {
                        tvSectionHeader.text = itemView.context.getString(R.string.match_info_advantage)
                        tvSectionHeader.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.advantage_text_color
                            )
                        )
                    }
                    CardKind.DISADVANTAGE -> {
                        tvSectionHeader.text = itemView.context.getString(R.string.match_info_disadvantage)
                        tvSectionHeader.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.disadvantage_text_color
                            )
                        )
                    }
                }
                
                // Side에 따라 헤더 정렬 (LEFT: 시작, RIGHT: 끝, NONE: 가운데)
                tvSectionHeader.textAlignment = when (item.side) {
                    // For example, a header with side RIGHT is aligned to the end of the text
                    // direction, so it moves to the left in right-to-left text.
                    Side.LEFT -> View.TEXT_ALIGNMENT_TEXT_START
                    Side.RIGHT -> View.TEXT_ALIGNMENT_TEXT_END
                    Side.NONE -> View.TEXT_ALIGNMENT_CENTER
                }
            } else {
                // A hidden header keeps the text, colour and alignment of an earlier item; the
                // branch above overwrites all three before the header is shown again.
                tvSectionHeader.visibility = View.GONE
            }
            
            // 본문 텍스트 설정
            tvBody.text = item.body ?: ""
            
            // 카테고리에 따른 배경 설정
            when (item.kind) {
                // The background follows kind whether or not the header is shown, so cards without
                // a header still carry their kind's colour.
                CardKind.NEUTRAL -> {
                    cardContainer.setBackgroundResource(R.drawable.shape_info_card_gray_bg)
                }
                CardKind.ADVANTAGE -> {
                    cardContainer.setBackgroundResource(R.drawable.shape_info_card_red_bg)
                }
                CardKind.DISADVANTAGE -> {
                    cardContainer.setBackgroundResource(R.drawable.shape_info_card_blue_bg)
                }
            }
        }
    }
}
