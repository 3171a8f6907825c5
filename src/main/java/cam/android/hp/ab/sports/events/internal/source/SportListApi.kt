/*
 * Declares the Retrofit endpoints used by the sports list: two login calls, reading and updating
 * push settings, and fetching popular league categories. Each method returns an RxJava Observable
 * of BaseResponse, and SportListRepository adds threading.
 */
package cam.android.hp.ab.sports.events.internal.source

import cam.android.hp.ab.common.data.LoginGameReq
import cam.android.hp.ab.common.data.LoginGameResp
import cam.android.hp.ab.common.data.PushSettingResponse
import cam.android.hp.ab.sports.events.internal.source.model.GetPopularLeagueCategoriesRequest
import cam.android.hp.ab.sports.events.internal.source.model.MatchTypePopularLeagueCategories
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.classic.UploadLogService
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SportListApi {

    @POST("/cooperate/gameCenter/login")
    fun gameCenter(@Body req: LoginGameReq): Observable<BaseResponse<LoginGameResp>>

    @POST("/client/cooperate/direct/guestLogin")
    fun guestLogin(@Body req: LoginGameReq): Observable<BaseResponse<LoginGameResp>>

    @GET("/user/push/setting")
    fun pushSetting(): Observable<BaseResponse<PushSettingResponse>>

    /**
     * The body reuses the type that pushSetting returns, so a settings object that was read can be
     * edited and sent back.
     */
    @POST("/user/setting/update")
    fun pushSettingUpdate(@Body request: PushSettingResponse): Observable<BaseResponse<String>>

    /**
     * The reply holds categories for every match type, and SportListRepository keeps only the list
     * for the requested one.
     */
    @POST("/client/cooperate/popularLeague/leagueCategories")
    @UploadLogService(enable = false)
    fun getPopularLeagueCategories(@Body request: GetPopularLeagueCategoriesRequest): Observable<BaseResponse<List<MatchTypePopularLeagueCategories>>>
}
