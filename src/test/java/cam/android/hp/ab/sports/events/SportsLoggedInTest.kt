package cam.android.hp.ab.sports.events

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.idle
import cam.android.hp.ab.AppScreens.next
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.AppScreens.tap
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.sports.events.SportsScreens.list
import cam.android.hp.ab.sports.events.SportsScreens.playTab
import cam.android.hp.ab.sports.events.SportsScreens.row
import cam.android.hp.ab.sports.events.SportsScreens.solid
import cam.android.hp.ab.sports.events.SportsScreens.sports
import cam.android.hp.ab.sports.events.internal.sports.matchresult.MatchResultActivity
import cam.android.hp.ab.sports.detail.internal.sports.matchresult.MatchResultDetailActivity
import cam.android.hp.ab.fund.internal.FundActivity
import cam.android.hp.ab.AppScreens.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import cam.android.hp.ab.common.R as C
import cam.android.hp.ab.user.internal.R as U
import cam.android.hp.ab.sports.events.internal.R as E

/** The sports jobs that need a user (J17, J23, J26, J31), each from the app's start; the first logs in through the login screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class SportsLoggedInTest {

    /** J23: the odds format chosen in the settings drawer changes the list's odds; goal push turned off is saved. */
    @Test
    fun settingsDrawerChangesTheOddsFormatAndSavesGoalPush() {
        val main = AppScreens.loggedIn()
        main.tab(2)
        val sports = main.sports
        assertTrue(AppScreens.texts(sports.row("Arsenal")).contains("1.90"))
        sports.tap(E.id.image_menu)
        val decor = main.window.decorView
        assertTrue(server.requests().toString(), idleUntil { decor.findViewById<RadioButton>(C.id.rbPush)?.isChecked == true })
        main.screenshot("sports-settings")
        // a goal-push scope's box and a sound's circle change as they are tapped
        for (id in listOf(C.id.tvCollectEvent, C.id.tvWhistling)) {
            val box = { solid(decor.findViewById<TextView>(id).compoundDrawables[0]) }
            val before = box()
            decor.tap(id)
            assertNotEquals(before, box())
        }
        decor.tap(C.id.text_asian_handicap)
        decor.tap(C.id.rbPush)
        decor.tap(C.id.button_ok)
        assertTrue(idleUntil { "POST /user/setting/update" in server.requests() })
        assertEquals(false, server.received().last { it.path == "/user/setting/update" }.json().get("goalPushEnabled").asBoolean)
        assertTrue(idleUntil { sports.list()?.let { AppScreens.texts(it) }?.let { "0.90" in it && "1.90" !in it } == true })
    }

    /** J23: with the push settings unreachable, the drawer's confirm still closes it and applies the odds format chosen. */
    @Test
    fun settingsDrawerWithoutPushSettingsStillChangesTheOddsFormat() {
        val main = AppScreens.loggedIn()
        main.tab(2)
        val sports = main.sports
        // the test above may have left the Hong Kong format on: the other one is picked
        val european = AppScreens.texts(sports.row("Arsenal")).contains("1.90")
        val (shown, gone) = if (european) "0.90" to "1.90" else "1.90" to "0.90"
        val load = server.route("GET", "/user/push/setting") { throw IllegalStateException("down") }
        try {
            val asked = server.requests().count { it == "GET /user/push/setting" }
            sports.tap(E.id.image_menu)
            assertTrue(idleUntil { server.requests().count { it == "GET /user/push/setting" } == asked + 4 })
            val decor = main.window.decorView
            decor.tap(if (european) C.id.text_asian_handicap else C.id.text_european_handicap)
            decor.tap(C.id.button_ok)
            assertTrue(idleUntil { decor.findViewById<View>(C.id.button_ok)?.isShown != true })
            assertTrue(idleUntil { sports.list()?.let { AppScreens.texts(it) }?.let { shown in it && gone !in it } == true })
        } finally {
            server.route("GET", "/user/push/setting", load)
        }
    }

    /** J23: when saving the push settings fails, the drawer's confirm still applies the odds format chosen to the list. */
    @Test
    fun settingsDrawerWithFailingPushSaveStillChangesTheOddsFormat() {
        val main = AppScreens.loggedIn()
        main.tab(2)
        val sports = main.sports
        val european = AppScreens.texts(sports.row("Arsenal")).contains("1.90")
        val (shown, gone) = if (european) "0.90" to "1.90" else "1.90" to "0.90"
        val save = server.route("POST", "/user/setting/update") { throw IllegalStateException("down") }
        try {
            val saved = server.requests().count { it == "POST /user/setting/update" }
            sports.tap(E.id.image_menu)
            val decor = main.window.decorView
            // the push settings have loaded once the sound choice shows its circle
            assertTrue(idleUntil { decor.findViewById<TextView>(C.id.tvCheer)?.compoundDrawables?.get(0) != null })
            decor.tap(if (european) C.id.text_asian_handicap else C.id.text_european_handicap)
            decor.tap(C.id.button_ok)
            assertTrue(idleUntil { server.requests().count { it == "POST /user/setting/update" } > saved })
            assertTrue(idleUntil { sports.list()?.let { AppScreens.texts(it) }?.let { shown in it && gone !in it } == true })
        } finally {
            server.route("POST", "/user/setting/update", save)
        }
    }

    /** J26: match results open from the mine tab; yesterday's date shows the stand-in's finished match, whose row opens its detail; IM's tab shows it on that day only. */
    @Test
    fun matchResultsOpenFromTheMineTab() {
        val main = AppScreens.loggedIn()
        main.tab(4)
        val tools = main.window.decorView.findViewById<RecyclerView>(U.id.rv_tool_position)
        var tool: View? = null
        assertTrue(idleUntil {
            (0 until (tools.adapter?.itemCount ?: 0)).any { tools.scrollToPosition(it); idle(); AppScreens.viewWithText(tools, "比赛结果").also { v -> tool = v } != null }
        })
        (tool!!.parent as View).performClick()
        val results = next(MatchResultActivity::class.java)
        // the stand-in's results finished yesterday: the user picks yesterday's date
        val yesterday = java.time.LocalDate.now().minusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd"))
        assertTrue(idleUntil { AppScreens.viewWithText(results.window.decorView, yesterday) != null })
        AppScreens.tapText(results.window.decorView, yesterday)
        val row = results.window.decorView.row("Tottenham", E.id.rv_match_result)
        results.screenshot("sports-results")
        assertTrue(AppScreens.texts(row).containsAll(listOf("Newcastle", "2", "1")))
        row.performClick()
        val detail = next(MatchResultDetailActivity::class.java)
        val shown = idleUntil { detail.texts().containsAll(listOf("Tottenham", "2-1", "上半场", "1-0")) }
        detail.screenshot("sports-result-detail")
        assertTrue("${detail.texts()} ${server.requests().takeLast(5)}", shown)
        // FB, the vendor of a first start, gives the period scores
        assertTrue("POST /v1/match/matchResultInfo" in server.requests())
        detail.finish()
        idle()
        // IM's tab keeps the chosen day: today has no finished match, yesterday has Tottenham-Newcastle
        AppScreens.tapText(results.window.decorView, java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MM/dd")))
        // today has none: yesterday's rows go with the empty notice
        assertTrue(idleUntil { AppScreens.viewWithText(results.getFragmentAtPosition(0)!!.requireView(), "Tottenham")?.isShown != true })
        val vendors = results.findViewById<net.lucode.hackware.magicindicator.MagicIndicator>(E.id.indicator).navigator.titleContainer
        (0 until vendors.childCount).map { vendors.getChildAt(it) as cam.android.hp.ab.common.widget.CustomClipPagerTitleView }
            .first { it.text == "IM" }.performClick()
        val imStatus = { results.getFragmentAtPosition(1)?.view?.findViewById<cam.android.hp.framework.StatusViewLayout>(E.id.statusView) }
        // the pager lays out the IM page on the frames to come
        val imEmpty = idleUntil {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            imStatus()?.status == cam.android.hp.framework.StatusViewLayout.STATUS_EMPTY
        }
        assertTrue("IM page state ${imStatus()?.status}; ${server.requests().takeLast(8)}", imEmpty)
        AppScreens.tapText(results.window.decorView, yesterday)
        assertTrue(AppScreens.texts(results.window.decorView.row("Tottenham", E.id.rv_match_result)).containsAll(listOf("Newcastle", "2", "1")))
        results.screenshot("sports-results-im")
    }

    /** J31: two matches starred from their rows show in the favourites tab; unstarring one leaves the other. */
    @Test
    fun starredMatchesShowInTheFavouritesTab() {
        val main = AppScreens.loggedIn()
        main.tab(2)
        val sports = main.sports
        sports.row("Arsenal").findViewById<View>(E.id.ivFavourite).performClick()
        sports.playTab("今日")
        sports.row("Liverpool").findViewById<View>(E.id.ivFavourite).performClick()
        idle()
        sports.playTab("收藏")
        sports.row("Arsenal")
        sports.row("Liverpool").findViewById<View>(E.id.ivFavourite).performClick()
        main.screenshot("sports-favourites")
        assertTrue(idleUntil { sports.list()?.let { AppScreens.texts(it) }?.let { "Arsenal" in it && "Liverpool" !in it } == true })
    }

    /** J17: held sideways, the sports tab's balance bar shows the balance and its icons in one row; refresh asks the balance again, the deposit icon opens the deposit page. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    fun balanceBarWorksHeldSideways() {
        val main = AppScreens.loggedIn()
        main.tab(2)
        val bar = main.sports.findViewById<View>(E.id.moneyBar)
        val money = bar.findViewById<TextView>(C.id.tvMoney)
        assertTrue(idleUntil { money.text.toString() == "10,000.00" })
        main.screenshot("sports-land")
        val (refresh, add) = listOf(C.id.ivRefresh, C.id.ivAdd).map { bar.findViewById<ImageView>(it) }
        fun centre(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { floatArrayOf(it[0] + v.width / 2f, it[1] + v.height / 2f) }
        for (icon in listOf(refresh, add)) {
            assertTrue(icon.width > 0 && icon.height > 0 && icon.drawable != null)
            assertEquals(centre(money)[1], centre(icon)[1], 1f)
        }
        // a finger's tap on the icon, as the window hands it to the view under it
        fun touch(v: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, centre(v)[0], centre(v)[1], 0))
            idle()
        }
        server.account("tester01").balance = 12500.0
        Thread.sleep(1100) // the app asks for the balance at most once a second
        touch(refresh)
        assertTrue(idleUntil { money.text.toString() == "12,500.00" })
        touch(add)
        next(FundActivity::class.java)
    }
}
