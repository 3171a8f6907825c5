/*
 * Builds and publishes a dashboard list of two cards, a stats card and a match info card, from an
 * intelligence flow that starts being collected when the view model is created. Each non-null
 * emission refreshes three per-tab stat caches. The first emission builds the whole list. Later
 * emissions patch the existing cards in place. Switching tabs only re-reads the cached stats for
 * the chosen tab and never fetches again, so the stat caches must be filled before any list is
 * built or patched.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.source.dashboard.SportDashboardRepository
import cam.android.hp.ab.sports.detail.internal.source.resp.IntelligenceDTO
import cam.android.hp.ab.sports.detail.internal.source.resp.IntelligenceItem
import cam.android.hp.ab.sports.detail.internal.source.resp.IntelligenceResultVO
import cam.android.hp.ab.sports.detail.internal.source.resp.OddsAnalysisItem
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.CardKind
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.DashboardItem
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.MatchInfoCardData
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.MatchInfoItem
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.StatItem
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.model.StatsCardData
import cam.android.hp.framework.viewmodel.UiEventExtensions

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Locale

/**
 * Constructing this view model starts data loading through init. The savedStateHandle property is
 * declared by UiEventExtensions and overridden here.
 */
class DashboardIntelViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {

    companion object {
        private const val TAG = "DashboardIntelViewModel"
        /**
         * Tab positions are mapped to the sizeData, handicapData and winData caches by
         * getStatsByTabIndex. Any other position gives an empty stats list.
         */
        private const val TAB_OVERUNDER = 0
        private const val TAB_HANDICAP = 1
        private const val TAB_EUROPE = 2
        /**
         * These values are compared case-sensitively and exactly against
         * OddsAnalysisItem.optionType.
         */
        private const val OPTION_TYPE_OVER = "OVER"
        private const val OPTION_TYPE_UNDER = "UNDER"
        private const val OPTION_TYPE_HOME = "HOME"
        private const val OPTION_TYPE_AWAY = "AWAY"
        private const val STATS_CARD_TITLE = "历史同赔"
        /**
         * These names are used only when the repository's home or away name is an empty string.
         */
        private const val DEFAULT_TEAM_NAME_HOME = "主队队名"
        private const val DEFAULT_TEAM_NAME_AWAY = "客队队名"
        private const val WIN_RATE_SUFFIX = "%胜率"
    }

    /**
     * Starts at 0, so the first build shows the over/under stats.
     */
    private val _selectedTabIndex = androidx.lifecycle.MutableLiveData(0)
    val selectedTabIndex: LiveData<Int> = _selectedTabIndex

    /**
     * Stays unset until the first non-null DTO arrives. loadDashboardData orders it as StatsCard
     * then MatchInfoCard. Every update writes a new list instead of mutating the old one.
     */
    private val _dashboardItems = MutableLiveData<List<DashboardItem>>()
    val dashboardItems: LiveData<List<DashboardItem>> = _dashboardItems

    /**
     * A cache is replaced only when the matching analysis list is present and non-empty. A missing
     * or empty analysis keeps the previous values.
     */
    private var sizeData: List<StatItem> = emptyList()
    private var handicapData: List<StatItem> = emptyList()
    private var winData: List<StatItem> = emptyList()

    private val _intelligenceData = MutableLiveData<IntelligenceDTO>()

    private val _intelligenceError = MutableLiveData<String?>()

    /**
     * Collection begins immediately, so observers of dashboardItems see nothing until the flow
     * emits.
     */
    init {
        loadIntelligenceData()
    }

    /**
     * Null, zero or negative counts give null, which leaves the card with no description. For
     * example, a count of 12 embeds 12 in the sentence.
     */
    private fun getDescriptionText(totalCount: Int?): String? {
        return if (totalCount != null && totalCount > 0) {
            "过去相似走势共出现${totalCount}次，数据仅供参考"
        } else {
            null
        }
    }

