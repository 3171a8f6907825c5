/*
 * Defines the store that each vendor's favourite-match cache implements. FavouriteSportDBManager
 * picks one implementation per vendor and uses the Boolean results of add and delete to decide
 * whether to notify listeners.
 */
package cam.android.hp.sport.core.generic.match.cache

import androidx.lifecycle.LiveData

import cam.android.hp.sport.core.generic.match.cache.entity.FavouriteMatchEntity

interface IFavouriteMatchDAO {
    /**
     * A true result makes the manager notify its listeners.
     */
    suspend fun addFavouriteMatch(matchEntity: FavouriteMatchEntity): Boolean

    /**
     *  返回是否删除 ，若删除返回true，否则false
     */
    suspend fun deleteFavouriteMatch(userId: Long, sportId: Int, matchId: String): Boolean

    /**
     *  返回是否删除 ，若删除返回true，否则false
     */
    suspend fun deleteFavouriteMatch(userId: Long, matchId: String): Boolean

    fun getUserFavouriteMatchList(userId: Long): LiveData<List<FavouriteMatchEntity>>

    /**
     * Not a suspend function, unlike the per-sport read below.
     */
    fun suspendGetUserFavouriteMatchList(userId: Long): List<FavouriteMatchEntity>

    fun getUserSportFavouriteMatchList(
        userId: Long,
        sportId: Int?,
    ): LiveData<List<FavouriteMatchEntity>>

    /**
     * sportId is nullable; the manager always passes a concrete id.
     */
    suspend fun suspendGetUserSportFavouriteMatchList(
        userId: Long,
        sportId: Int?,
    ): List<FavouriteMatchEntity>

    suspend fun hasFavouriteMatch(matchEntity: FavouriteMatchEntity): Boolean

    suspend fun deleteAll()
}
