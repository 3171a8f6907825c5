/*
 * Points the shared FavouriteMatchImpl logic at the dbDB database, reading it on each access.
 */
package cam.android.hp.sport.core.generic.match.cache.db

import cam.android.hp.sport.core.generic.match.cache.FavouriteMatchImpl
import cam.android.hp.sport.core.generic.match.cache.SportDBUtil

class DBFavouriteMatchImpl : FavouriteMatchImpl() {

    override val db: SportDatabase
        get() = SportDBUtil.dbDB

}
