/*
 * Retrofit service for sport data, with one endpoint per method, each returning a Flow of
 * BaseResponse wrapping its payload. Every method carries UploadLogService(enable = false). Both
 * getEventInfoMBT and getOutrightEvents post to the same path. They differ only in whether map
 * values may be null and in the type the body is parsed into.
 */
package cam.android.hp.sport.core.im

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.classic.UploadLogService
import cam.android.hp.sport.core.im.request.ImMatchResultRequest
import cam.android.hp.sport.core.im.responses.IMEventListResponse
import cam.android.hp.sport.core.im.responses.IMMatchResultResponse
import cam.android.hp.sport.core.im.responses.IMOutRightEvent
import cam.android.hp.sport.core.im.responses.IMSportCountResp
import cam.android.hp.sport.core.im.responses.IMSportDateCount

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface IMCacheApi {

    /**
     * JvmSuppressWildcards keeps the map's value type as plain Object in the Java signature, so
     * Retrofit sees no wildcard type for the body converter to resolve.
     */
    @UploadLogService(enable = false)
    @POST("/client/imNativeGames/getEventInfoMBT")
    fun getEventInfoMBT(@Body imParams: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResponse<IMEventListResponse>>


    @UploadLogService(enable = false)
    @GET("/client/imNativeGames/getAllSportCount")
    fun getAllSportCount(): Flow<BaseResponse<List<IMSportCountResp>>>

    @UploadLogService(enable = false)
    @POST("/client/imNativeGames/getSportDateCount")
    fun getSportDateCount(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<BaseResponse<List<IMSportDateCount>>>

    /**
     * Same path as getEventInfoMBT, but the body is parsed as IMOutRightEvent and null parameter
     * values are allowed.
     */
    @UploadLogService(enable = false)
    @POST("/client/imNativeGames/getEventInfoMBT")
    fun getOutrightEvents(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<BaseResponse<IMOutRightEvent>>

    @UploadLogService(enable = false)
    @POST("/client/imNativeGames/getIMMatchResults")
    fun getMatchResult(@Body params: ImMatchResultRequest): Flow<BaseResponse<IMMatchResultResponse>>

}
