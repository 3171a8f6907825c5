/*
 * Retrofit endpoint declarations for match dashboard data: analysis, intelligence, real-time
 * statistics and lineups, plus basketball variants for analysis, intelligence and real-time data.
 * The GET calls take the match id as a query parameter and return a Flow of the wrapped response.
 * The POST calls are suspend functions that take a request body. Every endpoint is marked
 * UploadLogService with enable = false.
 */
package cam.android.hp.ab.sports.detail.internal.source

import cam.android.hp.ab.sports.detail.internal.source.model.LineUpData
import cam.android.hp.ab.sports.detail.internal.source.request.LineUpDataRequest
import cam.android.hp.ab.sports.detail.internal.source.request.RealTimeDataRequest
import cam.android.hp.ab.sports.detail.internal.source.resp.AnalysisDTO
import cam.android.hp.ab.sports.detail.internal.source.resp.IntelligenceDTO
import cam.android.hp.ab.sports.detail.internal.source.resp.RealTimeData
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.classic.UploadLogService

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SportDashboardAPI {
    @GET("/cooperate/match/analysis/getAnalysisDTO")
    @UploadLogService(enable = false)
    fun getAnalysisDTO(
        @Query("matchId") matchId: Int
    ): Flow<BaseResponse<AnalysisDTO>>

    @GET("/cooperate/match/analysis/getIntelligenceDTO")
    @UploadLogService(enable = false)
    fun getIntelligenceDTO(
        @Query("matchId") matchId: Int
    ): Flow<BaseResponse<IntelligenceDTO>>

    /**
     * Unlike the GET calls, this one suspends and returns the response directly, so it must be
     * called from a coroutine.
     */
    @POST("/nami/getRealTimeData")
    @UploadLogService(enable = false)
    suspend fun getRealTimeData(
        @Body request: RealTimeDataRequest
    ): BaseResponse<RealTimeData>

    @POST("/nami/getLineUpData")
    @UploadLogService(enable = false)
    suspend fun getLineUpData(
        @Body request: LineUpDataRequest
    ): BaseResponse<LineUpData>


    /**
     * Returns the same AnalysisDTO type as the football call, so one cache type serves both
     * sports.
     */
    @GET("/cooperate/match/analysis/getBasketballAnalysisDTO")
    @UploadLogService(enable = false)
    fun getBasketballAnalysisDTO(
        @Query("matchId") matchId: Int
    ): Flow<BaseResponse<AnalysisDTO>>

    @GET("/cooperate/match/analysis/getBasketballIntelligenceDTO")
    @UploadLogService(enable = false)
    fun getBasketballIntelligenceDTO(
        @Query("matchId") matchId: Int
    ): Flow<BaseResponse<IntelligenceDTO>>

    /**
     * Uses the same request and response types as getRealTimeData; only the path differs.
     */
    @POST("/nami/getBasketballRealTimeData")
    @UploadLogService(enable = false)
    suspend fun getRealTimeBasketballData(
        @Body request: RealTimeDataRequest
    ): BaseResponse<RealTimeData>
}
