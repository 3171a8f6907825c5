/*
 * Declares Retrofit endpoints for maintenance data; each returns a Flow of BaseResponse, with
 * HttpStrategy listing 0 as the success code.
 */
package cam.android.hp.ab.maintain.internal.source

import cam.android.hp.ab.maintain.internal.MaintainBean
import cam.android.hp.ab.maintain.internal.source.respones.SportMaintainResp
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.classic.HttpStrategy
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

internal interface MaintainApi {

    @HttpStrategy(successCode = [0])
    @GET("/client/game-maintain/platform")
    fun getHomeBanner(): Flow<BaseResponse<MaintainBean>>

    /**
     * Both query values default to 0, so a call with no arguments sends status=0 and darkMode=0.
     */
    @HttpStrategy(successCode = [0])
    @GET("/client/cooperate/gameInfo/getGameInfos")
    fun getSportMaintain(
        @Query("status") status: Int = 0,
        @Query("darkMode") darkMode: Int = 0
    ): Flow<BaseResponse<List<SportMaintainResp>>>

}
