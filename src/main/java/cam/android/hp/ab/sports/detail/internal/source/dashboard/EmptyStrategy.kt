/*
 * Placeholder strategy for when no sport is set or the sport is unsupported. Its flows complete
 * without emitting, loading does nothing, the parameter LiveData has no value, and the inherited
 * caches stay null.
 */
package cam.android.hp.ab.sports.detail.internal.source.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cam.android.hp.ab.sports.detail.internal.source.SportDashboardAPI
import cam.android.hp.ab.sports.detail.internal.source.resp.RealTimeData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class EmptyStrategy(
    apiService: SportDashboardAPI
) : DashboardStrategy(apiService) {

    override fun getRealTimeData(): Flow<RealTimeData> = flowOf()
    override fun checkDataNotEmpty(): Flow<Boolean> = flowOf()
    override fun loadDashboard(matchId: Int, channelId: Int) {}
    override fun getParams(): LiveData<Pair<Int, Int>> = MutableLiveData()
}
