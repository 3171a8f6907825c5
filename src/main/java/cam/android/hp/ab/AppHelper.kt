package cam.android.hp.ab

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.interceptor.TokenInterceptor
import cam.android.hp.ab.push.GlobalPushManager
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
 * Logout as IMainRouter.loginOut and loginOutByTokenException ask for it: push stops for the user,
 * the user's data and every module's cached data are cleared, token refresh stops, the sports
 * vendor, global push room and IM sessions end, and the app returns to the login screen.
 */
object AppHelper {

    /**
     * @param type why the user is logged out (0 an invalid token, 2 a logout the user asked for);
     * it is only logged.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun loginOut(type: Long, loginByPhone: Boolean = false, targetTabIndex: Int = -1) {
        LogUtils.i("AppHelper", "loginOut type=$type")
        TokenInterceptor.setGotoLogin()
        val userDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        UMPushHelper.unregister(userDataBlock?.getLoginUserId(), AppManager.getsApplication())
        userDataBlock?.clear()
        HPRouter.clearData()
        HPRouter.service(ISportsEventsRouter::class.java).loginOutGame()
        GlobalPushManager.disconnect()
        GlobalScope.launch { ChatRoomHelper.imLogout() }
        HPRouter.service(ILoginRouter::class.java).toLoginActivity(loginByPhone, targetTabIndex)
    }
}
