/*
 * Wraps the SportListApi calls and creates the API proxy from the router's Retrofit on every call.
 * Push setting reads and updates copy their result into pushConfig, which other code can read
 * without a request. Popular league categories are cached in memory along with the parameters and
 * time of the last successful fetch. A repeat request within ten minutes with the same parameters
 * skips the network.
 */
package cam.android.hp.ab.sports.events.internal.source

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.data.LoginGameReq
import cam.android.hp.ab.common.data.LoginGameResp
import cam.android.hp.ab.common.data.PushSettingResponse
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.sports.events.internal.source.model.GetPopularLeagueCategoriesRequest
import cam.android.hp.ab.sports.events.internal.source.model.PopularLeagueCategories
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.utils.RxTransformerUtils
import cam.android.hp.processor.router.HPRouter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SportListRepository {

    /**
     * Holds the last known push settings and stays null until one of the two push calls below
     * emits.
     */
    var pushConfig: PushSettingResponse? = null

    fun guestLogin(request: LoginGameReq): Observable<BaseResponse<LoginGameResp>> {
        return getRetrofit().create(SportListApi::class.java).guestLogin(request)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun gameCenter(request: LoginGameReq): Observable<BaseResponse<LoginGameResp>> {
        return getRetrofit().create(SportListApi::class.java).gameCenter(request)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun pushSetting(): Observable<BaseResponse<PushSettingResponse>> {
        return getRetrofit().create(SportListApi::class.java).pushSetting()
            .map {
                // This runs for every emitted response, so a response whose data is null also
                // clears pushConfig.
                pushConfig = it.data
                it
            }
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun pushSettingUpdate(response: PushSettingResponse): Observable<BaseResponse<String>> {
        return getRetrofit().create(SportListApi::class.java).pushSettingUpdate(response)
            .map {
                // Stores the settings that were sent, not anything from the reply, and only after
                // a response is emitted. A failed call leaves the old value.
                pushConfig = response
                it
            }
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * These five fields are written together in doOnNext after a successful fetch and are read
     * only by the hit check.
     */
    private var cachedPopularLeagueCategories: List<PopularLeagueCategories>? = null
    private var lastCallGetPopularLeagueCategoriesTime: Long = 0
    private var lastCallGetPopularLeagueCategoriesGameId: Int? = null
    private var lastCallGetPopularLeagueCategoriesChannelId: Int? = null
    private var lastCallGetPopularLeagueCategoriesMatchType: Int? = null

    /**
     * The hit check runs when this method is called, not on subscription. For example, after a
     * fetch at t, a call at t+5 min with the same three ids returns the cached list. Changing
     * matchType, or calling at t+11 min, goes to the network.
     */
    fun getPopularLeagueCategories(
        gameId: Int,
        channelId: Int,
        matchType: Int
    ): Observable<List<PopularLeagueCategories>> {
        // 10分钟内不重复调用, 除非 gameId、channelId 或 matchType 变了
        val currentTimeMillis = System.currentTimeMillis()
        // 600_000 ms is 10 minutes. Age, gameId, channelId and matchType decide a hit.
        // Initial values make the first call always miss.
        if (currentTimeMillis - lastCallGetPopularLeagueCategoriesTime < 600_000 &&
            gameId == lastCallGetPopularLeagueCategoriesGameId &&
            channelId == lastCallGetPopularLeagueCategoriesChannelId &&
            matchType == lastCallGetPopularLeagueCategoriesMatchType
        ) {
            // A hit with a null cache falls through to the network, while an empty cached list
            // still counts as a hit.
            cachedPopularLeagueCategories?.let {
                return Observable.just(it)
            }
        }

        return getRetrofit().create(SportListApi::class.java)
            .getPopularLeagueCategories(
                GetPopularLeagueCategoriesRequest(
                    gameId = gameId,
                    channelId = channelId,
                    sportCode = "50"
                )
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Only the entry with the matching matchType is used. No match, null data or null
                // categories all give an empty list.
                val find = it.data?.find { i -> i.matchType == matchType }
                find?.categories?.filter { i -> i.isValid() } ?: emptyList()
            }
            .doOnNext {
                // This runs on the main thread after observeOn. Empty results are cached too, so
                // they are served from the cache for ten minutes.
                cachedPopularLeagueCategories = it
                lastCallGetPopularLeagueCategoriesTime = System.currentTimeMillis()
                lastCallGetPopularLeagueCategoriesGameId = gameId
                lastCallGetPopularLeagueCategoriesChannelId = channelId
                lastCallGetPopularLeagueCategoriesMatchType = matchType
            }
            .onErrorReturn {
                // Errors emit an empty list instead of failing. Because doOnNext is skipped, the
                // cache is untouched and the next call retries.
                LogUtils.exception("SportListRepository", "getPopularLeagueCategories error", it)
                emptyList()
            }
    }

    /**
     * Looked up through HPRouter on each call, so every request uses the current abRetrofit.
     */
    private fun getRetrofit() = HPRouter.service(IConfigRouter::class.java).abRetrofit
}
