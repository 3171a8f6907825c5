/*
 * Shows an anchor's page as one RecyclerView list built from AnchorPageItem values, each item
 * subtype mapped to its own layout and view holder. A submitted list is diffed through
 * ItemDiffCallback, then getItemViewType turns each item into an int type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder hands the item to the holder. The single
 * AnchorDetailAction given to the constructor is shared by every holder that takes callbacks, so
 * taps in any row go straight to it. Live header and empty rows are created but get no bind call
 * here.
 */
package cam.android.hp.ab.live.internal.anchor.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cam.android.hp.ab.live.internal.anchor.profile.viewholder.AnchorInfoViewHolder
import cam.android.hp.ab.live.internal.anchor.profile.viewholder.DynamicPostViewHolder
import cam.android.hp.ab.live.internal.anchor.profile.viewholder.EmptyViewHolder
import cam.android.hp.ab.live.internal.anchor.profile.viewholder.EntertainmentRowViewHolder
import cam.android.hp.ab.live.internal.anchor.profile.viewholder.LiveHeaderViewHolder
import cam.android.hp.ab.live.internal.anchor.profile.viewholder.MatchCardViewHolder
import cam.android.hp.ab.live.internal.anchor.profile.viewholder.ProfileViewHolder
import cam.android.hp.ab.live.internal.anchor.profile.viewholder.TabViewHolder
import cam.android.hp.ab.live.internal.databinding.ItemAnchorEmptyBinding
import cam.android.hp.ab.live.internal.databinding.ItemAnchorInfoBinding
import cam.android.hp.ab.live.internal.databinding.ItemAnchorProfileInfoBinding
import cam.android.hp.ab.live.internal.databinding.ItemAnchorTabBinding
import cam.android.hp.ab.live.internal.databinding.ItemDynamicPostBinding
import cam.android.hp.ab.live.internal.databinding.ItemEntertainmentRowBinding
import cam.android.hp.ab.live.internal.databinding.ItemLiveHeaderBinding
import cam.android.hp.ab.live.internal.databinding.ItemMatchCardBinding

/**
 * 主播主页 RecyclerView 适配器
 *
 * 支持多种布局类型：
 * - AnchorInfoItem: 主播信息卡片
 * - LiveHeaderItem: 直播区域标题
 * - MatchCardItem: 比赛直播卡片
 * - EntertainmentRowItem: 娱乐直播行
 * - TabItem: Tab 切换标签
 * - DynamicPostItem: 动态帖子卡片
 * - ProfileItem: 主播资料
 * - EmptyItem: 空状态
 */
