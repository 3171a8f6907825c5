/*
 * Routes favourite-match storage calls to one of four IFavouriteMatchDAO implementations, chosen
 * by SportVendor, and tells registered listeners when a write changed something. Each public
 * method gets the vendor's implementation from getFavouriteMatchCacheOperate and delegates to it.
 * The add and delete methods then pass the Boolean result to checkNotifyObserver, so listeners run
 * only when the implementation reports a change. Listeners live in one shared list: they are added
 * on registration and removed when their Lifecycle is destroyed. getFavouriteMatchMenuVo builds a
 * menu tree from the reads, with a root holding the user's total count and one child per distinct
 * sport id.
 */
package cam.android.hp.sport.core.generic.match.cache

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.cache.db.DBFavouriteMatchImpl
import cam.android.hp.sport.core.generic.match.cache.entity.FavouriteMatchEntity
import cam.android.hp.sport.core.generic.match.cache.fb.FBFavouriteMatchImpl
import cam.android.hp.sport.core.generic.match.cache.im.IMFavouriteMatchImpl
import cam.android.hp.sport.core.generic.match.cache.sb.SBFavouriteMatchImpl
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FavouriteSportDBManager {

    private val fbFavouriteMatchImpl = FBFavouriteMatchImpl()
    private val imFavouriteMatchImpl = IMFavouriteMatchImpl()
    private val dbFavouriteMatchImpl = DBFavouriteMatchImpl()
    private val sbFavouriteMatchImpl = SBFavouriteMatchImpl()

    /**
     * Returns the instance created once when this object initialises, so every caller for the same
     * vendor shares one implementation.
     */
    private fun getFavouriteMatchCacheOperate(sportVendor: SportVendor): IFavouriteMatchDAO {
        return when (sportVendor) {
            SportVendor.FB -> {
                fbFavouriteMatchImpl
            }
            SportVendor.IM -> {
                imFavouriteMatchImpl
            }
            SportVendor.DB -> {
                dbFavouriteMatchImpl
            }
            SportVendor.SB -> {
                sbFavouriteMatchImpl
            }
        }
    }

    /**
     * Kept in registration order; a listener registered twice is invoked twice, and each onDestroy
     * removes only one occurrence.
     */
    private val onDataChangeListener = ArrayList<() -> Unit>()

    /**
     * The lifecycle observer drops this listener on onDestroy, so it is not called after its owner
     * is destroyed.
     */
    fun registerOnDataChangeListener(lifecycle: Lifecycle, listener: () -> Unit) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                onDataChangeListener.remove(listener)
            }
        })
        onDataChangeListener.add(listener)
    }

    /**
     * Listeners run synchronously, in registration order, on whatever thread or coroutine called
     * the write; false does nothing.
     */
    private fun checkNotifyObserver(isNotify: Boolean) {
        if (isNotify) {
            onDataChangeListener.forEach {
                it.invoke()
            }
        }
    }

    /**
     * Returns the implementation's result unchanged; listeners fire only when it is true.
     */
    suspend fun addFavouriteMatch(sportVendor: SportVendor, matchEntity: FavouriteMatchEntity): Boolean {
        return getFavouriteMatchCacheOperate(sportVendor).run {
            return@run addFavouriteMatch(matchEntity)
        }.also {
            checkNotifyObserver(it)
        }
    }

    /**
     * Only userId, sportId and matchId are taken from the entity; its other fields play no part in
     * the delete.
     */
    suspend fun deleteFavouriteMatch(
        sportVendor: SportVendor,
        matchEntity: FavouriteMatchEntity
    ): Boolean {
        return getFavouriteMatchCacheOperate(sportVendor).run {
            return@run deleteFavouriteMatch(
                userId = matchEntity.userId,
                sportId = matchEntity.sportId,
                matchId = matchEntity.matchId
            )
        }.also {
            checkNotifyObserver(it)
        }
    }

    /**
     * Matches by user and match id alone, without narrowing by sport.
     */
    suspend fun deleteFavouriteMatch(
        sportVendor: SportVendor,
        userId: Long,
        matchId: String
    ): Boolean {
        return getFavouriteMatchCacheOperate(sportVendor).run {
            return@run deleteFavouriteMatch(
                userId = userId,
                matchId = matchId
            )
        }.also {
            checkNotifyObserver(it)
        }
    }

    /**
     * Read only, so listeners are not notified.
     */
    suspend fun hasFavouriteMatchDO(sportVendor: SportVendor, matchEntity: FavouriteMatchEntity): Boolean {
        return getFavouriteMatchCacheOperate(sportVendor).run {
            return@run hasFavouriteMatch(matchEntity)
        }
    }


    /**
     * Returns an observable list, so callers see later changes without the listener mechanism.
     */
    fun getUserFavouriteMatchList(
        sportVendor: SportVendor,
        userId: Long
    ): LiveData<List<FavouriteMatchEntity>> {
        return getFavouriteMatchCacheOperate(sportVendor).run {
            return@run getUserFavouriteMatchList(userId = userId)
        }
    }

    fun suspendGetUserFavouriteMatchList(
        sportVendor: SportVendor,
        userId: Long
    ): List<FavouriteMatchEntity> {
        return getFavouriteMatchCacheOperate(sportVendor).run {
            return@run suspendGetUserFavouriteMatchList(userId = userId)
        }
    }

    /**
     * Makes the list the user's whole store for this vendor: stored matches not in it are deleted, the
     * others are written back.
     */
    suspend fun suspendReplaceAll(list: List<FavouriteMatchEntity>, sportVendor: SportVendor, userId: Long) {
        // Stored entries are compared by matchId only. For example, with stored {a, b} and a list
        // of {b, c}, a is deleted and b and c are added. Return values of each delete and add are
        // ignored.
        getFavouriteMatchCacheOperate(sportVendor).run {
            val kept = list.map { it.matchId }.toSet()
            suspendGetUserFavouriteMatchList(userId).filter { it.matchId !in kept }.forEach {
                deleteFavouriteMatch(userId = userId, matchId = it.matchId)
            }
            list.forEach { addFavouriteMatch(it) }
        }
        // Notifies once, unconditionally, even when the store ended up unchanged.
        checkNotifyObserver(true)
    }

    /**
     * Queries the vendor store for one sport and keeps only the match ids.
     */
    suspend fun suspendGetFavouriteMatchIdList(sportVendor: SportVendor, userId: Long, sportId: Int): List<String> {
        return getFavouriteMatchCacheOperate(sportVendor).run {
            suspendGetUserSportFavouriteMatchList(userId = userId, sportId)
        }.map { it.matchId }
    }

    /**
     * Counts the user's favourites across all sports for the vendor.
     */
    suspend fun suspendGetMatchIdTotalCount(sportVendor: SportVendor, userId: Long): Int {
        return suspendGetUserFavouriteMatchList(sportVendor, userId).size
    }

    suspend fun getFavouriteMatchMenuVo(sportVendor: SportVendor, userId: Long): SportSecondMatchMenuVO {
        val matchFavouriteList = suspendGetUserFavouriteMatchList(sportVendor, userId)
        // typeCount comes from a second full read rather than from matchFavouriteList.
        val root = SportSecondMatchMenuVO(
            matchPlayTypeEnum = AppMatchPlayTypeEnum.Favourite,
            typeCount = suspendGetMatchIdTotalCount(sportVendor, userId)
        )
        // distinct sport ids in ascending order
        val list = matchFavouriteList.sortedBy { it.sportId }.map { it.sportId }.distinct()
        // Each sport id runs its own per-sport query. Children are appended in ascending sport
        // order: for sport ids [3, 1, 3] the list becomes [1, 3], giving two children.
        list.forEach { sportId ->
            val matchIdList = suspendGetFavouriteMatchIdList(
                sportVendor = sportVendor,
                userId = userId,
                sportId = sportId
            )
            root.childVOList.add(
                SportSecondMatchMenuVO.FavouriteChildVO(
                    sportIdEnum = AppSportIdEnum.fromSportId(sportId),
                    count = matchIdList.size,
                    matchIdList = matchIdList
                )
            )
        }
        return root
    }

    /**
     * Runs on GlobalScope, so it returns before the deletion finishes and does not notify
     * listeners.
     */
    fun clear(sportVendor: SportVendor) {
        GlobalScope.launch {
            getFavouriteMatchCacheOperate(sportVendor).apply {
                deleteAll()
            }
        }
    }

}
