/*
 * Turns a polled stream of real-time match data into dashboard nodes for a soccer live view and
 * publishes them through the inherited _realTimeData value. startPolling collects
 * SportDashboardRepository.getRealTimeData() in viewModelScope. Each non-null emission goes
 * through mapFootballMatch and mapLiveText, and their non-null results become the new list. Team
 * names and logos for text-live entries come from the shared SportDetailRepository fields. A
 * failure, upstream or while mapping, replaces the list with an empty one.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel

import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.source.dashboard.SportDashboardRepository
import cam.android.hp.ab.sports.detail.internal.source.resp.RealTimeData
import cam.android.hp.ab.sports.detail.internal.source.resp.TLive
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums.RealTimeStateType
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.CardTitleWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.FootballMatchWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.FootballTextLiveWrapper

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.Gson

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.filterNotNull

class SoccerLiveViewModel : DashboardLiveViewModel() {

    /**
     * Holds the running collection, so startPolling can skip a second start and stopPolling can
     * cancel it; it is null when idle.
     */
    private var pollingJob: Job? = null

    override fun startPolling() {
        // 避免重复启动
        if (pollingJob?.isActive == true) return

        // The first catch sees only errors from the repository flow, and the second sees
        // exceptions thrown inside onEach. Either one clears the list, and the flow then
        // completes, so the job stops being active and a later startPolling can start again.
        pollingJob =
            SportDashboardRepository.getRealTimeData()
                .catch {
                    // 异常时清空数据
                    _realTimeData.value = emptyList()
                }
                .filterNotNull().onEach { realTime: RealTimeData ->
                    // 将 RealTimeData 映射为 UI 数据
                    val newData = listOfNotNull(
                        mapFootballMatch(realTime),
                        mapLiveText(realTime)
                    )
                    // listOfNotNull drops whichever mapper returned null: for example, missing
                    // environment but non-empty tlives publishes only the text-live card.
                    _realTimeData.value = newData
                }
                .catch { e: Throwable ->
                    LogUtils.error("SoccerLiveViewModel", "Error fetching RealTime data: ${e.message}")
                    // 异常时清空数据
                    _realTimeData.value = emptyList()
                }
                .launchIn(viewModelScope) // 自动绑定生命周期
    }

    /**
     * Clearing the reference after cancelling lets the next startPolling build a fresh job.
     */
    override fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    /**
     * Returns null unless both environment and stats are present. Stats whose type id
     * RealTimeStateType.fromId cannot resolve are dropped, and with associate a later entry of the
     * same type overwrites an earlier one.
     */
    fun mapFootballMatch(data: RealTimeData): FootballMatchWrapper? {
        val env = data.environment ?: return null
        val stats = data.stats ?: return null

        val temperature = env.temperature
        val humidity = env.humidity
        val wind = env.wind
        val pressure = env.pressure

        val statsMap = stats.associate {
            RealTimeStateType.fromId(it.type) to Pair(it.home, it.away)
        }.filterKeys { it != null } as Map<RealTimeStateType, Pair<Int, Int>>

        return FootballMatchWrapper(temperature, humidity, wind, pressure, statsMap)
    }

    /**
     * Returns null for null or empty tlives and for any exception, which is logged together with
     * the raw tlives and the first 15 stack frames.
     */
    fun mapLiveText(data: RealTimeData): BaseNode? {
        try {
            val tlives = data.tlives // List<Any?>?

            if (!tlives.isNullOrEmpty()) {
                val gson = Gson() // 或者注入全局 Gson
                // 映射
                val childNodes = tlives.reversed()
                    .mapIndexed { index, any ->
                        val tlive = gson.fromJson(gson.toJson(any), TLive::class.java)
                        val teamName = mapTeamName(tlive.position)
                        val teamLogo = mapTeamLogo(tlive.position)
                        val type = RealTimeStateType.fromId(tlive.type)
                        // isEnd marks the last item after reversing, which is the original first
                        // entry: with 3 entries, index 2 is original element 0.
                        FootballTextLiveWrapper(
                            teamName = teamName,
                            teamIconUrl = teamLogo,
                            type = type,
                            data = tlive.data,
                            isEnd = (index == tlives.size - 1)
                        )
                    }

                // 包装成父节点; its info icon opens the legend of the event icons (FootballPopupInfo)
                val parentNode = CardTitleWrapper(
                    "文字直播",
                    childNode = childNodes as? MutableList<BaseNode>,
                    showInfo = true
                )
                return parentNode
            }

            return null
        } catch (e: Exception) {
            LogUtils.error(
                "SoccerLiveViewModel",
                "data.tlives: ${data.tlives} \nexception: ${
                    e.stackTrace.take(15).joinToString("\n") { "\tat $it" }
                }"
            )
            return null
        }
    }

    /**
     * Position 1 maps to home and 2 to away; any other value falls back to home. mapTeamLogo uses
     * the same rule.
     */
    fun mapTeamName(position: Int) =
        when (position) {
            1 -> SportDetailRepository.homeName
            2 -> SportDetailRepository.awayName
            else -> SportDetailRepository.homeName
        }


    fun mapTeamLogo(position: Int): String {
        return when (position) {
            1 -> SportDetailRepository.homeLogo
            2 -> SportDetailRepository.awayLogo
            else -> SportDetailRepository.homeLogo
        }
    }
}
