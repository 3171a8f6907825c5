package cam.android.hp.ab.main

import android.content.Intent
import android.view.View
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.ab.hybrid.HybridStandIns
import cam.android.hp.ab.hybrid.internal.HpHybridActivity
import cam.android.hp.hybrid.HpWebView
import cam.android.hp.ab.hybrid.internal.R as H
import cam.android.hp.ab.login.internal.login.UserLoginActivity
import cam.android.hp.ab.promotion.internal.PromotionListActivity
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.dialog.DialogShowManager
import cam.android.hp.ab.fund.internal.FundActivity
import cam.android.hp.ab.login.internal.register.RegisterSuccessDialog
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.ab.sports.events.internal.R as E
import cam.android.hp.ab.login.api.R as LA
import com.android.hp.ab.login.api.router.dialog.LoginHintDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** J11 and the start as a guest meets it: the routes an app page asks for, the login hint. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenTest {

    /**
     * J11: the routes that an app page asks for through its bridge, from the home banner's page, a guest
     * having been on the sports tab; a login through the `login` route has the sports vendor go as the user.
     */
    @Test
    fun aPageRouteOpensThePromotionsALoggedOutHistoryOneLoginScreenAndTheLoginAsTheSportsUser() {
        val main = AppScreens.start()
        main.tab(2)
        main.tab(0)
        // the banner turns to its second page, an app page
        assertTrue(idleUntil {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            AppScreens.viewWithText(main.window.decorView, "Sports challenge") != null
        })
        // a tap on the banner's title reaches the page that holds it
        AppScreens.tapText(main.window.decorView, "Sports challenge")
        val page = AppScreens.next(HpHybridActivity::class.java)
        val web = page.findViewById<HpWebView>(H.id.hwv_hybrid)
        fun route(path: String) = HybridStandIns.callBridge(web, "nextRoute", """{"route":"$path"}""")

        route("/history")
        idleUntil(1_000) { false }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val logins = generateSequence { app.nextStartedActivity }.count { it.component?.className == UserLoginActivity::class.java.name }
        assertEquals(1, logins)

        route("/promo")
        AppScreens.next(PromotionListActivity::class.java)

        // the system stops the main screen under the pages (Robolectric leaves it running)
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnStop(main) }
        val before = server.received().size
        AppScreens.logIn(main) { route("login") }
        fun lists() = server.received().drop(before).filter { it.path == "/v1/match/getList" }
        assertTrue(idleUntil { lists().isNotEmpty() })
        assertEquals(server.account("tester01"), server.vendorUser(lists().last()))
        // the next test starts as a guest
        DataCentral.getDataBlock(UserDataDataBlock::class.java)!!.clear()
        AppScreens.idle()
    }

    /** The main screen, already open, shows the register-success dialog for a new intent that says so. */
    @Test
    fun aRegisterSuccessIntentToTheOpenMainScreenShowsItsDialog() {
        val main = AppScreens.loggedIn()
        // the dialog queue as a new app has it (an earlier test's dialog stays in it, its screen never closed)
        DialogShowManager.clear()
        val intent = Intent(main, MainActivity::class.java).putExtra(MainActivity.REGISTER_SUCCESS_KEY, true)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent)
        val shown = idleUntil { ShadowDialog.getShownDialogs().any { it is RegisterSuccessDialog } }
        // the next test starts as a guest
        DataCentral.getDataBlock(UserDataDataBlock::class.java)!!.clear()
        AppScreens.idle()
        assertTrue(shown)
    }

    /** The wallet route, asked while the main screen is the current one, opens the deposit with the payment ids asked for. */
    @Test
    fun aWalletRouteAskedOnTheMainScreenKeepsItsPaymentIds() {
        AppScreens.start()
        HPRouter.service(IMainRouter::class.java).openHpRoute("wallet", null, listOf(7, 9), null)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val fund = generateSequence { app.nextStartedActivity }.last { it.component?.className == FundActivity::class.java.name }
        assertEquals(listOf(7, 9), fund.getIntArrayExtra(FundActivity.CRYPTO_PER_DEPOSIT_PAYMENT_IDS)?.toList())
    }

    @Test
    fun aGuestOpeningTheSportsSettingsSeesTheLoginHintWhoseButtonOpensTheLogin() {
        val main = AppScreens.start()
        main.tab(2)
        main.window.decorView.findViewById<View>(E.id.image_menu).performClick()
        AppScreens.idle()

        val hint = ShadowDialog.getLatestDialog()
        assertTrue(hint is LoginHintDialog)
        hint.window!!.decorView.screenshot("login-hint")
        hint.findViewById<View>(LA.id.stvLogin).performClick()
        AppScreens.next(UserLoginActivity::class.java)
    }
}
