package cam.android.hp.ab

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.interceptor.TokenInterceptor
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.processor.router.HPRouter
import com.android.hp.ab.login.api.router.ILoginRouter

/**
 * Logout as IMainRouter.loginOut and loginOutByTokenException ask for it: the user's data and every
 * module's cached data are cleared, token refresh stops, and the app returns to the login screen.
 */
object AppHelper {

    /**
     * @param type why the user is logged out (0 an invalid token, 2 a logout the user asked for);
     * it is only logged.
     */
    fun loginOut(type: Long, loginByPhone: Boolean = false, targetTabIndex: Int = -1) {
        LogUtils.i("AppHelper", "loginOut type=$type")
        TokenInterceptor.setGotoLogin()
        DataCentral.getDataBlock(UserDataDataBlock::class.java)?.clear()
        HPRouter.clearData()
        HPRouter.service(ILoginRouter::class.java).toLoginActivity(loginByPhone, targetTabIndex)
    }
}
