/*
 * Implements the favourite-match operations by passing each call to the DAO from
 * db.favouriteMatchDao(). A concrete subclass supplies the database through the abstract db
 * property. Writes run as suspend calls, and reads return either LiveData for observers or plain
 * lists.
 */
package cam.android.hp.sport.core.generic.match.cache

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cam.android.hp.sport.core.generic.match.cache.db.SportDatabase
import cam.android.hp.sport.core.generic.match.cache.entity.FavouriteMatchEntity

abstract class FavouriteMatchImpl : IFavouriteMatchDAO {
	abstract val db: SportDatabase

	override suspend fun addFavouriteMatch(matchEntity: FavouriteMatchEntity): Boolean {
		db.favouriteMatchDao().insertOrUpdateEntity(matchEntity)
		// True is returned once the insert call completes; an exception from the DAO propagates
		// instead.
		return true
	}

	override suspend fun deleteAll() {
		db.favouriteMatchDao().deleteAll()
	}

	override suspend fun deleteFavouriteMatch(userId: Long, sportId: Int, matchId: String): Boolean {
		db.favouriteMatchDao().deleteEntity(userId, sportId, matchId)
		return true
	}

	override suspend fun deleteFavouriteMatch(userId: Long, matchId: String): Boolean {
		db.favouriteMatchDao().deleteEntity(userId, matchId)
		return true
	}

	override suspend fun hasFavouriteMatch(matchEntity: FavouriteMatchEntity): Boolean {
		// A match counts as a favourite only when a row matches all three of userId, sportId and
		// matchId.
		return db.favouriteMatchDao().getEntity(matchEntity.userId, matchEntity.sportId, matchEntity.matchId) != null
	}

	override fun getUserFavouriteMatchList(userId: Long): LiveData<List<FavouriteMatchEntity>> {
		return db.favouriteMatchDao().getUserEntityList(userId)
	}

	override fun getUserSportFavouriteMatchList(userId: Long, sportId: Int?): LiveData<List<FavouriteMatchEntity>> {
		// A null sportId gives LiveData holding null rather than an empty list, so observers must
		// handle a null value.
		return if (sportId != null) db.favouriteMatchDao().getUserSportEntityList(userId, sportId) else MutableLiveData<List<FavouriteMatchEntity>>(null)
	}

	override fun suspendGetUserFavouriteMatchList(userId: Long): List<FavouriteMatchEntity> {
		return db.favouriteMatchDao().suspendGetUserEntityList(userId)
	}

	override suspend fun suspendGetUserSportFavouriteMatchList(userId: Long, sportId: Int?): List<FavouriteMatchEntity> {
		// Unlike the LiveData variant, a null sportId here gives an empty list.
		return if (sportId != null) db.favouriteMatchDao().suspendGetUserSportEntityList(userId, sportId) else emptyList()
	}
}
