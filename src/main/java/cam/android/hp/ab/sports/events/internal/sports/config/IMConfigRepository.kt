/*
 * Works like the FB repository but for IM, and exposes a mutable IMConfig flow so holders can push
 * new config. Token trouble is handled by a delayed main-thread logout or a blocking re-login.
 */
package cam.android.hp.ab.sports.events.internal.sports.config

import android.os.Handler
import android.os.Looper
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.sports.events.internal.sports.utils.IMLoginUtil
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.im.IMConfig
import cam.android.hp.sport.core.im.repository.IIMConfigRepository
import kotlinx.coroutines.flow.MutableStateFlow

class IMConfigRepository(override val config: MutableStateFlow<IMConfig>) :
    IIMConfigRepository {
    override fun gotoLogin() {
        Handler(Looper.getMainLooper()).postDelayed({
            HPRouter.service(IMainRouter::class.java).loginOutByTokenException();
        }, 300)
    }


    override fun refreshTokenSync() {
        IMLoginUtil.loginOut();
        // Blocks the calling thread until checkLogin emits; a null result skips the wait.
        IMLoginUtil.checkLogin()?.blockingSingle();
    }


}
