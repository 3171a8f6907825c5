/*
 * Gives Room the queries for the favourite_match table, filtered by user, sport and match. Writes
 * and single-row reads suspend. List reads come either as LiveData, which Room refreshes when the
 * table changes, or as one-shot lists.
 */
package cam.android.hp.sport.core.generic.match.cache.entity

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface FavouriteMatchDao {

    @Insert
    suspend fun insertEntity(entity: FavouriteMatchEntity)

    @Update
    suspend fun updateEntity(entity: FavouriteMatchEntity)

    @Transaction
    suspend fun insertOrUpdateEntity(entity: FavouriteMatchEntity) {
        val result = getEntity(entity.userId, entity.sportId, entity.matchId)
        if (result == null) {
            insertEntity(entity)
        } else {
            updateEntity(entity)
        }
    }

    @Query("delete from favourite_match where userId = :userId and sportId = :sportId and matchId = :matchId")
    suspend fun deleteEntity(userId: Long, sportId: Int, matchId: String)

    /**
     * Removes this match for the user across every sport.
     */
    @Query("delete from favourite_match where userId = :userId and matchId = :matchId")
    suspend fun deleteEntity(userId: Long, matchId: String)

    @Query("delete from favourite_match")
    suspend fun deleteAll()

    /**
     * Returns null when nothing matches; if several rows match, Room returns the first.
     */
    @Query("select * from favourite_match where userId = :userId and sportId = :sportId and matchId = :matchId")
    suspend fun getEntity(userId: Long, sportId: Int, matchId: String): FavouriteMatchEntity?

    @Query("select * from favourite_match where userId = :userId and sportId = :sportId")
    fun getUserSportEntityList(userId: Long, sportId: Int): LiveData<List<FavouriteMatchEntity>>

    @Query("select * from favourite_match where userId = :userId")
    fun getUserEntityList(userId: Long): LiveData<List<FavouriteMatchEntity>>

    /**
     * This is not a suspend function, so it runs on the calling thread; the builders do not allow
     * main-thread queries.
     */
    @Query("select * from favourite_match where userId = :userId")
    fun suspendGetUserEntityList(userId: Long): List<FavouriteMatchEntity>

    @Query("select * from favourite_match where userId = :userId and sportId = :sportId")
    suspend fun suspendGetUserSportEntityList(userId: Long, sportId: Int): List<FavouriteMatchEntity>

}
