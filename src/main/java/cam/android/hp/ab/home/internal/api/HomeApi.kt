/*
 * Retrofit interface declaring the home module's five HTTP endpoints. Each method returns a Flow
 * of BaseResponse and is annotated with HttpStrategy, with 0 as its success code.
 * HomeRepository.getGameMenu feeds HomeRouter's sport game list.
 */
package cam.android.hp.ab.home.internal.api

import cam.android.hp.ab.common.source.BannerBean
import cam.android.hp.ab.home.internal.api.data.ChildGameInfoBean
import cam.android.hp.ab.home.internal.api.data.GameInfoBean
import cam.android.hp.ab.home.internal.api.data.GameMenuBean
import cam.android.hp.ab.home.internal.api.data.RecentGameInfosResponse
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.classic.HttpStrategy
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {

    /**
     * Both query parameters default to 0, so a call with no arguments sends status=0 and
     * darkMode=0.
     */
    @GET("/client/cooperate/gameInfo/getGameInfos")
    @HttpStrategy(successCode = [0])
    fun getGameMenu(@Query("status") status: Int = 0, @Query("darkMode") darkMode: Int = 0): Flow<BaseResponse<List<GameMenuBean>>>

    @GET("/client/banner/getBanner")
    @HttpStrategy(successCode = [0])
    fun getHomeBanner(): Flow<BaseResponse<List<BannerBean>>>

    /**
     * Retrofit sends one gameIds query parameter for each list element.
     */
    @GET("/client/cooperate/gameInfo/getGameByIds")
    @HttpStrategy(successCode = [0])
    fun getGameByIds(@Query("gameIds") gameIds: List<String>): Flow<BaseResponse<List<GameInfoBean>>>

    @GET("/client/cooperate/gameInfo/getRecentGameInfos")
    @HttpStrategy(successCode = [0])
    fun getRecentGameInfos(): Flow<BaseResponse<RecentGameInfosResponse>>

    /**
     * The map is sent as the request body, serialized by the converter configured on the Retrofit
     * instance.
     */
    @POST("/client/cooperate/gameInfo/getChildGameInfos")
    @HttpStrategy(successCode = [0])
    fun getChildGameInfo(@Body body: Map<String, String>): Flow<BaseResponse<ChildGameInfoBean>>
}
