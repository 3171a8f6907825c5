package cam.android.hp.ab.login

import android.view.View
import cam.android.hp.ab.common.MMKVEncryptUtil
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.login.internal.login.UserLoginActivity
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import stubs.server.BackendServer

/** The login screens of the app (StandInApplication) against the backend stand-in: opening, typing, waiting. */
internal class LoginScreens {
    val server: BackendServer = StandInApplication.server

    init {
        userBlock()?.clear()
        MMKVEncryptUtil.clearLoginRememberPassword()
        AppScreens.idle()
    }

    fun userBlock() = DataCentral.getDataBlock(UserDataDataBlock::class.java)

    /** The login screen as a guest opens it: the app's start, then the mine tab. */
    fun open(): UserLoginActivity = AppScreens.start().let { main ->
        main.tab(4)
        AppScreens.next(UserLoginActivity::class.java)
    }

    /** The view of the tab (TAG_LOGIN, TAG_REGISTER, TAG_FORGOT) the activity shows. */
    fun UserLoginActivity.tab(tag: String): View = supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    fun waitFor(what: String, done: () -> Boolean) =
        check(StandInApplication.idleUntil(done = done)) { "timed out waiting for $what; server saw ${server.requests()}" }
}
