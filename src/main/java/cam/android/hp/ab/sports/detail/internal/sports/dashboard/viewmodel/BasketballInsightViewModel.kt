/*
 * Turns the shared analysis flow into the basketball insight card list. On construction it
 * collects SportDashboardRepository.getAnalysisDTO() in viewModelScope, skips null emissions and
 * replaces _dataList with up to three cards: head-to-head history, recent records with a pie-chart
 * wrapper, and upcoming neutral matches. The private builders map MatchRecord lists into
 * MatchHistoryData rows using the shared formatter, with team names and logos read from
 * SportDetailRepository at build time. A builder that finds no data returns an EmptyDataNode
 * placeholder or null, and listOfNotNull drops the nulls. An exception from the flow is logged and
 * ends collection.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel

import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.source.dashboard.SportDashboardRepository
import cam.android.hp.ab.sports.detail.internal.source.resp.AnalysisDTO
import cam.android.hp.ab.sports.detail.internal.source.resp.MatchRecord
import cam.android.hp.ab.sports.detail.internal.source.resp.TeamRecentStats
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums.MatchTagType
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums.NoDataType
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.CardTitleWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.EmptyDataNode
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.MatchHistoryData
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.MatchHistoryWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.TextDividerNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.*

class BasketballInsightViewModel : DashboardInsightViewModel() {

    // Shared by matchHistory and futureMatch; it uses the device's default zone and locale, so the
    // same epoch second can show different wall times on different devices.
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        .apply { timeZone = TimeZone.getDefault() }

    init {
        SportDashboardRepository.getAnalysisDTO()
            .onEach { data ->
                data ?: return@onEach
                // Each emission replaces the whole list, so no cards from an earlier analysis are
                // kept, and the order here is the display order.
                _dataList.value = listOfNotNull(
                    cardTitle("历史交锋", subtitle = matchResultSubtitle(data.matchAnalysisResult.historyVs)) { headToHead(data) },
                    cardTitle("对战记录", "(近5场)") { matchRecord(data) },
                    neutralMatches(data)
                )
            }
            .catch { e ->
                LogUtils.error(TAG, "Error fetching analysis data: ${e.message}")
            }
            .launchIn(viewModelScope)
    }

    private fun headToHead(data: AnalysisDTO): List<BaseNode> {
        return mutableListOf<BaseNode>().apply {
            // With no head-to-head records the card still appears, holding an EmptyDataNode; the
            // block is marked as the end because it is the only entry.
            add(
                matchHistory(
                    SportDetailRepository.homeName,
                    SportDetailRepository.homeLogo,
                    data.matchAnalysisResult.historyVs,
                    true
                ) ?: EmptyDataNode(NoDataType.NO_HEAD_TO_HEAD)
            )
        }
    }

    private fun matchHistory(
        teamName: String?,
        teamLogo: String?,
        list: List<MatchRecord>?,
        isEnd: Boolean = false
    ): MatchHistoryData? {
        if (list.isNullOrEmpty()) return null
        // matchTime is in seconds and is multiplied by 1000 for Date, so 1700000000 becomes
        // 1700000000000 ms; missing logos become empty strings.
        return MatchHistoryData(
            teamName,
            teamLogo,
            list.map { item ->
                MatchHistoryData.MatchHistory(
                    matchTime = formatter.format(Date(item.matchTime * 1000)),
                    score = "${item.homeScore} - ${item.awayScore}",
                    homeTeamName = item.homeTeamName,
                    awayTeamName = item.awayTeamName,
                    homeTeamLogo = item.homeTeamLogo ?: "",
                    awayTeamLogo = item.awayTeamLogo ?: "",
                    matchTag = MatchTagType.fromId(item.matchResult)
                )
            },
            isEnd
        )
    }

    private fun matchRecord(data: AnalysisDTO): List<BaseNode> {
        val match = data.matchAnalysisResult
        val chart = historyPieChart(match.homeRecentStats, match.awayRecentStats)
        // The chart needs recent results for both teams; if either is missing, the whole card
        // becomes one placeholder, even when recent match lists exist.
        if (chart == null) {
            return mutableListOf<BaseNode>().apply {
                add(EmptyDataNode(NoDataType.NO_MATCH_HISTORY))
            }
        }
        // A team whose recent match list is empty loses its history block, leaving the chart and
        // divider; only the away block is flagged as the end.
        return listOfNotNull(
            chart,
            TextDividerNode("对战详情"),
            matchHistory(
                SportDetailRepository.homeName,
                SportDetailRepository.homeLogo,
                match.homeRecentMatches
            ),
            matchHistory(
                SportDetailRepository.awayName,
                SportDetailRepository.awayLogo,
                match.awayRecentMatches,
                true
            )
        ).toMutableList()
    }

    private fun historyPieChart(
        homeState: TeamRecentStats,
        awayState: TeamRecentStats
    ): MatchHistoryWrapper? {
        if (homeState.result.isNullOrEmpty() || awayState.result.isNullOrEmpty()) return null
        return MatchHistoryWrapper(
            teamState(SportDetailRepository.homeName, SportDetailRepository.homeLogo, homeState),
            teamState(SportDetailRepository.awayName, SportDetailRepository.awayLogo, awayState)
        )
    }

    /**
     * 获取未来赛程中的中立场比赛
     * @param data 分析数据
     * @return 中立场比赛节点，如果没有中立场比赛则返回null
     */
    private fun neutralMatches(data: AnalysisDTO): CardTitleWrapper? {
        // Any exception while building this card is logged and turned into null, so the card is
        // left out instead of the exception reaching the flow and stopping collection.
        return try {
            val match = data.matchAnalysisResult
            val homeNeutralMatches = match.homeNeutralMatches
            val awayNeutralMatches = match.awayNeutralMatches

            // The card is built when at least one side has matches; an empty side yields null from
            // futureMatch and is dropped by listOfNotNull.
            if (homeNeutralMatches.isEmpty() && awayNeutralMatches.isEmpty()) return null

            CardTitleWrapper(
                title = "未来赛程",
                childNode = listOfNotNull(
                    futureMatch(homeNeutralMatches),
                    futureMatch(awayNeutralMatches, true)
                ).toMutableList()
            )
        } catch (e: Exception) {
            LogUtils.printStackTrace(e, TAG ,"Error processing neutral matches data")
            null
        }
    }

    /**
     * 转换比赛记录列表为中立场数据
     * @param list 比赛记录列表
     * @return 中立场数据
     */
    private fun futureMatch(list: List<MatchRecord>?, isEnd: Boolean = false): MatchHistoryData? {
        // Future rows carry no team name or logo header, show the fixed "VS" instead of a score
        // and leave matchTag at its default; the time conversion matches matchHistory.
        if (list.isNullOrEmpty()) return null
        return MatchHistoryData(
            null,
            null,
            list.map { item ->
                MatchHistoryData.MatchHistory(
                    matchTime = formatter.format(Date(item.matchTime * 1000)),
                    score = "VS",
                    homeTeamName = item.homeTeamName,
                    awayTeamName = item.awayTeamName,
                    homeTeamLogo = item.homeTeamLogo ?: "",
                    awayTeamLogo = item.awayTeamLogo ?: "",
                )
            },
            isEnd
        )
    }

    companion object {
        private const val TAG = "BasketballInsightViewModel"
    }
}
