/*
 * Backs the basketball match dashboard. loadDashboard stores the match and channel ids, then
 * starts three separate requests on a background scope. Their results go into the realtime,
 * analysis and intelligence holders inherited from DashboardStrategy. getRealTimeData turns the
 * realtime holder into a stream that polls every ten seconds using the stored ids.
 * checkDataNotEmpty merges all three holders into one has-data flag.
 */
package cam.android.hp.ab.sports.detail.internal.source.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.sports.detail.internal.source.SportDashboardAPI
import cam.android.hp.ab.sports.detail.internal.source.request.RealTimeDataRequest
import cam.android.hp.ab.sports.detail.internal.source.resp.RealTimeData
import cam.android.hp.ab.sports.detail.internal.source.resp.isNotEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BasketballStrategy(
    apiService: SportDashboardAPI
) : DashboardStrategy(apiService) {

    /**
     * SupervisorJob keeps one failed load from cancelling the others, and Dispatchers.IO keeps
     * network calls off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * first is matchId and second is channelId. It stays null until loadDashboard runs, and the
     * polling loop reads it.
     */
    private val _params = MutableLiveData<Pair<Int, Int>>()
    override fun getParams(): LiveData<Pair<Int, Int>> {
        return _params
    }

    override fun loadDashboard(matchId: Int, channelId: Int) {
        // The MutableLiveData value setter must run on the main thread. It is set before the loads
        // start so that the poller can find the ids.
        _params.value = matchId to channelId

        loadRealTimeData(matchId, channelId)
        loadAnalysisDTO(matchId)
        loadIntelligenceDTO(matchId)
    }

    override fun getRealTimeData(): Flow<RealTimeData> {
        // Each new stored value cancels the previous poller. Polled results are only emitted,
        // never written back to _realTimeData, so polling does not restart itself every ten
        // seconds.
        return _realTimeData.flatMapLatest { data ->
            // emit 初始值 + 定时拉取
            flow {
                if (data != null) emit(data)
                while (true) {
                    delay(10000) // 每隔 10 秒请求一次
                    // Reading the ids on each pass means a later loadDashboard call with other ids
                    // redirects the next request.
                    val params = _params.value ?: return@flow
                    val basketballData = try {
                        apiService.getRealTimeBasketballData(
                            RealTimeDataRequest(params.first, params.second)
                        )
                    } catch (e: Exception) {
                        LogUtils.printStackTrace(e)
                        continue
                    }

                    // Null data ends this poll until _realTimeData changes again. An exception
                    // from the request is only logged, and polling goes on.
                    emit(basketballData.data ?: return@flow)
                }
            }
        }
    }

    /**
     * combine emits nothing until every source has emitted once. Realtime data counts only when
     * tlives, stats and score are all non-empty.
     */
    override fun checkDataNotEmpty(): Flow<Boolean> {
        // 合并所有数据流，判断是否至少有一个不为空
        return combine(
            _analysisDTO.map { it?.matchAnalysisResult?.matchId != null },
            _realTimeData.map { it != null && it.tlives.isNullOrEmpty().not() && it.stats.isNullOrEmpty().not() && it.score.isNullOrEmpty().not() },
            _intelligenceDTO.map { it.isNotEmpty() }
        ) { analysis, realTime, intelligence ->
            // 任意有数据即为 true
            analysis || realTime || intelligence
        }
    }


    fun loadRealTimeData(matchId: Int, channelId: Int) {
        scope.launch {
            try {
                val basketballData =
                    apiService.getRealTimeBasketballData(RealTimeDataRequest(matchId, channelId))

                // Null data keeps the previous value, so getRealTimeData does not restart its
                // poller.
                _realTimeData.value = basketballData.data ?: return@launch
            } catch (e: Exception) {
                LogUtils.printStackTrace(e)
            }
        }
    }

    fun loadAnalysisDTO(matchId: Int) {
        scope.launch {

            // catch logs the error and ends the flow. Every response overwrites _analysisDTO, even
            // when its data is null, unlike realtime data.
            apiService.getBasketballAnalysisDTO(matchId)
                .catch {
                    LogUtils.printStackTrace(it)
                }.collectLatest {
                    _analysisDTO.value = it.data
                }
        }
    }

    fun loadIntelligenceDTO(matchId: Int) {
        scope.launch {

            // The flow behaves as in loadAnalysisDTO: the error is logged, and a null data field
            // clears _intelligenceDTO.
            apiService.getBasketballIntelligenceDTO(matchId)
                .catch {
                    LogUtils.printStackTrace(it)
                }.collectLatest {
                    _intelligenceDTO.value = it.data
                }
        }
    }
}
