/*
 * Exposes the IM configuration as a possibly null StateFlow, plus operations for login and token
 * refresh.
 */
package cam.android.hp.sport.core.im.repository

import cam.android.hp.sport.core.im.IMConfig
import kotlinx.coroutines.flow.StateFlow

interface IIMConfigRepository {

    val config: StateFlow<IMConfig?>

    fun gotoLogin()

    fun refreshTokenSync()
}
