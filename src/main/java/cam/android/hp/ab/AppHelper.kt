package cam.android.hp.ab

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.sports.detail.internal.sports.chat.ChatRoomHelper
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.internal.push.UMPushHelper
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.processor.router.HPRouter
import com.android.hp.ab.login.api.router.ILoginRouter
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The logout behind IMainRouter.loginOut (type 2) and loginOutByTokenException (type 0).
 */
object AppHelper {

    /**
     * Ends the session on this device: push stops for the user, the user data and the routers'
     * data are cleared, the sports vendor and the IM session are logged out, and the login screen
     * opens (in phone mode for [loginByPhone]; after the next login the main screen opens on
     * [targetTabIndex]).
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun loginOut(type: Long, loginByPhone: Boolean = false, targetTabIndex: Int = -1) {
        LogUtils.d("AppHelper", "loginOut type:$type")
        val userDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        UMPushHelper.unregister(userDataBlock?.getLoginUserId(), AppManager.getsApplication())
        userDataBlock?.clear()
        HPRouter.clearData()
        HPRouter.service(ISportsEventsRouter::class.java).loginOutGame()
        GlobalScope.launch { ChatRoomHelper.imLogout() }
        HPRouter.service(ILoginRouter::class.java).toLoginActivity(loginByPhone, targetTabIndex)
    }
}
