/*
 * Feeds a RecyclerView with two kinds of dashboard card: stats cards with three tabs and a row of
 * circular-progress stat items, and match-info cards whose items are split into left, right and
 * neutral inner lists. updateItems swaps in a whole new list and redraws every row.
 * setTabSelectedListener stores a callback that is handed to each stats holder when it is bound.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the two type constants,
 * because the casts in onBindViewHolder depend on that mapping. Team names and logos come from
 * SportDetailRepository's shared fields, not from the card data.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.decoration.addSpacingDecoration
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.CardKind
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.DashboardItem
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.MatchInfoCardData
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.MatchItem
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.Side
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.StatItem
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.StatsCardData
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.util.EmptyStateHandler
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.util.TextStyler
import cam.android.hp.ab.sports.detail.internal.widget.CircularProgressView
import cam.android.hp.framework.StatusViewLayout
import com.google.android.material.tabs.TabLayout

class DashboardAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = listOf<DashboardItem>()
    /**
     * Read when a stats card is bound, but a holder's tab listener keeps the value it saw on its
     * first bind, so a later setTabSelectedListener call does not reach holders that already have
     * tabs.
     */
    private var tabSelectedListener: ((Int) -> Unit)? = null
    
    companion object {
        private const val TYPE_STATS_CARD = 0
        private const val TYPE_MATCH_INFO_CARD = 1
    }
    
    /**
     * The `when` is used as an expression with no else branch, so the compiler forces every
     * DashboardItem subtype to be matched here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is DashboardItem.StatsCard -> TYPE_STATS_CARD
            is DashboardItem.MatchInfoCard -> TYPE_MATCH_INFO_CARD
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        
        return when (viewType) {
            TYPE_STATS_CARD -> {
                val view = inflater.inflate(R.layout.item_stats_card, parent, false)
                StatsCardViewHolder(view, context)
            }
            TYPE_MATCH_INFO_CARD -> {
                val view = inflater.inflate(R.layout.item_match_info_unified_card, parent, false)
                MatchInfoCardViewHolder(view, context)
            }
            else -> {
                // Reached only if getItemViewType returns something other than the two constants.
                throw IllegalArgumentException("Unknown view type: $viewType")
            }
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only while getItemViewType maps StatsCard to TYPE_STATS_CARD and
        // MatchInfoCard to TYPE_MATCH_INFO_CARD.
        when (val item = items[position]) {
            is DashboardItem.StatsCard -> {
                (holder as StatsCardViewHolder).bind(item.data, tabSelectedListener)
            }
            is DashboardItem.MatchInfoCard -> {
                (holder as MatchInfoCardViewHolder).bind(item.data)
            }
        }
    }
    
    override fun getItemCount(): Int = items.size
    
    /**
     * No diffing is done, so every visible holder is rebound and every stats card rebuilds its
     * stat rows.
     */
    fun updateItems(newItems: List<DashboardItem>) {
        items = newItems
        notifyDataSetChanged()
    }
    
    fun setTabSelectedListener(listener: (Int) -> Unit) {
        this.tabSelectedListener = listener
    }
    
    class StatsCardViewHolder(
        itemView: View,
        private val context: Context
    ) : RecyclerView.ViewHolder(itemView) {
        
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        private val tabLayout: TabLayout = itemView.findViewById(R.id.tabLayout)
        private val statsContainer: LinearLayout = itemView.findViewById(R.id.statsContainer)
        private val statusLayout: StatusViewLayout = itemView.findViewById(R.id.statusLayout)
        
        /**
         * Starts at 0 because TabLayout selects the first tab it is given. The listener is
         * attached after the tabs are added, so that first selection is not reported.
         */
        private var currentSelectedTabIndex = 0
        /**
         * Set around the programmatic selectTab in bind so the synchronous onTabSelected callback
         * does not echo a data-driven change back to tabSelectedListener.
         */
        private var isTabUpdatingInternally = false

        fun bind(data: StatsCardData, tabSelectedListener: ((Int) -> Unit)?) {
            tvTitle.text = data.title
            if (!data.description.isNullOrBlank()) {
                tvDescription.text = data.description
                tvDescription.visibility = View.VISIBLE
            } else {
                tvDescription.gone()
            }
            
            // Tabs and the listener are added only once per holder, and recycled holders keep
            // them. Without this check, each rebind would add three more tabs and another
            // listener.
            if (tabLayout.tabCount == 0) {
                tabLayout.addTab(tabLayout.newTab().setText(context.getString(R.string.dashboard_tab_size)))
                tabLayout.addTab(tabLayout.newTab().setText(context.getString(R.string.dashboard_tab_handicap)))
                tabLayout.addTab(tabLayout.newTab().setText(context.getString(R.string.dashboard_tab_moneyline)))
                
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // A null tab is treated as position 0.
                        val position = tab?.position ?: 0
                        if (!isTabUpdatingInternally) {
                            currentSelectedTabIndex = position
                            tabSelectedListener?.invoke(position)
                        }
                    }
                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })

            }
            
            // Only an in-range index that differs from the current one moves the tab. With three
            // tabs and current 0, an index of 2 selects the third tab, while -1 or 3 are ignored.
            if (data.selectedTabIndex != currentSelectedTabIndex && 
                data.selectedTabIndex >= 0 && 
                data.selectedTabIndex < tabLayout.tabCount) {
                
                isTabUpdatingInternally = true
                currentSelectedTabIndex = data.selectedTabIndex
                tabLayout.selectTab(tabLayout.getTabAt(data.selectedTabIndex))
                isTabUpdatingInternally = false
            }

            // The early return skips removeAllViews, so the container keeps any rows added by an
            // earlier bind.
            if (data.items.isEmpty()) {
                EmptyStateHandler.showEmptyState(statusLayout, context)
                return
            } else {
                EmptyStateHandler.showContent(statusLayout)
            }

            // Cleared before rebuilding so a rebind does not append a second set of rows.
            statsContainer.removeAllViews()
            
            val totalItemsCount = data.items.size
            
            data.items.forEach { statItem ->
                val itemView = createStatItem(statItem, totalItemsCount)
                statsContainer.addView(itemView)
            }
        }

        /**
         * Inflates one stat row without attaching it, so the caller's addView does the attaching.
         * With three items the value and percentage text are 12sp, and with two they are 13sp.
         */
        private fun createStatItem(item: StatItem, totalItemsCount: Int): View {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_stat_detail, statsContainer, false)
            
            val tvLabel = itemView.findViewById<TextView>(R.id.tvLabel)
            tvLabel.text = item.label
            
            // Smaller text when more than two stats share the row
            val textSize = if (totalItemsCount > 2) 12f else 13f
            
            val tvValue = itemView.findViewById<TextView>(R.id.tvValue)
            tvValue.text = TextStyler.styleOddsText(item.value, context)
            tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            
            val tvPercentage = itemView.findViewById<TextView>(R.id.tvPercentage)
            tvPercentage.text = TextStyler.stylePercentageText(item.percentageText, context)
            tvPercentage.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            
            val progressView = itemView.findViewById<CircularProgressView>(R.id.progressView)
            // If percentage has a fraction, toInt cuts it off toward zero, so 66.7 becomes 66.
            progressView.progress = item.percentage.toInt()
            progressView.progressColor = ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.color_FF0000)
            progressView.progressBackgroundColor = ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.design_gray_scale_300)

            return itemView
        }
    }
    
    /**
     * Shows the home and away teams with three inner lists. The inner adapters and pool are built
     * once per holder and reused on every bind.
     */
    class MatchInfoCardViewHolder(
        itemView: View,
        private val context: Context
    ) : RecyclerView.ViewHolder(itemView) {
        
        private val tvLeftTeam: TextView = itemView.findViewById(R.id.tvLeftTeam)
        private val tvRightTeam: TextView = itemView.findViewById(R.id.tvRightTeam)
        private val ivLeftLogo: ImageView = itemView.findViewById(R.id.ivLeftLogo)
        private val ivRightLogo: ImageView = itemView.findViewById(R.id.ivRightLogo)
        private val leftRecyclerView: RecyclerView = itemView.findViewById(R.id.leftRecyclerView)
        private val rightRecyclerView: RecyclerView = itemView.findViewById(R.id.rightRecyclerView)
        private val neutralRecyclerView: RecyclerView = itemView.findViewById(R.id.neutralRecyclerView)
        private val statusLayout: StatusViewLayout = itemView.findViewById(R.id.statusLayout)
        
        // Pool shared by the three inner lists of this holder. Only
        // view type 1 is raised to 20 cached views; other types keep RecyclerView's default
        // cap of 5.
        private val sharedPool = RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(1, 20) 
        }
        
        /**
         * Each inner adapter lives as long as the holder. bind replaces its contents through
         * submitList instead of creating a new adapter.
         */
        private val leftAdapter = SingleColumnMatchAdapter()
        private val rightAdapter = SingleColumnMatchAdapter()
        private val neutralAdapter = NeutralInfoAdapter()
        
        init {
            // Each list needs its own LinearLayoutManager, since one layout manager cannot serve
            // two RecyclerViews. Only the recycled-view pool is shared.
            leftRecyclerView.layoutManager = LinearLayoutManager(leftRecyclerView.context)

            leftRecyclerView.adapter = leftAdapter
            leftRecyclerView.setHasFixedSize(true)
            leftRecyclerView.addSpacingDecoration(8)
            leftRecyclerView.setRecycledViewPool(sharedPool)
            
            rightRecyclerView.layoutManager = LinearLayoutManager(rightRecyclerView.context)
            rightRecyclerView.adapter = rightAdapter
            rightRecyclerView.setHasFixedSize(true)
            rightRecyclerView.addSpacingDecoration(8)
            rightRecyclerView.setRecycledViewPool(sharedPool)
            
            neutralRecyclerView.layoutManager = LinearLayoutManager(neutralRecyclerView.context)
            neutralRecyclerView.adapter = neutralAdapter
            neutralRecyclerView.setHasFixedSize(true)
            neutralRecyclerView.addSpacingDecoration(8)
            neutralRecyclerView.setRecycledViewPool(sharedPool)
        }
        
        fun bind(data: MatchInfoCardData) {
            // The same repository values appear on every match-info card, whatever the data passed
            // in holds.
            tvLeftTeam.text = SportDetailRepository.homeName
            tvRightTeam.text = SportDetailRepository.awayName

            ivLeftLogo.setImageUrl(SportDetailRepository.homeLogo, cam.android.hp.ab.common.R.drawable.ic_logo)
            ivRightLogo.setImageUrl(SportDetailRepository.awayLogo, cam.android.hp.ab.common.R.drawable.ic_logo)
            
            // Content is shown if any one of the five lists has an item. Only when all five are
            // empty is the empty state shown.
            val hasAnyItems = data.leftAdvantageItems.isNotEmpty() || 
                             data.rightAdvantageItems.isNotEmpty() ||
                             data.leftDisadvantageItems.isNotEmpty() ||
                             data.rightDisadvantageItems.isNotEmpty() ||
                             data.neutralItems.isNotEmpty()
            
            // Returning here leaves the inner adapters holding the lists from the previous bind.
            if (!hasAnyItems) {
                EmptyStateHandler.showEmptyState(statusLayout, context)
                return
            } else {
                EmptyStateHandler.showContent(statusLayout)
            }
            
            val (leftItems, rightItems, neutralItems) = buildSeparatedItemLists(data)
            
            leftAdapter.submitList(leftItems)
            rightAdapter.submitList(rightItems)
            neutralAdapter.submitList(neutralItems)
        }
        
        /**
         * Builds the left list as advantages then disadvantages, and the right list the same way.
         * Only index 0 of each group carries the label flag, and neutral items never do. For
         * example, left advantages [a, b] and left disadvantages [c] give left = [a (label), b, c
         * (label)].
         */
        private fun buildSeparatedItemLists(data: MatchInfoCardData): Triple<List<MatchItem>, List<MatchItem>, List<MatchItem>> {
            val left = mutableListOf<MatchItem>()
            val right = mutableListOf<MatchItem>()
            val neutral = mutableListOf<MatchItem>()
            
            var isFirstLeftAdvantage = true
            data.leftAdvantageItems.forEachIndexed { index, item ->
                val showAdvantageLabel = isFirstLeftAdvantage && index == 0
                if (showAdvantageLabel) isFirstLeftAdvantage = false
                left.add(MatchItem.createCard(item.body, Side.LEFT, CardKind.ADVANTAGE, showAdvantageLabel))
            }
            
            var isFirstLeftDisadvantage = true
            data.leftDisadvantageItems.forEachIndexed { index, item ->
                val showDisadvantageLabel = isFirstLeftDisadvantage && index == 0
                if (showDisadvantageLabel) isFirstLeftDisadvantage = false
                left.add(MatchItem.createCard(item.body, Side.LEFT, CardKind.DISADVANTAGE, showDisadvantageLabel))
            }
            
            var isFirstRightAdvantage = true
            data.rightAdvantageItems.forEachIndexed { index, item ->
                val showAdvantageLabel = isFirstRightAdvantage && index == 0
                if (showAdvantageLabel) isFirstRightAdvantage = false
                right.add(MatchItem.createCard(item.body, Side.RIGHT, CardKind.ADVANTAGE, showAdvantageLabel))
            }
            
            var isFirstRightDisadvantage = true
            data.rightDisadvantageItems.forEachIndexed { index, item ->
                val showDisadvantageLabel = isFirstRightDisadvantage && index == 0
                if (showDisadvantageLabel) isFirstRightDisadvantage = false
                right.add(MatchItem.createCard(item.body, Side.RIGHT, CardKind.DISADVANTAGE, showDisadvantageLabel))
            }
            
            data.neutralItems.forEach { item ->
                neutral.add(MatchItem.createCard(item.body, Side.NONE, CardKind.NEUTRAL, false))
            }
            
            return Triple(left, right, neutral)
        }
    }
}