    /**
     * Rebuilds the whole list and overwrites whatever was there. Stats are read from the cache for
     * the current tab, so the caches must already be updated. With the default arguments there is
     * no description and the match info card is empty.
     */
    private fun loadDashboardData(
        totalCount: Int? = null,
        intelligenceResult: IntelligenceResultVO? = null
    ) {
        val items = mutableListOf<DashboardItem>()

        val currentTabIndex = _selectedTabIndex.value ?: 0
        val stats = getStatsByTabIndex(currentTabIndex)
        val statsCardData = StatsCardData(
            title = STATS_CARD_TITLE,
            subtitle = "",
            description = getDescriptionText(totalCount),
            items = stats,
            selectedTabIndex = currentTabIndex
        )
        items.add(DashboardItem.StatsCard(statsCardData))

        val matchInfoData = createMatchInfoCardDataFromIntelligence(intelligenceResult)
        items.add(DashboardItem.MatchInfoCard(matchInfoData))

        _dashboardItems.value = items
    }

    /**
     * Reselecting the current tab does nothing, which avoids a redundant emission. An out-of-range
     * position is still stored and shows empty stats.
     */
    fun onTabSelected(position: Int) {
        if (_selectedTabIndex.value != position) {
            _selectedTabIndex.value = position
            updateStatsCardWithCachedData()
        }
    }

    /**
     * Does nothing if the list has not been built yet or has no stats card. The copy keeps title,
     * subtitle and description and swaps only the items and the tab index.
     */
    private fun updateStatsCardWithNewData(newData: List<StatItem>, selectedTabIndex: Int) {
        val currentData = _dashboardItems.value ?: return
        val items = currentData.toMutableList()

        val statsCardIndex = items.indexOfFirst { it is DashboardItem.StatsCard }
        if (statsCardIndex != -1) {
            val statsCardItem = items[statsCardIndex] as DashboardItem.StatsCard
            val updatedStatsData = statsCardItem.data.copy(
                items = newData,
                selectedTabIndex = selectedTabIndex
            )
            items[statsCardIndex] = statsCardItem.copy(data = updatedStatsData)

            _dashboardItems.value = items
        }
    }

    /**
     * Team names are read from SportDetailRepository each time this is called.
     */
    private fun createMatchInfoCardDataFromIntelligence(
        intelligenceResult: IntelligenceResultVO?
    ): MatchInfoCardData {
        val homeTeamName = SportDetailRepository.homeName.ifEmpty { DEFAULT_TEAM_NAME_HOME }
        val awayTeamName = SportDetailRepository.awayName.ifEmpty { DEFAULT_TEAM_NAME_AWAY }

        // A null result, or one with no entries in any group, gives all-empty item lists. The
        // explicit null check also smart-casts intelligenceResult to non-null for the else branch.
        return if (intelligenceResult == null || !hasValidIntelligenceResult(intelligenceResult)) {
            MatchInfoCardData(
                leftTeam = homeTeamName,
                rightTeam = awayTeamName,
                leftAdvantageItems = emptyList(),
                rightAdvantageItems = emptyList(),
                leftDisadvantageItems = emptyList(),
                rightDisadvantageItems = emptyList(),
                neutralItems = emptyList(),
            )
        } else {
            MatchInfoCardData(
                leftTeam = homeTeamName,
                rightTeam = awayTeamName,
                leftAdvantageItems = mapIntelligenceItems(
                    items = intelligenceResult.good?.home,
                    kind = CardKind.ADVANTAGE
                ),
                rightAdvantageItems = mapIntelligenceItems(
                    items = intelligenceResult.good?.away,
                    kind = CardKind.ADVANTAGE
                ),
                leftDisadvantageItems = mapIntelligenceItems(
                    items = intelligenceResult.bad?.home,
                    kind = CardKind.DISADVANTAGE,
                ),
                rightDisadvantageItems = mapIntelligenceItems(
                    items = intelligenceResult.bad?.away,
                    kind = CardKind.DISADVANTAGE,
                ),
                neutralItems = mapIntelligenceItems(
                    items = intelligenceResult.neutral,
                    kind = CardKind.NEUTRAL,
                ),
            )
        }
    }

