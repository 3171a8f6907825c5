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
import cam.android.hp.ab.StandInApplication
import org.robolectric.Shadows.shadowOf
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
    fun theLoginRouteOpensTheLoginScreenInPhoneModeForATargetTab() = with(s) {
        val from = open()
        HPRouter.service(ILoginRouter::class.java).toLoginActivity(loginByPhone = true, targetTabIndex = 2)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(UserLoginActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("loginByPhoneKey", false))
        assertEquals(2, intent.getIntExtra(UserLoginActivity.KEY_TARGET_TAB_INDEX, -1))
    }
}
