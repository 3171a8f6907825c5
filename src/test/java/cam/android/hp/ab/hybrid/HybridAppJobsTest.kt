/*
 * Opens two hybrid screens from the logged-in mine tab and checks what each hands the user. The
 * help test takes the HpHybridActivity that the help row started. It replays each bridge call the
 * served page declares through the web view's WebViewJavascriptBridge interface. After each call
 * it idles the main looper, then decodes the reply the app loaded. The service test picks the
 * dialog's primary service and waits for the chat dialog.
 */
package cam.android.hp.ab.hybrid

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.AppScreens.next
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.hybrid.internal.HpHybridActivity
import cam.android.hp.ab.user.MineScreens
import cam.android.hp.ab.user.MineScreens.dialog
import cam.android.hp.ab.user.MineScreens.mine
import cam.android.hp.ab.user.MineScreens.server
import cam.android.hp.ab.user.MineScreens.shown
import cam.android.hp.ab.user.MineScreens.tapShown
import cam.android.hp.ab.user.MineScreens.until
import cam.android.hp.hybrid.HpWebView
import cam.android.hp.language.LanguageHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import cam.android.hp.ab.hybrid.internal.R as H
import cam.android.hp.ab.user.internal.R as U

/** The in-app web page (J63) and customer service (J64) as the user opens them from the mine tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class HybridAppJobsTest {
    /**
     * Runs after each test, including one that failed.
     */
    @After
    fun logOut() = MineScreens.logOut()

    @Test
    fun helpOpensTheOwnPageWhoseBridgeHandsItTheUserAndAppVersion() {
        val main = mine()
        // Only laid-out children are searched, so the help row must be on screen; single fails
        // when no row, or more than one, carries the help text.
        val tools = main.shown(U.id.rv_tool_position) as RecyclerView
        (0 until tools.childCount).map { tools.getChildAt(it) }.single { LanguageHelper.getText("me_help") in texts(it) }
            .findViewById<View>(U.id.ll_tool_position).performClick()
        val page = next(HpHybridActivity::class.java)
        val web = page.findViewById<HpWebView>(H.id.hwv_hybrid)
        val url = shadowOf(web).lastLoadedUrl
        // A prefix check, so any query the app appends after /h5/help/menu is allowed.
        assertTrue(url, url.startsWith(server.baseUrl() + "/h5/help/menu"))

        // the page's script makes its bridge calls on load; the answers go back into the page
        val bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge") as HpWebView.BaseJavascriptInterface
        // The order matters for each call: send, idle so the app's handling runs, then read
        // lastLoadedUrl, which holds the javascript:response(...) reply that answer unwraps.
        val answers = HybridStandIns.bridgeCalls(HybridStandIns.fetch(url)).map { call ->
            bridge.send(call)
            shadowOf(Looper.getMainLooper()).idle()
            HybridStandIns.answer(shadowOf(web).lastLoadedUrl)
        }
        // Replies are matched by their cbid; first throws if the page made no web_getUserInfo
        // call.
        val user = answers.first { it["cbid"].asString == "web_getUserInfo" }["data"].asJsonObject
        assertEquals("tester01", user["userName"].asString)
        assertEquals(server.tokenFor("tester01"), user["token"].asString)
        // A null versionName makes the expected value "0", so the bridge must then answer "0".
        val version = page.packageManager.getPackageInfo(page.packageName, 0).versionName ?: "0"
        assertEquals(version, answers.first { it["cbid"].asString == "web_getAppVersion" }["data"].asJsonObject["version"].asString)
    }

    @Test
    fun serviceIconOffersTheServicesAndOpensTheChatForTheUser() {
        val main = mine()
        main.tapShown(U.id.iv_profile_service)
        val choice = dialog()
        assertEquals(LanguageHelper.getText("main_customer_service"), (choice.shown(H.id.tv_primary_service) as TextView).text.toString())
        choice.tapShown(H.id.tv_primary_service)
        // the stand-in's main service is a LiveChat one: its chat opens for the user, in the general group
        until("chat") { ShadowDialog.getShownDialogs().any { it.isShowing && it is AlertDialog } }
        val chat = texts(ShadowDialog.getShownDialogs().last { it.isShowing && it is AlertDialog }.window!!.decorView).joinToString("\n")
        assertTrue(chat, chat.startsWith("LiveChat") && chat.contains("tester01") && chat.contains("group 0"))
    }
}
