/*
 * Wraps each call on the optional DBModule.api in a Kotlin flow that unwraps the response's data
 * field, so every flow method returns null when no API is set. Menu results are remembered so
 * getMenuId can resolve ids without a call. Three detail fetches store their latest result in one
 * shared cache snapshot and, on an upstream error, emit a value from that cache instead.
 */
package cam.android.hp.sport.core.db.repository

import cam.android.hp.sport.core.db.DBAPI
import cam.android.hp.sport.core.db.DBModule
import cam.android.hp.sport.core.db.request.DBChampionListRequest
import cam.android.hp.sport.core.db.request.DBListRequest
import cam.android.hp.sport.core.db.request.DateMenuListPBRequest
import cam.android.hp.sport.core.db.response.DBMenuResponse
import cam.android.hp.sport.core.db.utils.CacheDBDetailDataUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

object DBMatchRepository {
    private var cacheMenu: List<DBMenuResponse>? = null
    private var cacheDBDetailData = CacheDBDetailDataUtil()

    fun DBAPI(): DBAPI? = DBModule.api

    /**
     * cacheMenu is set only when the returned flow is collected, so getMenuId gives 0 until a menu
     * has been emitted.
     */
    fun menu() = DBAPI()?.menu()?.map {
        cacheMenu = it.data
        it.data
    }

    fun getMatchList(request: DBListRequest) = DBAPI()?.getMatchList(request)?.map { it.data }


    // Falls back to 0 when no cached menu entry matches
    fun getMenuId(pt: Int?, sportId: Int?): Any {
        // For example, pt 1 and sportId 5 pick the first menu with menuType 1, then its first
        // sub-entry whose field1 parses to 5.
        return cacheMenu?.firstOrNull { it.menuType == pt }?.subList?.firstOrNull { it.field1?.toInt() == sportId }?.menuId ?: 0
    }

    fun getLeagueFilter(euid: String, type: Int, md: String?) =
        DBAPI()?.getFilterLeague(euid, type, md)?.map { it.data }

    fun getMatchDetailPB(mid: String) =
        DBAPI()?.getMatchDetailPB(mid)?.map {
            val result = it.data
            // Details with mo == 1 are not kept in the cache
            synchronized(this) {
                // Each write replaces the snapshot with a copy that changes one field and keeps
                // the other two; the lock on this object stops concurrent flows from overwriting
                // each other's fields.
                cacheDBDetailData = cacheDBDetailData.copy(
                    cacheMatchDetailPB = if (result?.mo == 1) null else result
                )
            }

            result
        }?.catch {
            // catch only handles errors from the API flow and the map above, and replaces them
            // with the cached detail looked up by mid.
            emit(cacheDBDetailData.getCacheMatchDetail(mid))
        }?.flowOn(Dispatchers.IO)

    fun getCacheCategoryList(sportId: String, mid: String) =
        DBAPI()?.getCategoryList(sportId, mid)?.map {
            val result = it.data
            synchronized(this) {
                cacheDBDetailData = cacheDBDetailData.copy(
                    cacheCategoryListPB = result
                )
            }
            result
        }?.catch {
            // This fallback ignores sportId and mid and returns whatever list was stored last.
            emit(cacheDBDetailData.getCacheCategoryList())
        }?.flowOn(Dispatchers.IO)

    fun getMatchOddsInfoPB(mid: String, mcid: String, cuid: String) =
        DBAPI()?.getMatchOddsInfoPB(mid, mcid, cuid)?.map {
            val result = it.data
            synchronized(this) {
                cacheDBDetailData = cacheDBDetailData.copy(
                    cacheMatchOddsInfoPB = result
                )
            }
            result
        }?.catch {
            emit(cacheDBDetailData.getCacheMatchOddsInfo())
        }?.flowOn(Dispatchers.IO)

    fun getDateMenuListPB(request: DateMenuListPBRequest) = DBAPI()?.getDateMenuListPB(request)?.map { it.data }

    fun champion(request: DBChampionListRequest) = DBAPI()?.getChampionMatchList(request)?.map { it.data }
}
