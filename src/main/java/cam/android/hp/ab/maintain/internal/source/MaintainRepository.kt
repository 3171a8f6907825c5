/*
 * Singleton repository that builds a Retrofit API from the config router and exposes flows for
 * banner and maintenance data on the IO dispatcher. Collecting sportMaintain caches the
 * in-maintenance sport games in a shared LiveData. isMaintain and maintainInfo read only that
 * cache, so they give false or null until a collection has posted. checkIsMaintain fetches fresh
 * data instead.
 */
package cam.android.hp.ab.maintain.internal.source

import androidx.lifecycle.MutableLiveData

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.constants.SportConstant
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.maintain.internal.source.respones.SportMaintainBean
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import retrofit2.Retrofit

object MaintainRepository {

    private val retrofit: Retrofit = HPRouter.service(IConfigRouter::class.java).abRetrofit

    private val api: MaintainApi = retrofit.create(MaintainApi::class.java)

    /**
     * A getter, so each access calls getHomeBanner again and returns a new flow.
     */
    val maintain get() = api.getHomeBanner()
        .flowOn(Dispatchers.IO)

    /**
     * Null until the first post; holds only the filtered list, not the raw response.
     */
    internal val maintainLiveData = MutableLiveData<List<SportMaintainBean>?>()

    val sportMaintain get() = api.getSportMaintain()
        .map { response ->
            // Sport种类
            val sportMaintains = response.data
                ?.find { it.code.contentEquals("Sport", true) }
                ?.gameInfos
                ?.filter { it.gameTypeId == 1 }
                ?.filter { it.id == SportConstant.GAME_ID_FB || it.id == SportConstant.GAME_ID_IM || it.id == SportConstant.GAME_ID_SB } // 只保留指定的游戏 id
                ?.filter { it.gameMaintainInfo?.isInMaintainStatus == true } // 是否维护
            // If the chain yields null, nothing is posted and the previous list stays; an empty
            // filtered list is still posted and clears it.
            if (sportMaintains != null) {
                maintainLiveData.postValue(sportMaintains)
            }
            // Passed through unfiltered, so checkIsMaintain matches any game id without the
            // gameTypeId or three-id filters.
            response
        }.flowOn(Dispatchers.IO)

    fun isMaintain(sportVendor: SportVendor): Boolean {
        // Reads the cached value only, with no fetch.
        val maintainedSport = maintainLiveData.value?.find { SportConstant.getGameId(sportVendor) == it.id }
        return maintainedSport != null
    }

    suspend fun checkIsMaintain(sportVendor: SportVendor): Boolean {
        return try {
            // A response slower than 600 ms yields null, so the result is false; collecting also
            // refreshes the LiveData.
            withTimeoutOrNull(600L) {
                val response = sportMaintain.first()
                val gameId = SportConstant.getGameId(sportVendor)
                response.data
                    ?.find { it.code.contentEquals("Sport", true) }
                    ?.gameInfos
                    ?.any { it.id == gameId && it.gameMaintainInfo?.isInMaintainStatus == true }
                    ?: false
            } ?: false
        } catch (e: CancellationException) {
            // Rethrown so cancellation reaches the caller instead of reading as not in
            // maintenance.
            throw e
        } catch (e: Exception) {
            LogUtils.error("MaintainRepository", "checkIsMaintain failed: ${e.stackTraceToString()}")
            // Other failures are logged and treated as not in maintenance.
            false
        }
    }

    /**
     * 判断维护 gameinfo
     */
    fun maintainInfo(sportVendor: SportVendor): SportMaintainBean? {
        return maintainLiveData.getValue()?.find { it.id == SportConstant.getGameId(sportVendor) }
    }
}