    /**
     * The catch block handles exceptions from the repository flow and from onEach, because both
     * are upstream of it. After catch the flow completes, and nothing restarts it. Null emissions
     * are skipped. Setting LiveData.value here depends on viewModelScope running on the main
     * dispatcher.
     */
    private fun loadIntelligenceData() {
        _intelligenceError.value = null

        SportDashboardRepository.getIntelligenceDTO()
            .onEach { intelligenceDTO ->
                if (intelligenceDTO != null) {
                    _intelligenceData.value = intelligenceDTO
                    updateDashboardWithIntelligence(intelligenceDTO)
                }
            }
            .catch { throwable ->
                _intelligenceError.value = throwable.message ?: "載入情報數據失敗"
            }
            .launchIn(viewModelScope)
    }

    /**
     * Replaces the match info card with one rebuilt from the result, or appends it if the card is
     * missing. It never removes the card.
     */
    private fun updateMatchInfoCardVisibility(intelligenceResult: IntelligenceResultVO?) {
        val currentData = _dashboardItems.value ?: return
        val items = currentData.toMutableList()

        val matchInfoCardIndex = items.indexOfFirst { it is DashboardItem.MatchInfoCard }

        if (matchInfoCardIndex == -1) {
            val matchInfoData = createMatchInfoCardDataFromIntelligence(intelligenceResult)
            items.add(DashboardItem.MatchInfoCard(matchInfoData))
            _dashboardItems.value = items
        } else {
            val matchInfoData = createMatchInfoCardDataFromIntelligence(intelligenceResult)
            items[matchInfoCardIndex] = DashboardItem.MatchInfoCard(matchInfoData)
            _dashboardItems.value = items
        }
    }

    /**
     * Without similarOddsDTO, the whole list is rebuilt from the previously cached stats with no
     * description. Otherwise the caches are refreshed first. Then the list is built if absent, or
     * patched card by card.
     */
    private fun updateDashboardWithIntelligence(intelligenceDTO: IntelligenceDTO) {
        val intelligenceResult = intelligenceDTO.intelligenceResultVO
        // The return inside run exits updateDashboardWithIntelligence, not just the lambda.
        val similarOddsDTO = intelligenceDTO.similarOddsDTO ?: run {
            loadDashboardData(intelligenceResult = intelligenceResult)
            return
        }

        similarOddsDTO.overUnderAnalysis?.items?.let {
            if (it.isNotEmpty()) {
                sizeData = createOverUnderStatsFromAnalysis(it)
            }
        }

        similarOddsDTO.handicapAnalysis?.items?.let {
            if (it.isNotEmpty()) {
                handicapData = createHandicapStatsFromAnalysis(it)
            }
        }

        similarOddsDTO.europeOddsAnalysis?.items?.let {
            if (it.isNotEmpty()) {
                winData = createEuropeStatsFromAnalysis(it)
            }
        }

        // Null stats or a null total clears the description on the next build or patch.
        val totalCount = similarOddsDTO.stats?.totalMatches

        val currentData = _dashboardItems.value
        // A null or empty list, as on the first emission, takes the full build path.
        if (currentData.isNullOrEmpty()) {
            loadDashboardData(
                totalCount = totalCount,
                intelligenceResult = intelligenceResult
            )
        } else {
            // Each of the three patch calls sets the list separately, so one DTO can produce three
            // emissions.
            val currentTabIndex = _selectedTabIndex.value ?: 0
            val updatedStats = getStatsByTabIndex(currentTabIndex)
            updateStatsCardWithNewData(updatedStats, currentTabIndex)
            updateStatsCardDescription(totalCount)
            updateMatchInfoCardVisibility(intelligenceResult)
        }
    }

    /**
     * Locale.US forces a dot separator, so the ".00" check works on any device locale. For
     * example, 1.5 gives "1.50" and 2.0 gives "2".
     */
    private fun formatNumber(number: Double): String {
        return String.format(Locale.US, "%.2f", number).let {
            if (it.endsWith(".00")) {
                it.substring(0, it.length - 3)
            } else {
                it
            }
        }
    }

    /**
     * For example, 55.0 becomes "55" followed by WIN_RATE_SUFFIX.
     */
    private fun formatPercentageText(percentage: Double): String {
        return "${formatNumber(percentage)}${WIN_RATE_SUFFIX}"
    }

    /**
     * A null list maps to an empty list. Item order is kept.
     */
    private fun mapIntelligenceItems(
        items: List<IntelligenceItem>?,
        kind: CardKind,
    ): List<MatchInfoItem> {
        return items?.map { MatchInfoItem(body = it.content, kind = kind) } ?: emptyList()
    }