class AnchorDetailAdapter(
    private val action: AnchorDetailAction
) : ListAdapter<AnchorPageItem, RecyclerView.ViewHolder>(ItemDiffCallback) {

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder; each must be distinct,
     * because RecyclerView reuses holders by this id and a clash would hand a holder of one layout
     * to an item of another.
     */
    companion object {
        private const val TYPE_ANCHOR_INFO = 0
        private const val TYPE_LIVE_HEADER = 1
        private const val TYPE_MATCH_CARD = 2
        private const val TYPE_ENTERTAINMENT_ROW = 3
        private const val TYPE_TAB = 4
        private const val TYPE_DYNAMIC_POST = 5
        private const val TYPE_PROFILE = 6
        private const val TYPE_EMPTY = 7

        /**
         * ListAdapter runs this callback when a new list is submitted: areItemsTheSame decides
         * whether two items are the same row, and only for those pairs areContentsTheSame decides
         * whether that row must be rebound.
         */
        private val ItemDiffCallback = object : DiffUtil.ItemCallback<AnchorPageItem>() {
            // Items of different subtypes fall to the else branch and never match, so a position
            // that changes from a post to the empty state is reported as a remove plus an insert.
            // Header, tab, profile and empty items always match their own kind, so any change
            // inside them shows as an update of the same row rather than a move.
            override fun areItemsTheSame(oldItem: AnchorPageItem, newItem: AnchorPageItem): Boolean {
                // 根据类型比较
                return when {
                    // 主播信息：比较 anchorId
                    oldItem is AnchorPageItem.AnchorInfoItem && newItem is AnchorPageItem.AnchorInfoItem ->
                        oldItem.data.anchorId == newItem.data.anchorId

                    // 直播头部：总是相同
                    oldItem is AnchorPageItem.LiveHeaderItem && newItem is AnchorPageItem.LiveHeaderItem ->
                        true

                    // 比赛卡片：比较 id
                    oldItem is AnchorPageItem.MatchCardItem && newItem is AnchorPageItem.MatchCardItem ->
                        oldItem.data.id == newItem.data.id

                    // 娱乐行：比较左侧卡片 id
                    oldItem is AnchorPageItem.EntertainmentRowItem &&
                    newItem is AnchorPageItem.EntertainmentRowItem -> {
                        // Row identity rests on the left card's id alone; the other fields of the
                        // row do not affect whether two rows count as the same, and only
                        // areContentsTheSame sees them.
                        oldItem.data.left.id == newItem.data.left.id
                    }

                    // Tab：总是相同
                    oldItem is AnchorPageItem.TabItem && newItem is AnchorPageItem.TabItem ->
                        true

                    // 动态帖子：比较 id
                    oldItem is AnchorPageItem.DynamicPostItem && newItem is AnchorPageItem.DynamicPostItem ->
                        oldItem.data.id == newItem.data.id

                    // 资料：总是相同
                    oldItem is AnchorPageItem.ProfileItem && newItem is AnchorPageItem.ProfileItem ->
                        true

                    // 空状态：总是相同
                    oldItem is AnchorPageItem.EmptyItem && newItem is AnchorPageItem.EmptyItem ->
                        true

                    // 其他情况：类型不同
                    else -> false
                }
            }

            // Compares with the items' equals; when it returns false DiffUtil reports a change and
            // onBindViewHolder runs again for that position with the new item.
            override fun areContentsTheSame(oldItem: AnchorPageItem, newItem: AnchorPageItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The when has no else yet still returns a value for every case, so AnchorPageItem is a sealed
     * type and a new subtype stops compilation here until it is given a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AnchorPageItem.AnchorInfoItem -> TYPE_ANCHOR_INFO
            is AnchorPageItem.LiveHeaderItem -> TYPE_LIVE_HEADER
            is AnchorPageItem.MatchCardItem -> TYPE_MATCH_CARD
            is AnchorPageItem.EntertainmentRowItem -> TYPE_ENTERTAINMENT_ROW
            is AnchorPageItem.TabItem -> TYPE_TAB
            is AnchorPageItem.DynamicPostItem -> TYPE_DYNAMIC_POST
            is AnchorPageItem.ProfileItem -> TYPE_PROFILE
            is AnchorPageItem.EmptyItem -> TYPE_EMPTY
        }
    }

    /**
     * Bindings are inflated with attachToRoot false so the parent supplies layout params while
     * RecyclerView attaches the view itself. Callbacks are passed as bound references on action,
     * so a holder calls the AnchorDetailAction method directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ANCHOR_INFO -> {
                val binding = ItemAnchorInfoBinding.inflate(inflater, parent, false)
                AnchorInfoViewHolder(binding, action::onFollowClick)
            }
            TYPE_LIVE_HEADER -> {
                val binding = ItemLiveHeaderBinding.inflate(inflater, parent, false)
                LiveHeaderViewHolder(binding)
            }
            TYPE_MATCH_CARD -> {
                val binding = ItemMatchCardBinding.inflate(inflater, parent, false)
                MatchCardViewHolder(binding, action::onMatchCardClick)
            }
            TYPE_ENTERTAINMENT_ROW -> {
                val binding = ItemEntertainmentRowBinding.inflate(inflater, parent, false)
                EntertainmentRowViewHolder(binding, action::onEntertainmentCardClick)
            }
            TYPE_TAB -> {
                val binding = ItemAnchorTabBinding.inflate(inflater, parent, false)
                TabViewHolder(binding, action::onTabSelected)
            }
            TYPE_DYNAMIC_POST -> {
                val binding = ItemDynamicPostBinding.inflate(inflater, parent, false)
                // Post rows get two callbacks, likes and image taps; the profile row below shares
                // the same onImageClick.
                DynamicPostViewHolder(binding, action::onLikeClick, action::onImageClick)
            }
            TYPE_PROFILE -> {
                val binding = ItemAnchorProfileInfoBinding.inflate(inflater, parent, false)
                ProfileViewHolder(binding, action::onImageClick)
            }
            TYPE_EMPTY -> {
                val binding = ItemAnchorEmptyBinding.inflate(inflater, parent, false)
                EmptyViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    /**
     * The safe cast yields null when the item at a position does not match the holder's subtype,
     * and the holder's bind then receives null. LiveHeaderViewHolder and EmptyViewHolder have no
     * branch, so nothing is bound to them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AnchorInfoViewHolder -> holder.bind(getItem(position) as? AnchorPageItem.AnchorInfoItem)
            is MatchCardViewHolder -> holder.bind(getItem(position) as? AnchorPageItem.MatchCardItem)
            is EntertainmentRowViewHolder -> holder.bind(getItem(position) as? AnchorPageItem.EntertainmentRowItem)
            is TabViewHolder -> holder.bind(getItem(position) as? AnchorPageItem.TabItem)
            is DynamicPostViewHolder -> holder.bind(getItem(position) as? AnchorPageItem.DynamicPostItem)
            is ProfileViewHolder -> holder.bind(getItem(position) as? AnchorPageItem.ProfileItem)
        }
    }
}
