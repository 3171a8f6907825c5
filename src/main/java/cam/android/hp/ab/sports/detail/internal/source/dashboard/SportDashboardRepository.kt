/*
 * Process-wide entry point for dashboard data that passes every call to one DashboardStrategy
 * chosen by sport. The strategy starts as EmptyStrategy. initStrategy swaps in the soccer or
 * basketball strategy once, and clearCache empties the caches and returns to EmptyStrategy so the
 * sport can be chosen again. The API service is created lazily from the router's Retrofit unless a
 * test override is set.
 */
package cam.android.hp.ab.sports.detail.internal.source.dashboard

import androidx.lifecycle.LiveData

import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.sports.detail.internal.source.SportDashboardAPI
import cam.android.hp.ab.sports.detail.internal.source.model.LineUpData
import cam.android.hp.ab.sports.detail.internal.source.resp.AnalysisDTO
import cam.android.hp.ab.sports.detail.internal.source.resp.IntelligenceDTO
import cam.android.hp.ab.sports.detail.internal.source.resp.RealTimeData
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

object SportDashboardRepository {

    private var apiServiceOverride: SportDashboardAPI? = null

    private val defaultApiService: SportDashboardAPI by lazy {
        HPRouter.service(IConfigRouter::class.java).abRetrofit.create(SportDashboardAPI::class.java)
    }

    private val apiService: SportDashboardAPI
        get() = apiServiceOverride ?: defaultApiService

    /**
     * Built when the object initialises, which reads apiService. An override set after that
     * reaches only strategies created later.
     */
    private var strategy: DashboardStrategy = EmptyStrategy(apiService)
    fun overrideApiServiceForTest(api: SportDashboardAPI) {
        apiServiceOverride = api
    }
    fun initStrategy(sportIdEnum: AppSportIdEnum?) {
        // 如果策略已初始化，直接返回（不允许后续覆盖）
        if (strategy !is EmptyStrategy) return
        strategy = when (sportIdEnum) {
            AppSportIdEnum.Soccer -> SoccerStrategy(apiService)
            AppSportIdEnum.Basketball -> BasketballStrategy(apiService)
            else -> EmptyStrategy(apiService)
        }
    }

    /**
     * Flows returned here belong to the current strategy; after initStrategy or clearCache
     * replaces it, callers must fetch them again.
     */
    fun getAnalysisDTO(): StateFlow<AnalysisDTO?> = strategy._analysisDTO

    fun getIntelligenceDTO(): StateFlow<IntelligenceDTO?> = strategy._intelligenceDTO

    fun getRealTimeData(): Flow<RealTimeData?> = strategy.getRealTimeData()

    fun getLineUpData(): Flow<LineUpData?> = strategy._lineUpData

    fun refreshLineUpData(matchId: Int, channelId: Int) {
        strategy.refreshLineUpData(matchId, channelId)
    }

    fun checkDataNotEmpty(): Flow<Boolean> {
        // Drops repeated values; for example true, true, false emits true, false.
        return strategy.checkDataNotEmpty().distinctUntilChanged()
    }

    fun loadDashBoard(matchId: Int, channelId: Int) {
        strategy.loadDashboard(matchId, channelId)
    }

    fun getParam(): LiveData<Pair<Int, Int>> = strategy.getParams()

    /**
     * 清空当前策略的缓存，并重置为空策略
     */
    fun clearCache() {
        strategy.clearCache()
        strategy = EmptyStrategy(apiService)
    }
}