    /**
     * Changes only the stats card description. It does nothing if the list or the card is missing.
     */
    private fun updateStatsCardDescription(totalCount: Int?) {
        val currentData = _dashboardItems.value ?: return
        val items = currentData.toMutableList()

        val statsCardIndex = items.indexOfFirst { it is DashboardItem.StatsCard }

        if (statsCardIndex != -1) {
            val statsCardItem = items[statsCardIndex] as DashboardItem.StatsCard
            val updatedStatsData = statsCardItem.data.copy(description = getDescriptionText(totalCount))
            items[statsCardIndex] = statsCardItem.copy(data = updatedStatsData)
            _dashboardItems.value = items
        }
    }

    private fun updateStatsCardWithCachedData() {
        val theTab = _selectedTabIndex.value ?: 0
        val newData = getStatsByTabIndex(theTab)

        // A tab with no cached stats shows an empty card for that tab.
        updateStatsCardWithNewData(newData, theTab)
    }

    /**
     * Returns the cached list itself. Unknown indexes fall to else.
     */
    private fun getStatsByTabIndex(tabIndex: Int): List<StatItem> {
        return when (tabIndex) {
            TAB_OVERUNDER -> sizeData
            TAB_HANDICAP -> handicapData
            TAB_EUROPE -> winData
            else -> emptyList()
        }
    }

    /**
     * A group counts as present when either side has a non-empty list. Null groups count as
     * absent.
     */
    private fun hasValidIntelligenceResult(intelligenceResult: IntelligenceResultVO?): Boolean {
        if (intelligenceResult == null) {
            return false
        }
        val hasGoodData = intelligenceResult.good?.let { good ->
            !good.home.isNullOrEmpty() || !good.away.isNullOrEmpty()
        } ?: false
        val hasBadData = intelligenceResult.bad?.let { bad ->
            !bad.home.isNullOrEmpty() || !bad.away.isNullOrEmpty()
        } ?: false
        val hasNeutralData = !intelligenceResult.neutral.isNullOrEmpty()

        return hasGoodData || hasBadData || hasNeutralData
    }

    /**
     * The output is ordered OVER then UNDER whatever the input order, with at most one of each. A
     * missing side is omitted, and other option types are ignored. A non-empty input with neither
     * type still replaces the cache with an empty list.
     */
    private fun createOverUnderStatsFromAnalysis(
        items: List<OddsAnalysisItem>
    ): List<StatItem> {
        val overItem = items.firstOrNull { it.optionType == OPTION_TYPE_OVER }
        val underItem = items.firstOrNull { it.optionType == OPTION_TYPE_UNDER }

        return listOfNotNull(overItem?.toStatItem(), underItem?.toStatItem())
    }

    /**
     * Works the same way as the over/under version, using HOME then AWAY.
     */
    private fun createHandicapStatsFromAnalysis(
        items: List<OddsAnalysisItem>
    ): List<StatItem> {
        val homeItem = items.firstOrNull { it.optionType == OPTION_TYPE_HOME }
        val awayItem = items.firstOrNull { it.optionType == OPTION_TYPE_AWAY }

        return listOfNotNull(homeItem?.toStatItem(), awayItem?.toStatItem())
    }

    /**
     * Keeps every item, in a stable sort by sortOrder. The label comes from optionName, unlike
     * toStatItem, which uses handicapType.
     */
    private fun createEuropeStatsFromAnalysis(
        items: List<OddsAnalysisItem>
    ): List<StatItem> {
        return items
            .sortedBy { it.sortOrder }
            .map { item ->
                StatItem(
                    label = item.optionName,
                    value = "当赔率${formatNumber(item.odds)}时",
                    percentage = item.winRate,
                    percentageText = formatPercentageText(item.winRate),
                )
            }
    }

    /**
     * The label comes from handicapType. The value text embeds optionName and the odds trimmed by
     * formatNumber.
     */
    private fun OddsAnalysisItem.toStatItem() = StatItem(
        label = handicapType,
        value = "当${optionName}赔率${formatNumber(odds)}时",
        percentage = winRate,
        percentageText = formatPercentageText(winRate),
    )

}
