package cam.android.hp.ab.login

import android.view.View
import android.widget.TextView
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import cam.android.hp.ab.AppScreens.look
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.AppScreens.tap
import cam.android.hp.ab.AppScreens.type
import cam.android.hp.ab.StandInApplication
import cam.android.hp.language.LanguageHelper
import cam.android.hp.ab.common.R as C
import cam.android.hp.ab.login.internal.R as L

/** J12–J15 through the login screen, opened from the main screen's mine tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class LoginJobsTest {
    private lateinit var s: LoginScreens

    @Before
    fun setUp() {
        s = LoginScreens()
    }

    @Test
    fun passwordLoginSavesTheUserWithTheServersToken() = with(s) {
        val activity = open()
        activity.screenshot("login")
        val login = activity.tab("TAG_LOGIN")
        // type finds the field by its container id and then its inner id, because the user-name
        // and password views share the common inner ids (C.id) across tabs.
        login.type(L.id.unv_login, C.id.et_user_name, "tester01")
        login.type(L.id.pv_login, C.id.et_password, "abc12345")
        // the eye that shows the password looks other than while it hides it
        val eye = login.findViewById<View>(L.id.pv_login).findViewById<View>(C.id.iv_visible)
        // Only compared for inequality after the click, never against a fixed appearance.
        val hidden = eye.look()
        eye.performClick()
        check(eye.look() != hidden) { "the password's eye looks the same shown and hidden" }
        login.tap(L.id.tv_go_login)
        // Login finishes asynchronously, so the test waits for the user data block to hold data
        // instead of checking right after the tap.
        waitFor("logged in") { userBlock()?.getUserData() != null }
        // The stored token must equal the one the server holds for the account, which ties the
        // app's saved session to the server's login.
        assertEquals(server.account("tester01").token, userBlock()!!.getUserData()!!.token)
        // requests() lists calls as "METHOD path" strings, so this proves the password endpoint
        // was the one used.
        assertTrue("POST /client/login/account" in server.requests())
    }

    @Test
    fun smsLoginUsesTheCodeTheServerSent() = with(s) {
        // This test adds its own account with a phone number, so the server can send a code for
        // that number.
        server.addAccount("phone001", "abc12345", "13800138000", 0.0)
        val activity = open()
        val login = activity.tab("TAG_LOGIN")
        login.tap(L.id.tvLoginPhone)
        // a number cleared with the field's delete icon leaves the send button following the next one
        login.findViewById<View>(L.id.pnv_login).findViewById<View>(C.id.edit_phone).requestFocus()
        login.type(L.id.pnv_login, C.id.edit_phone, "12345")
        login.findViewById<View>(L.id.pnv_login).findViewById<View>(C.id.iv_delete).also { assertTrue(it.isShown) }.performClick()
        login.type(L.id.pnv_login, C.id.edit_phone, "13800138000")
        val send = login.findViewById<View>(L.id.vcv_login).findViewById<View>(C.id.btn_code)
        // The test expects the button enabled for the full number typed after the clear.
        assertTrue(send.isEnabled)
        send.performClick()
        // The code is read back from the server's record rather than known in advance, so the test
        // works with whatever code the server makes.
        waitFor("SMS code") { server.lastSmsCode("13800138000") != null }
        login.type(L.id.vcv_login, C.id.edit_code, server.lastSmsCode("13800138000"))
        activity.screenshot("login-sms")
        login.tap(L.id.tv_go_login)
        waitFor("logged in") { userBlock()?.getUserData() != null }
        assertEquals(server.account("phone001").token, userBlock()!!.getUserData()!!.token)
        // The login must have gone through the mobile submit endpoint, not the account one.
        assertTrue("POST /client/login/mobile/submit" in server.requests())
    }

    @Test
    fun registerCreatesTheAccountAndLogsIn() = with(s) {
        val activity = open()
        activity.tab("TAG_LOGIN").tap(L.id.tvRegister)
        val register = activity.tab("TAG_REGISTER")
        activity.screenshot("register")
        register.type(L.id.unv_register, C.id.et_user_name, "newbie01")
        register.type(L.id.pv_register, C.id.et_password, "Secret#2024")
        register.type(L.id.passwordRepeat, C.id.et_password, "Secret#2024")
        register.tap(L.id.tv_go_register)
        // Both must hold: the server created the account, and the app is logged in, which shows
        // that registering also logs the user in.
        waitFor("account") { server.account("newbie01") != null && userBlock()?.getUserData() != null }
        assertEquals("Secret#2024", server.account("newbie01").password)
        assertEquals("newbie01", userBlock()!!.getUserData()!!.userName)
    }

    @Test
    fun forgotPasswordResetsItWithTheSmsCodeAndReturnsToLogin() = with(s) {
        server.addAccount("phone002", "abc12345", "13800138001", 0.0)
        val activity = open()
        activity.tab("TAG_LOGIN").tap(L.id.tvForget)
        val forgot = activity.tab("TAG_FORGOT")
        // an unregistered number: the code is refused, so no "code sent" and no countdown
        forgot.type(L.id.pnv_forget_password, C.id.edit_phone, "13800138009")
        val code = forgot.findViewById<View>(L.id.vcv_forget_password).findViewById<TextView>(C.id.btn_code)
        code.performClick()
        // The refusal text comes from the server's answer; the test waits for it on screen instead
        // of a fixed delay.
        waitFor("refusal") { activity.texts().any { "not registered" in it } }
        // LanguageHelper gives the localized success text the app would show, so its absence means
        // no success message appeared.
        assertFalse(LanguageHelper.getText("verification_code_sent") in activity.texts())
        // The button still shows its initial label and is enabled, which means no countdown
        // started.
        assertTrue("the countdown ran for a refused number", code.isShown && code.isEnabled && code.text.toString() == "获取验证码")
        forgot.type(L.id.pnv_forget_password, C.id.edit_phone, "13800138001")
        forgot.findViewById<View>(L.id.vcv_forget_password).findViewById<View>(C.id.btn_code).performClick()
        waitFor("SMS code") { server.lastSmsCode("13800138001") != null }
        forgot.type(L.id.vcv_forget_password, C.id.edit_code, server.lastSmsCode("13800138001"))
        forgot.type(L.id.pv_forget_new_password, C.id.et_password, "NewPass#99")
        forgot.type(L.id.pv_forget_confirm_new_password, C.id.et_password, "NewPass#99")
        activity.screenshot("forgot-password")
        forgot.tap(L.id.btn_commit)
        // The server's stored password changing is the proof of the reset; the app's login state
        // is not checked here.
        waitFor("password reset") { server.account("phone002").password == "NewPass#99" }
        // The return to login is read from fragment visibility in the same activity, not from a
        // newly started one.
        waitFor("login tab") { !activity.supportFragmentManager.findFragmentByTag("TAG_LOGIN")!!.isHidden }
        assertFalse(activity.supportFragmentManager.findFragmentByTag("TAG_FORGOT")!!.isVisible)
    }
}
