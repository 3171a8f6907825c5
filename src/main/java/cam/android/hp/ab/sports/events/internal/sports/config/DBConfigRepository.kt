/*
 * Hands the given DBConfig flow to IDBConfigRepository callers, reports tokens as never
 * refreshable and leaves token refresh as a no-op.
 */
package cam.android.hp.ab.sports.events.internal.sports.config

import cam.android.hp.sport.core.db.DBConfig
import cam.android.hp.sport.core.db.repository.IDBConfigRepository
import kotlinx.coroutines.flow.StateFlow

internal class DBConfigRepository(override val config: StateFlow<DBConfig?>) :
    IDBConfigRepository {
    override fun isTokenRefreshable(): Boolean {
        return false
    }


    override fun refreshTokenSync() {

    }


}
