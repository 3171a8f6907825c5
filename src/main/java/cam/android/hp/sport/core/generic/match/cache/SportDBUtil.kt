/*
 * Holds four Room databases that share the SportDatabase schema but live in separate files, so
 * each keeps its own favourite_match rows. onCreate must run before any field is read; reading a
 * lateinit field earlier throws UninitializedPropertyAccessException.
 */
package cam.android.hp.sport.core.generic.match.cache

import android.annotation.SuppressLint
import android.content.Context

import androidx.room.Room

import cam.android.hp.sport.core.generic.match.cache.db.SportDatabase

object SportDBUtil {

    internal lateinit var fbDB: SportDatabase
    internal lateinit var dbDB: SportDatabase
    internal lateinit var imDB: SportDatabase
    internal lateinit var sbDB: SportDatabase

    @SuppressLint("WrongConstant")
    fun onCreate(applicationContext: Context) {
        // The builders differ only in file name, so rows written through one field never appear
        // through another.
        fbDB = Room.databaseBuilder(
            applicationContext,
            SportDatabase::class.java,
            "sport-fb-db"
        ).build()

        dbDB = Room.databaseBuilder(
            applicationContext,
            SportDatabase::class.java,
            "sport-db-db"
        ).build()

        imDB = Room.databaseBuilder(
            applicationContext,
            SportDatabase::class.java,
            "sport-im-db"
        ).build()

        sbDB = Room.databaseBuilder(
            applicationContext,
            SportDatabase::class.java,
            "sport-sb-db"
        ).build()
    }

}
