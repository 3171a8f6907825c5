/*
 * Declares the Room schema used by every SportDBUtil database: one favourite_match table reached
 * through favouriteMatchDao, with SportRoomConverters registered.
 */
package cam.android.hp.sport.core.generic.match.cache.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import cam.android.hp.sport.core.generic.match.cache.entity.FavouriteMatchDao
import cam.android.hp.sport.core.generic.match.cache.entity.FavouriteMatchEntity

/**
 * Changing entity columns needs a higher version plus a migration.
 */
@Database(entities = [FavouriteMatchEntity::class], version = 1)
@TypeConverters(SportRoomConverters::class)
abstract class SportDatabase : RoomDatabase() {

    // 收藏
    abstract fun favouriteMatchDao(): FavouriteMatchDao

}
