/*
 * Turns each analysis payload emitted by the dashboard repository into the node list of the soccer
 * insight tab, published through _dataList. The init collector drives everything: each payload
 * passes through one builder per section (ranking, goal distribution, head-to-head, recent
 * record), and the results are combined into one list. Team names and logos come from
 * SportDetailRepository, while per-match rows are shared through matchHistory. A section with no
 * data either disappears (null) or becomes an EmptyDataNode placeholder.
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
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.BasketballTeamStateWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.EmptyDataNode
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.FootballRankWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.MatchHistoryData
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.MatchHistoryWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.TextDividerNode

import com.chad.library.adapter.base.entity.node.BaseNode

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SoccerInsightViewModel : DashboardInsightViewModel() {
    /**
     * Shared by every matchHistory call to render match times in the device's default locale and
     * time zone.
     */
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    init {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        SportDashboardRepository.getAnalysisDTO().onEach { data ->
            if (data == null) return@onEach

            // listOfNotNull drops the ranking entry when mapFootballRank returns null, so the list
            // holds three or four sections.
            _dataList.value = listOfNotNull(
                mapFootballRank(data),
                cardTitle("进球分布") { goalDistribution(data) },
                cardTitle(
                    "历史交锋",
                    subtitle = matchResultSubtitle(data.matchAnalysisResult.historyVs)
                ) { headToHead(data) },
                cardTitle("对战记录", "(近5场)") { matchRecord(data) }
            )
        }
            .catch { e ->
                LogUtils.error("SoccerInsightViewModel", "Error fetching analysis data: ${e.message}")
                // Once catch handles an error, this collection ends, so the empty list remains
                // until a new ViewModel subscribes again.
                _dataList.value = emptyList()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Returns null (no ranking section) when teamRanking is null. Otherwise it always returns a
     * wrapper.
     */
    private fun mapFootballRank(data: AnalysisDTO): FootballRankWrapper? {
        val teamRanking = data.teamRanking ?: return null
        if (teamRanking.isEmpty()) {
            // An empty ranking still produces a wrapper, unlike null, just with no rows.
            return FootballRankWrapper(emptyList())
        }
        // Only the first two entries are used. Each entry renders wins/draws/losses as one string,
        // for example 5 wins, 2 draws and 1 loss become "5/2/1".
        var list = teamRanking.take(2).map { team ->
            FootballRankWrapper.FootballRankData(
                teamName = team.teamName,
                rank = team.position.toString(),
                match = team.played.toString(),
                wins = "${team.wins}/${team.draws}/${team.losses}",
                goal = "${team.goalsFor}/${team.goalsAgainst}",
                net = team.goalDiff.toString()
            )
        }
        val none = FootballRankWrapper.FootballRankData("-", "-", "-", "-", "-", "-")
        // Pads to exactly two rows. With a single team the result is that team followed by one "-"
        // row.
        if (list.size < 2) {
            list = list + List(2 - list.size) { none }
        }
        return FootballRankWrapper(list)
    }

    /**
     * 进球分布
     */
    private fun goalDistribution(data: AnalysisDTO): MutableList<BaseNode> {
        val goalDistribution = data.matchAnalysisResult.goalDistribution
        // A non-empty distribution yields a single wrapper holding both teams and every time
        // segment. A null or empty one yields a placeholder node.
        return (if (!goalDistribution.isNullOrEmpty())
            listOf<BaseNode>(
                BasketballTeamStateWrapper(
                    BasketballTeamStateWrapper.StyleType.SOCCER_STYLE,
                    SportDetailRepository.homeName, SportDetailRepository.homeLogo,
                    SportDetailRepository.awayName, SportDetailRepository.awayLogo,
                    goalDistribution.map {
                        BasketballTeamStateWrapper.GoalDistribution(
                            it.homeGoals, it.awayGoals, it.timeSegment
                        )
                    })
            )
        else listOf<BaseNode>(EmptyDataNode(NoDataType.NO_GOAL_DISTRIBUTION))).toMutableList()
    }

    /**
     * 历史交锋
     */
    private fun headToHead(data: AnalysisDTO): MutableList<BaseNode> {
        // historyVs is shown under the home team's name and logo with isEnd true. When it is null
        // or empty, matchHistory returns null and the placeholder takes its place.
        return mutableListOf<BaseNode>(
            matchHistory(
                SportDetailRepository.homeName, SportDetailRepository.homeLogo,
                data.matchAnalysisResult.historyVs, true
            )
                ?: EmptyDataNode(NoDataType.NO_HEAD_TO_HEAD)
        )
    }

    private fun matchHistory(
        teamName: String?,
        teamLogo: String?,
        matches: List<MatchRecord>?,
        isEnd: Boolean = false,
    ): MatchHistoryData? {
        // Null and empty lists both return null, so callers decide whether to show a placeholder
        // or omit the block.
        if (matches.isNullOrEmpty()) {
            return null
        }
        // The score is always written home first, for example 2 and 1 give "2 - 1". Missing logos
        // become empty strings.
        return MatchHistoryData(
            teamName, teamLogo,
            matches.map { match ->
                MatchHistoryData.MatchHistory(
                    matchTime = "${formatter.format(Date(match.matchTime * 1000L))} ${match.leagueName}",
                    score = "${match.homeScore} - ${match.awayScore}",
                    homeTeamName = match.homeTeamName,
                    awayTeamName = match.awayTeamName,
                    homeTeamLogo = match.homeTeamLogo ?: "",
                    awayTeamLogo = match.awayTeamLogo ?: "",
                    matchTag = MatchTagType.fromId(match.matchResult)
                )
            },
            isEnd = isEnd
        )
    }

    /**
     * 对战记录
     */
    private fun matchRecord(data: AnalysisDTO): MutableList<BaseNode> {
        val matchData = data.matchAnalysisResult

        // The chart gates the whole section. Without it, neither divider nor match lists are
        // shown.
        val lastFetVsChart =
            historyPieChart(matchData.homeRecentStats, matchData.awayRecentStats)
        return if (lastFetVsChart == null) mutableListOf<BaseNode>(
            EmptyDataNode(
                NoDataType.NO_MATCH_HISTORY
            )
        ) else listOfNotNull<BaseNode>(
            lastFetVsChart,
            TextDividerNode("对战详情"),
            matchHistory(
                SportDetailRepository.homeName, SportDetailRepository.homeLogo,
                matchData.homeRecentMatches
            ),
            matchHistory(
                SportDetailRepository.awayName, SportDetailRepository.awayLogo,
                matchData.awayRecentMatches, true
            )
        ).toMutableList()
    }

    private fun historyPieChart(
        homeState: TeamRecentStats,
        awayState: TeamRecentStats
    ): MatchHistoryWrapper? {
        // Both teams need a non-empty result. If either is missing, the chart is skipped rather
        // than drawn one-sided.
        if (homeState.result.isNullOrEmpty() || awayState.result.isNullOrEmpty()) return null
        return MatchHistoryWrapper(
            teamState(SportDetailRepository.homeName, SportDetailRepository.homeLogo, homeState),
            teamState(SportDetailRepository.awayName, SportDetailRepository.awayLogo, awayState)
        )
    }
}
