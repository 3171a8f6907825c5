package cam.android.hp.sport.core.generic.match.cache.fb

import cam.android.hp.sport.core.generic.match.cache.FavouriteMatchImpl
import cam.android.hp.sport.core.generic.match.cache.SportDBUtil
import cam.android.hp.sport.core.generic.match.cache.db.SportDatabase

/**
 * Favourite-match cache that stores its data in the database from SportDBUtil.fbDB.
 */
class FBFavouriteMatchImpl : FavouriteMatchImpl() {
    override val db: SportDatabase
        get() = SportDBUtil.fbDB
}
