/*
 * Base for per-sport dashboard loaders. Each keeps four public MutableStateFlow caches for
 * analysis, real-time, lineup and intelligence data, fed through the shared SportDashboardAPI.
 * Subclasses supply loading, the real-time and emptiness flows, and parameters. clearCache sets
 * all four caches back to null.
 */
package cam.android.hp.ab.sports.detail.internal.source.dashboard

import androidx.lifecycle.LiveData

import cam.android.hp.ab.sports.detail.internal.source.SportDashboardAPI
import cam.android.hp.ab.sports.detail.internal.source.model.LineUpData
import cam.android.hp.ab.sports.detail.internal.source.resp.AnalysisDTO
import cam.android.hp.ab.sports.detail.internal.source.resp.IntelligenceDTO
import cam.android.hp.ab.sports.detail.internal.source.resp.RealTimeData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

abstract class DashboardStrategy(
    val apiService: SportDashboardAPI
) {
    /* 数据缓存 */
    val _analysisDTO = MutableStateFlow<AnalysisDTO?>(null)
    val _realTimeData = MutableStateFlow<RealTimeData?>(null)
    val _lineUpData = MutableStateFlow<LineUpData?>(null)
    val _intelligenceDTO = MutableStateFlow<IntelligenceDTO?>(null)

    /**
     * Real-time data is exposed as its own Flow; the repository reads this, not _realTimeData.
     */
    abstract fun getRealTimeData(): Flow<RealTimeData>
    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun refreshLineUpData(matchId: Int, channelId: Int) {
    }

    abstract fun checkDataNotEmpty(): Flow<Boolean>
    abstract fun loadDashboard(matchId: Int, channelId: Int)
    abstract fun getParams(): LiveData<Pair<Int, Int>>

    fun clearCache() {
        _analysisDTO.value = null
        _realTimeData.value = null
        _lineUpData.value = null
        _intelligenceDTO.value = null
    }
}
