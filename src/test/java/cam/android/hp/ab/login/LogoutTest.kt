/*
 * Checks the two ways a session ends: the settings screen's logout button, and the server refusing
 * the saved token again and again. Both tests check that the user data block is cleared and that
 * the login activity is started, reading the application's queue of started activities. The first
 * also checks the server's token records and follows the IM SDK's login status out and back in.
 */
package cam.android.hp.ab.login

import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.ScreenTestStart
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.login.internal.login.UserLoginActivity
import cam.android.hp.ab.push.GlobalPushManager
import cam.android.hp.ab.user.MineScreens
import cam.android.hp.ab.user.MineScreens.tapShown
import cam.android.hp.ab.user.internal.settings.ProfileSettingsActivity
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import cam.android.hp.ab.user.internal.R as U

/** J16: logout from the settings screen that the mine tab opens, and a token the server no longer knows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class LogoutTest {
    private lateinit var s: LoginScreens

    @Before
    fun setUp() {
        s = LoginScreens()
    }

    /**
     * Pops the next started activity's class name from Robolectric's queue, so each call uses up
     * one entry; it gives null when the queue is empty.
     */
    private fun startedActivity() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    @Test
    fun settingsLogoutEndsTheSessionEverywhereAndOpensLogin() = with(s) {
        fun im() = V2TIMManager.getInstance().loginStatus
        val main = MineScreens.mine()
        // Captured before logout so that it can be checked as missing from the server's tokens
        // afterwards.
        val token = server.account("tester01").token
        waitFor("IM login") { im() == V2TIMManager.V2TIM_STATUS_LOGINED }
        main.tapShown(U.id.iv_profile_setting)
        val settings = AppScreens.next(ProfileSettingsActivity::class.java)
        // Drains the activities started so far, so that the later read sees only what logout
        // starts.
        while (startedActivity() != null) Unit
        settings.tapShown(U.id.bt_logout)
        waitFor("logged out") { userBlock()?.getUserData() == null }
        assertTrue("GET /user/logout" in server.requests())
        // Both the account's token and the server's token set must lose the old token.
        assertNull(server.account("tester01").token)
        assertTrue(token !in server.state().tokens)
        waitFor("IM logout") { im() == V2TIMManager.V2TIM_STATUS_LOGOUT }
        assertEquals(UserLoginActivity::class.java.name, startedActivity())
        // the next login gets the global push room back
        ScreenTestStart.logIn(server)
        GlobalPushManager.init()
        // Waiting for LOGINED after init shows that the IM session comes back after a new login.
        waitFor("IM login again") { im() == V2TIMManager.V2TIM_STATUS_LOGINED }
    }

    /** 3040 answers pass back to the caller; the sixth in a row logs the user out. */
    @Test
    fun aTokenTheServerRefusesEndsInLogoutAfterTheRetries() = with(s) {
        ScreenTestStart.logIn(server)
        // as the login screen saves it
        userBlock()!!.saveUserData(userBlock()!!.getUserData())
        Robolectric.buildActivity(ProfileSettingsActivity::class.java).setup()
        // Revokes the token on the server only; the app still counts as logged in, as the loop's
        // assertion checks.
        server.state().logout(server.account("tester01"))
        val before = server.requests().size
        fun calls() = server.requests().drop(before).count { it == "GET /user/getUserInfo" }
        // Each refresh must reach the server before the next one starts, and isLogin is checked
        // true before each of the six, so the logout can come only after the last answer.
        for (n in 1..6) {
            assertTrue(userBlock()!!.isLogin())
            userBlock()!!.refresh()
            waitFor("call $n") { calls() >= n }
        }
        waitFor("logged out") { userBlock()?.getUserData() == null }
        // After the logout, the app opens the login activity by itself.
        waitFor("login screen") { startedActivity() == UserLoginActivity::class.java.name }
    }
}
