/*
 * Exposes an observable, possibly null config alongside token refresh operations.
 */
package cam.android.hp.sport.core.db.repository

import cam.android.hp.sport.core.db.DBConfig
import kotlinx.coroutines.flow.StateFlow

interface IDBConfigRepository {
    val config: StateFlow<DBConfig?>
    fun isTokenRefreshable(): Boolean
    fun refreshTokenSync()
}
