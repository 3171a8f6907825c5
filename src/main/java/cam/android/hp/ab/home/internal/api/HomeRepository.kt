/*
 * Provides home-screen data as Flows. Each function gets a HomeApi from the config router's
 * Retrofit instance and returns that call's Flow. The child-game and recent-game results call
 * initLocalData on each record before they are emitted. Those two flows and the game-by-ids flow
 * run upstream on Dispatchers.IO. Night mode from ThemeUtils is sent as darkMode 1, otherwise 0.
 */
package cam.android.hp.ab.home.internal.api

import cam.android.hp.ab.common.source.BannerBean
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.home.internal.api.data.ChildGameInfoBean
import cam.android.hp.ab.home.internal.api.data.GameInfoBean
import cam.android.hp.ab.home.internal.api.data.GameMenuBean
import cam.android.hp.ab.home.internal.api.data.RecentGameInfosResponse
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.HPRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

object HomeRepository {

    /**
     * Unlike the other calls, no flowOn is applied here, so upstream work runs in the collector's
     * context.
     */
    fun getBanner(): Flow<BaseResponse<List<BannerBean>>> = getHomeApi().getHomeBanner()

    /**
     * 获取游戏界面的菜单项列表。
     * @return 返回 List<GameMenuBean>，用于表示菜单项。
     */
    fun getGameMenu(): Flow<BaseResponse<List<GameMenuBean>>> =
        getHomeApi().getGameMenu(
            darkMode = 1.takeIf { ThemeUtils.isNightMode() } ?: 0,
        )

    /**
     * 获取子游戏信息
     *
     * @param parentGameId 父游戏的ID
     * @param current 当前页数
     * @param gameCategoryId 游戏分类ID(可选)
     * @param gameName 游戏名称(可选)
     * @return 返回包含子游戏信息的响应体
     */
    fun getChildGameInfo(
        parentGameId: Int,
        current: Int,
        gameCategoryId: Int? = null,
        gameName: String? = null,
    ): Flow<BaseResponse<ChildGameInfoBean>> = getHomeApi()
        .getChildGameInfo(mutableMapOf<String, String>().apply {
            // The page size is fixed at 15 and status at 0. For example, parentGameId 7, current
            // 2, night mode on, and no category or name gives {parentGameId=7, current=2, size=15,
            // status=0, darkMode=1}.
            put("parentGameId", parentGameId.toString())
            put("current", current.toString())
            put("size", "15")
            put("status", "0")
            gameCategoryId?.let {
                put("gameCategoryId", gameCategoryId.toString())
            }
            // A null or empty name is left out rather than sent as an empty parameter.
            if (!gameName.isNullOrEmpty()) put("gameName", gameName)
            put("darkMode", 1.takeIf { ThemeUtils.isNightMode() }?.toString() ?: "0")
        }).map { response ->
            response.data?.records?.forEach { it.initLocalData() }
            response
        }.flowOn(Dispatchers.IO)

    /**
     * 通过游戏ID列表获取游戏信息
     *
     * @param gameIds 包含游戏ID的列表
     * @return 返回包含游戏信息的列表对象
     */
    fun getGameByIds(gameIds: List<String>): Flow<BaseResponse<List<GameInfoBean>>> = getHomeApi()
        .getGameByIds(gameIds).flowOn(Dispatchers.IO)

    /**
     * 获取最近及热门游戏信息
     *
     * @return 返回包含最近及热门游戏信息的响应数据
     */
    fun getRecentGameInfos(): Flow<BaseResponse<RecentGameInfosResponse>> = getHomeApi()
        .getRecentGameInfos()
        .map { response ->
            response.data?.recent?.forEach { it.initLocalData() }
            response.data?.hot?.forEach { it.initLocalData() }
            response
        }
        .flowOn(Dispatchers.IO)

    /**
     * Retrofit's create builds a new HomeApi proxy on every call; the result is not cached.
     */
    private fun getHomeApi(): HomeApi =
        HPRouter.service(IConfigRouter::class.java).abRetrofit.create(HomeApi::class.java)
}
