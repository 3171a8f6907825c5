/*
 * Exposes the SB config flow and declares tokens not refreshable, yet still offers a synchronous
 * refresh that logs out and blocks until the login check emits.
 */
package cam.android.hp.ab.sports.events.internal.sports.config

import cam.android.hp.ab.sports.events.internal.sports.utils.SBLoginUtil
import cam.android.hp.sport.core.sb.SBConfig
import cam.android.hp.sport.core.sb.repository.ISBConfigRepository
import kotlinx.coroutines.flow.StateFlow

internal class SBConfigRepository(override val config: StateFlow<SBConfig>) :
    ISBConfigRepository {
    override fun refreshTokenSync() {
        SBLoginUtil.loginOut()
        SBLoginUtil.checkLogin()?.blockingSingle()
    }

    override val isTokenRefreshable: Boolean
        get() = false


}
