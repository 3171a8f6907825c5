/*
 * Turns the real-time match data flow from SportDashboardRepository into dashboard nodes for a
 * basketball match: a score board, a team statistics card and a text-live card. startPolling
 * collects the flow in viewModelScope and does nothing while a previous collection is still
 * active. On each non-null emission it rebuilds _realTimeData from the three builders and drops
 * any that return null. An error in the repository flow or in a builder clears the list to empty.
 * stopPolling cancels the collection, so a later startPolling launches a fresh one.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel

import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.source.dashboard.SportDashboardRepository
import cam.android.hp.ab.sports.detail.internal.source.resp.RealTimeData
import cam.android.hp.ab.sports.detail.internal.source.resp.Stat
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums.BasketballMatchStatus
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums.StateType
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.BasketballMatchWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.BasketballTeamStateWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.BasketballTextLiveWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.CardTitleWrapper

import com.chad.library.adapter.base.entity.node.BaseNode

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class BasketballLiveViewModel : DashboardLiveViewModel() {

    /**
     * Holds the running collection. It is null before the first start and after stopPolling, which
     * is how startPolling decides whether to launch again.
     */
    private var pollingJob: Job? = null

    override fun startPolling() {
        // Returning while the job is active keeps a second collector from writing to _realTimeData
        // at the same time; a completed or cancelled job falls through and is replaced.
        pollingJob?.let { job ->
            if (job.isActive) {
                return
            }
        }

        pollingJob = SportDashboardRepository.getRealTimeData()
            .catch { e ->
                LogUtils.e(message = "getRealTimeBasketballData error $e")
                // This upstream catch sees only failures of the repository flow itself; after it
                // handles one, the flow completes, so no more updates arrive until startPolling is
                // called again.
                _realTimeData.value = emptyList()
            }
            .filterNotNull()
            .onEach {
                // listOfNotNull drops any card whose builder returned null; for example, a
                // response with no stats yields only the score board and the text live.
                _realTimeData.value = listOfNotNull(
                    basketballMatch(it),
                    basketballTeamState(it),
                    basketballTextLive(it)
                )
            }
            .catch { e ->
                LogUtils.error("BasketballLiveViewModel", "Error fetching RealTime data: ${e.message}")
                // This second catch handles exceptions thrown inside onEach, such as a failed cast
                // in a builder, which the earlier catch cannot see.
                _realTimeData.value = emptyList()
            }
            .launchIn(viewModelScope)
    }

    override fun stopPolling() {
        // Cancelling and clearing the reference lets the next startPolling pass the isActive check
        // and relaunch.
        pollingJob?.cancel()
        pollingJob = null
    }

    fun basketballMatch(data: RealTimeData): BasketballMatchWrapper? {
        val score = data.score

        // Entries 1, 3 and 4 are read below, so a score list with fewer than five entries yields
        // no score board.
        if (score.isNullOrEmpty() || score.size < 5) {
            return null
        }

        // The per-period scores arrive as Double values and are converted to Int; an entry of any
        // other type throws ClassCastException, which reaches the second catch in startPolling.
        val homeScores = (score[3] as List<Double>).map { it.toInt() }
        val awayScores = (score[4] as List<Double>).map { it.toInt() }
        val matchStatus = BasketballMatchStatus.fromCode((score[1] as Double).toInt())

        // Stats are keyed by StateType.fromId, and entries whose id maps to no type are filtered
        // out; a missing stats list gives an empty map, and for a repeated type the last stat
        // wins.
        return BasketballMatchWrapper(
            SportDetailRepository.homeName,
            convertScores(homeScores, matchStatus),
            SportDetailRepository.awayName,
            convertScores(awayScores, matchStatus),
            (data.stats?.associate { StateType.fromId(it.type) to Pair(it.home, it.away) }?.filterKeys { it != null } as Map<StateType, Pair<Int, Int>>?) ?: emptyMap()
        )
    }

    /**
     * Returns seven display strings: quarter one, quarter two, first-half total, quarter three,
     * quarter four, overtime and full game; fewer than five scores gives seven dashes.
     */
    fun convertScores(scores: List<Int>, status: BasketballMatchStatus?): List<String> {
        if (scores.size < 5) {
            return MutableList(7) { "-" }
        }

        // Example: scores [20, 25, 18, 22, 0] give "20", "25", "45", "18", "22", "0", "85" before
        // status masking.
        val result = listOf(
            scores[0],               // 第一节
            scores[1],               // 第二节
            scores[0] + scores[1],   // 上半场
            scores[2],               // 第三节
            scores[3],               // 第四节
            scores[4],               // 加时赛
            scores.sum()             // 全场
        ).map { it.toString() }.toMutableList()

        // Periods not yet reached are replaced by dashes. SECOND_QUARTER also hides the half total
        // at index 2, while SECOND_QUARTER_END shows it. Any other status, including null, keeps
        // all values, and the full-game total at index 6 is never masked.
        when (status) {
            BasketballMatchStatus.FIRST_QUARTER, BasketballMatchStatus.FIRST_QUARTER_END -> setScoreToDash(result, 1, 2, 3, 4, 5)
            BasketballMatchStatus.SECOND_QUARTER -> setScoreToDash(result, 2, 3, 4, 5)
            BasketballMatchStatus.SECOND_QUARTER_END -> setScoreToDash(result, 3, 4, 5)
            BasketballMatchStatus.THIRD_QUARTER, BasketballMatchStatus.THIRD_QUARTER_END -> setScoreToDash(result, 4, 5)
            BasketballMatchStatus.FOURTH_QUARTER -> setScoreToDash(result, 5)
            else -> {}
        }

        return result
    }

    /**
     * Overwrites the given positions in place; every index must lie within 0..6.
     */
    private fun setScoreToDash(result: MutableList<String>, vararg index: Int) {
        index.forEach { i ->
            result[i] = "-"
        }
    }

    /**
     * Returns null without stats, so the team statistics card is left out of the dashboard.
     */
    fun basketballTeamState(data: RealTimeData): CardTitleWrapper? {
        if (data.stats.isNullOrEmpty()) {
            return null
        }

        return CardTitleWrapper(
            "球队统计",
            childNode =
                mutableListOf<BaseNode>(
                    BasketballTeamStateWrapper(
                        style = BasketballTeamStateWrapper.StyleType.BASKETBALL_STYLE,
                        homeName = SportDetailRepository.homeName,
                        awayName = SportDetailRepository.awayName,
                        goalDistribution = convertTeamStatics(
                            listOf(
                                StateType.THREE_POINTERS_MADE,
                                StateType.TWO_POINTERS_MADE,
                                StateType.FREE_THROWS_MADE,
                                StateType.FREE_THROW_PERCENTAGE,
                                StateType.QUARTER_FOULS,
                                StateType.QUARTER_REMAINING_TIMEOUTS,
                            ),
                            data.stats
                        )
                    )

                )
        )
    }

    /**
     * Keeps the requested order and, for each type, takes the first stat whose type equals the
     * type's id, multiplying both sides by its multiplier. A missing stat shows 0 for both teams;
     * for example, home 3 and away 5 with multiplier 2 become 6 and 10.
     */
    fun convertTeamStatics(stateTypes: List<StateType>, stats: List<Stat>?): List<BasketballTeamStateWrapper.GoalDistribution> {
        return stateTypes.map {
            val stat = stats?.firstOrNull { s -> s.type == it.id }
            BasketballTeamStateWrapper.GoalDistribution(
                (stat?.home ?: 0) * it.multiplier,
                (stat?.away ?: 0) * it.multiplier,
                it.description
            )
        }
    }

    /**
     * Each tlives entry is the event list of one period, its position giving the period. Events
     * are converted, flattened in period order and then reversed, so the last event of the last
     * period comes first.
     */
    fun basketballTextLive(data: RealTimeData): CardTitleWrapper? {
        if (data.tlives.isNullOrEmpty()) {
            return null
        }

        // The casts inside can throw; a failure drops only this card and is logged, leaving the
        // other cards intact.
        return try {
            val basketballTextLives = data.tlives
                .mapIndexed { index, events -> (events as List<String>).mapNotNull { convertTextLive(index, it) } }
                .flatten()
                .reversed()

            // Every line may be rejected by convertTextLive, in which case no card is produced.
            if (basketballTextLives.isEmpty()) {
                return null
            }

            // The last item in the reversed list is marked as the end of the text live
            (basketballTextLives.last() as BasketballTextLiveWrapper).isEnd = true

            CardTitleWrapper(
                "文字直播",
                childNode = basketballTextLives.toMutableList() as MutableList<BaseNode>
            )
        } catch (e: Exception) {
            LogUtils.e(message = "convertTextLive error $e")
            null
        }
    }

    /**
     * Each event is a caret-separated string that needs at least 11 fields; shorter strings are
     * skipped.
     */
    fun convertTextLive(index: Int, tlive: String): BasketballTextLiveWrapper? {
        val quarterMapping = mapOf(
            1 to "一",
            2 to "二",
            3 to "三",
            4 to "四"
        )
        val events = tlive.split("^")
        if (events.size < 11) {
            return null
        }
        // Index 0 to 3 maps to quarters one to four; for example, index 4 finds no entry for 5 and
        // is labelled as overtime.
        return BasketballTextLiveWrapper(
            time = events[5],
            period = quarterMapping[index + 1]?.let { "第${it}节" } ?: "加时",
            score = events[1],
            message = events[4]
        )
    }
}
