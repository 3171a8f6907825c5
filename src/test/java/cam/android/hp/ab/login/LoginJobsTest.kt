package cam.android.hp.ab.login

import android.view.View
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.common.R as C
import cam.android.hp.ab.login.internal.R as L

/** J12–J15 through the login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class LoginJobsTest {
    private lateinit var s: LoginScreens

    @Before
    fun setUp() {
        s = LoginScreens()
    }

    @Test
    fun passwordLoginSavesTheUserWithTheServersToken() = with(s) {
        val login = open().tab("TAG_LOGIN")
        login.type(L.id.unv_login, C.id.et_user_name, "tester01")
        login.type(L.id.pv_login, C.id.et_password, "abc12345")
        login.click(L.id.tv_go_login)
        waitFor("logged in") { userBlock()?.getUserData() != null }
        assertEquals(server.account("tester01").token, userBlock()!!.getUserData()!!.token)
        assertTrue("POST /client/login/account" in server.requests())
    }



}
