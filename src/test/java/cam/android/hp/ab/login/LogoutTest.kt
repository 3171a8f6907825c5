package cam.android.hp.ab.login

import cam.android.hp.ab.ScreenTestStart
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.login.internal.login.UserLoginActivity
import cam.android.hp.ab.sports.detail.internal.sports.chat.ChatRoomHelper
import cam.android.hp.ab.user.internal.settings.ProfileSettingsActivity
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.runBlocking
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

/** J16: logout from the settings screen, and a token the server no longer knows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class LogoutTest {
    private lateinit var s: LoginScreens

    @Before
    fun setUp() {
        s = LoginScreens()
    }

    private fun startedActivity() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    @Test
    fun settingsLogoutEndsTheSessionEverywhereAndOpensLogin() = with(s) {
        ScreenTestStart.logIn(server)
        val token = server.account("tester01").token
        Thread { runBlocking { ChatRoomHelper.imLogin() } }.start()
        waitFor("IM login") { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED }
        val settings = Robolectric.buildActivity(ProfileSettingsActivity::class.java).setup().get()
        idle()
        while (startedActivity() != null) Unit
        settings.findViewById<android.view.View>(U.id.bt_logout).performClick()
        waitFor("logged out") { userBlock()?.getUserData() == null }
        assertTrue("GET /user/logout" in server.requests())
        assertNull(server.account("tester01").token)
        assertTrue(token !in server.state().tokens)
        waitFor("IM logout") { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT }
        assertEquals(UserLoginActivity::class.java.name, startedActivity())
    }
}
