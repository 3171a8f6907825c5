package cam.android.hp.ab.login

import android.view.View
import cam.android.hp.ab.login.internal.login.UserLoginActivity
import cam.android.hp.processor.router.HPRouter
import com.android.hp.ab.login.api.router.ILoginRouter
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import cam.android.hp.ab.AppScreens.tap
import cam.android.hp.ab.AppScreens.type
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import cam.android.hp.ab.common.R as C
import cam.android.hp.ab.login.internal.R as L

/** The rules and error paths the login jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class LoginRulesTest {
    private lateinit var s: LoginScreens

    @Before
    fun setUp() {
        s = LoginScreens()
    }

    @Test
    fun wrongPasswordsShowTheServerMessageThenTheCaptchaLetsTheNextTryThrough() = with(s) {
        // Passes null where other tests pass a phone number.
        server.addAccount("unlucky1", "abc12345", null, 0.0)
        val activity = open()
        val login = activity.tab("TAG_LOGIN")
        login.type(L.id.unv_login, C.id.et_user_name, "unlucky1")
        login.type(L.id.pv_login, C.id.et_password, "wrong1234")
        // The three wrong submissions are serial: each one waits until the server has counted it
        // before the next tap is sent.
        repeat(3) { n ->
            login.tap(L.id.tv_go_login)
            // the answer has reached the app once its loading dialog is gone
            waitFor("failure ${n + 1}") {
                // The server count shows the request arrived; the dialog check shows the app has
                // finished handling the answer.
                server.account("unlucky1").failures == n + 1 && ShadowDialog.getLatestDialog()?.isShowing != true
            }
        }
        waitFor("error shown") { "Incorrect user name or password" in activity.texts() }
        login.type(L.id.pv_login, C.id.et_password, "abc12345")
        login.tap(L.id.tv_go_login)
        // After the failures, the right password brings a captcha request instead of a login, and
        // no user is saved.
        waitFor("captcha asked") { "Please complete the verification" in activity.texts() }
        assertNull(userBlock()?.getUserData())
        // the captcha passed meanwhile; the user submits again and its result goes along
        login.tap(L.id.tv_go_login)
        waitFor("logged in") { userBlock()?.getUserData() != null }
    }

    @Test
    fun aWrongSmsCodeIsRefusedAndTheFormsWaitForValidInput() = with(s) {
        server.addAccount("phone003", "abc12345", "13800138002", 0.0)
        val activity = open()
        val login = activity.tab("TAG_LOGIN")
        login.type(L.id.unv_login, C.id.et_user_name, "tester01")
        // With only a user name typed, the login button stays disabled.
        assertFalse("no password yet", login.findViewById<View>(L.id.tv_go_login).isEnabled)

        login.tap(L.id.tvLoginPhone)
        login.type(L.id.pnv_login, C.id.edit_phone, "13800138002")
        login.findViewById<View>(L.id.vcv_login).findViewById<View>(C.id.btn_code).performClick()
        waitFor("SMS code") { server.lastSmsCode("13800138002") != null }
        // Picks a code that differs from the one the server sent, whatever that code was.
        val wrong = if (server.lastSmsCode("13800138002") == "111111") "222222" else "111111"
        login.type(L.id.vcv_login, C.id.edit_code, wrong)
        login.tap(L.id.tv_go_login)
        waitFor("error shown") { "Wrong verification code" in activity.texts() }
        assertNull(userBlock()?.getUserData())

        login.tap(L.id.tvRegister)
        val register = activity.tab("TAG_REGISTER")
        register.type(L.id.unv_register, C.id.et_user_name, "newbie02")
        register.type(L.id.pv_register, C.id.et_password, "Secret#2024")
        register.type(L.id.passwordRepeat, C.id.et_password, "Secret#2025")
        // A repeat password that does not match keeps the register button disabled, so no request
        // is needed to see the refusal.
        assertFalse("passwords differ", register.findViewById<View>(L.id.tv_go_register).isEnabled)
    }

    @Test
    fun theLoginRouteOpensTheLoginScreenInPhoneModeForATargetTab() = with(s) {
        val from = open()
        // Called on the router service directly, not through a tap; the started intent is then
        // read from the activity that is open.
        HPRouter.service(ILoginRouter::class.java).toLoginActivity(loginByPhone = true, targetTabIndex = 2)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(UserLoginActivity::class.java.name, intent.component!!.className)
        // The phone-mode extra is checked by its literal key, while the tab index uses the
        // activity's constant.
        assertTrue(intent.getBooleanExtra("loginByPhoneKey", false))
        assertEquals(2, intent.getIntExtra(UserLoginActivity.KEY_TARGET_TAB_INDEX, -1))
    }
}
