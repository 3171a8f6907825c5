/*
 * Drives a soccer match dashboard by loading four data sections from SportDashboardAPI into the
 * holders that SoccerStrategy inherits, and exposing them as flows. loadDashboard records the
 * match and channel IDs in a LiveData, then starts one coroutine per section on a shared IO scope.
 * getRealTimeData re-emits the held real-time data and then keeps polling the server with the
 * recorded IDs. checkDataNotEmpty combines all four sections into a single "anything to show"
 * flag.
 */
package cam.android.hp.ab.sports.detail.internal.source.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.sports.detail.internal.source.SportDashboardAPI
import cam.android.hp.ab.sports.detail.internal.source.request.LineUpDataRequest
import cam.android.hp.ab.sports.detail.internal.source.request.RealTimeDataRequest
import cam.android.hp.ab.sports.detail.internal.source.resp.RealTimeData
import cam.android.hp.ab.sports.detail.internal.source.resp.isNotEmpty

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class SoccerStrategy(apiService: SportDashboardAPI) : DashboardStrategy(apiService) {

    /**
     * The SupervisorJob keeps a failure in one launched load from cancelling the other loads
     * started on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _params = MutableLiveData<Pair<Int, Int>>()

    override fun getParams(): LiveData<Pair<Int, Int>> = _params

    override fun loadDashboard(matchId: Int, channelId: Int) {
        // LiveData.setValue must run on the main thread, so loadDashboard has to be called from
        // there. The IDs must be set before polling, because the poll loop reads them back through
        // getParams.
        _params.value = matchId to channelId
        loadRealTimeData(matchId, channelId)
        loadAnalysisDTO(matchId)
        loadIntelligenceDTO(matchId)
        refreshLineUpData(matchId, channelId)
    }

    override fun getRealTimeData(): Flow<RealTimeData> {
        // Because of transformLatest, each new held value cancels the running poll loop and starts
        // a fresh one from that value.
        return _realTimeData.transformLatest { data ->
            // Emit the current data, then poll the server every 10 seconds
            emitAll(flow {
                data?.let {
                    emit(it)
                }
                // The loop ends only when no IDs are recorded or a response carries null data.
                // Other exceptions are logged and the next tick is tried. Polled results go only
                // downstream and are never written back to the held value.
                while (true) {
                    delay(10 * 1000)
                    val latest = try {
                        val (matchId, channelId) = getParams().value ?: break
                        val response = apiService.getRealTimeData(
                            RealTimeDataRequest(
                                matchId = matchId, channelId = channelId
                            )
                        )
                        response.data ?: break
                    } catch (e: Exception) {
                        // Cancellation is rethrown so that transformLatest or the collector can
                        // stop this loop.
                        if (e is CancellationException) throw e
                        LogUtils.printStackTrace(e)
                        null
                    }
                    latest?.let { emit(it) }

                }
            })
        }
    }

    override fun checkDataNotEmpty(): Flow<Boolean> {
        // combine emits only after all four sections have produced a value. Each later emission
        // reports true if any section has content. For example, null analysis, real-time data with
        // empty stats, and a valid lineup give false, false, true, which yields true.
        return combine(
            _analysisDTO.map {
                it?.matchAnalysisResult?.matchId != null
            },
            _realTimeData.map {
                it?.environment != null && !it?.stats.isNullOrEmpty() && !it?.tlives.isNullOrEmpty()
            },
            _lineUpData.map {
                it?.isValid == true
            },
            _intelligenceDTO.map {
                it.isNotEmpty()
            }
        ) { a, b, c, d -> a || b || c || d }
    }

    fun loadRealTimeData(matchId: Int, channelId: Int) {
        scope.launch {
            try {
                val response = apiService.getRealTimeData(
                    RealTimeDataRequest(
                        matchId = matchId, channelId = channelId
                    )
                )
                // Null data keeps the previous real-time value. In contrast, refreshLineUpData
                // stores null data as it is.
                response.data?.let {
                    _realTimeData.value = it
                }
            } catch (e: Exception) {
                LogUtils.printStackTrace(e)
            }
        }
    }

    private fun loadAnalysisDTO(matchId: Int) {
        scope.launch {
            // catch logs only upstream errors. Every collected response replaces the section, null
            // data included.
            apiService.getAnalysisDTO(matchId).catch {
                LogUtils.printStackTrace(it)
            }.collectLatest { response ->
                _analysisDTO.value = response.data
            }
        }
    }

    private fun loadIntelligenceDTO(matchId: Int) {
        scope.launch {
            apiService.getIntelligenceDTO(matchId).catch {
                LogUtils.printStackTrace(it)
            }.collectLatest { response ->
                _intelligenceDTO.value = response.data
            }
        }
    }

    override fun refreshLineUpData(matchId: Int, channelId: Int) {
        scope.launch {
            try {
                val response = apiService.getLineUpData(
                    LineUpDataRequest(
                        matchId = matchId, channelId = channelId
                    )
                )
                _lineUpData.value = response.data
            } catch (e: Exception) {
                LogUtils.printStackTrace(e)
            }
        }
    }
}
