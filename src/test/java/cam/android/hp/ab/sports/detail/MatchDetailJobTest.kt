package cam.android.hp.ab.sports.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.AppScreens.tapText
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.history.internal.bet.PlaceBetParentDialog
import cam.android.hp.ab.history.internal.sports.SportsBetRecordListActivity
import cam.android.hp.ab.common.MMKVManager
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.dialog.ShowScreen
import cam.android.hp.ab.common.widget.CustomClipPagerTitleView
import cam.android.hp.ab.sports.events.SportsScreens.solid
import cam.android.hp.ab.sports.detail.internal.sports.SportDetailV2Activity
import cam.android.hp.ab.sports.detail.internal.source.dashboard.SportDashboardRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.Betting
import cam.android.hp.ab.sports.detail.internal.R as D

/** J24: a match opened from its row in the sports tab's list: its header, markets and stats. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class MatchDetailJobTest {

    @Test
    fun aMatchOpenedFromItsRowShowsItsHeaderAndMarketsAndAMarketOpensTheSlip() {
        val detail = openMatchLoggedIn("Arsenal")
        val server = AppScreens.server
        val root = detail.window.decorView
        // the first-use hint over the bet-record icon, which takes every tap, goes with its button
        assertTrue(idleUntil { AppScreens.viewWithText(root, "知道了") != null })
        detail.screenshot("detail-hint")
        tapText(root, "知道了")
        assertTrue(AppScreens.viewWithText(root, "知道了") == null)
        // the header and the vendor's markets, each odd in a cell of its own
        var odd: View? = null
        val shown = idleUntil {
            odd = viewsBelow(root, View::class.java).firstOrNull { it.id == R.id.tvBetOdd && it.isShown }
            "Arsenal" in detail.texts() && "Chelsea" in detail.texts() && odd != null
        }
        detail.screenshot("detail-match")
        assertTrue("${detail.texts()} ${server.requests()}", shown)
        // the header of the live match: its score and its first half's clock, run on from the stand-in's 35:00
        assertTrue(detail.texts().toString(), "1 - 0" in detail.texts() &&
            detail.texts().any { t -> Regex("上半场-(\\d+):\\d\\d").matchEntire(t)?.let { it.groupValues[1].toInt() >= 35 } == true })
        // the favourite star and a market's pin each change look as they are tapped (the pinned market's pin, as it moves up)
        val star = detail.findViewById<ImageView>(D.id.iv_favorite)
        val unstarred = solid(star.drawable)
        star.performClick()
        assertTrue(idleUntil { solid(star.drawable) != unstarred })
        val pins = { viewsBelow(root, View::class.java).filter { it.id == D.id.ivTop && it.isShown } }
        val unpinned = solid(pins().first().background)
        pins().first().performClick()
        assertTrue(idleUntil { pins().any { solid(it.background) != unpinned } })
        detail.screenshot("detail-starred-pinned")

        // the stats tab shows the match's live figures and its text live up to the clock; its info icon
        // names the event icons; its line-up, analysis and scouting pages open; then the markets again
        tapText(root, "数据")
        assertTrue(idleUntil { viewsBelow(root, RecyclerView::class.java).any { it.id == D.id.rv_dashboard_live && it.isShown && (it.adapter?.itemCount ?: 0) > 0 } })
        detail.screenshot("detail-stats")
        val stats = detail.texts()
        assertTrue(stats.toString(), stats.containsAll(listOf("18°C", "48", "31", "58", "42", "27' - 第1个进球 - (Arsenal)")))
        assertEquals("3", viewsBelow(root, TextView::class.java).first { it.id == D.id.tv_corner_h }.text.toString())
        viewsBelow(root, View::class.java).first { it.id == D.id.iv_info && it.isShown }.performClick()
        assertTrue(idleUntil { AppScreens.viewWithText(root, "换人") != null })
        detail.onBackPressedDispatcher.onBackPressed()
        for ((page, shows) in listOf("阵容" to "Hale", "分析" to "进球分布", "情报" to "历史同赔")) {
            viewsBelow(root, CustomClipPagerTitleView::class.java).first { it.text == page }.performClick()
            assertTrue(page, idleUntil { AppScreens.viewWithText(root, shows) != null })
        }
        tapText(root, "投注")
        assertTrue(idleUntil { viewsBelow(root, View::class.java).firstOrNull { it.id == R.id.tvBetOdd && it.isShown }.also { odd = it } != null })

        // a market tapped goes into the bet slip, which opens
        (odd!!.parent.parent as View).performClick()
        assertTrue(idleUntil { detail.supportFragmentManager.fragments.any { it is PlaceBetParentDialog } })
    }

    /** J24 for a basketball match in overtime: the stats tab's text live labels the overtime's rows 加时. */
    @Test
    fun aBasketballMatchInOvertimeLabelsItsTextLiveRowsOvertime() {
        val lakers = AppScreens.server.sports().match(900004)!!
        lakers.period = "OT"
        // a match screen an earlier test left open keeps its dashboard source (a user leaving it clears it)
        SportDashboardRepository.clearCache()
        try {
            val main = AppScreens.loggedIn()
            main.tab(2)
            check(idleUntil { AppScreens.viewWithText(main.window.decorView, "篮球") != null }) { "${main.texts()}" }
            tapText(main.window.decorView, "篮球")
            rowWithText(main, "Lakers").performClick()
            val detail = AppScreens.next(SportDetailV2Activity::class.java)
            tapText(detail.window.decorView, "数据")
            // the text live lies under the score and team cards: the list is scrolled down to it
            val live = { viewsBelow(detail.window.decorView, RecyclerView::class.java).firstOrNull { it.id == D.id.rv_dashboard_live && it.isShown } }
            check(idleUntil { live()?.scrollBy(0, 100); "加时" in detail.texts() }) { "no 加时: ${detail.texts()}" }
            detail.screenshot("detail-stats-overtime")
            assertTrue(detail.texts().toString(), detail.texts().none { it.contains("第null节") })
        } finally {
            lakers.period = "Q2"
            SportDashboardRepository.clearCache()
            MMKVManager.commonStorage.put(ShowScreen.DETAIL.key, false) // the first-use hint shows again for the next test
        }
    }

    /** J24: the match's bet-record button opens the vendor's bet records, with the user's bet among their rows. */
    @Test
    fun theBetRecordButtonOpensTheRecordsWithTheUsersBet() {
        val server = AppScreens.server
        val sel = server.sports().matches.first().markets.first().selections.first()
        val bet = Betting.place(server, "FB", server.account("tester01"), listOf(sel), 20.0, 1, false)
        val detail = openMatchLoggedIn("Arsenal")
        val button = detail.findViewById<View>(D.id.ivBetSlipRecord)
        assertTrue(idleUntil { button.isShown })
        button.performClick()
        val records = AppScreens.next(SportsBetRecordListActivity::class.java)
        assertTrue("${records.texts()} ${server.requests()}", idleUntil { records.texts().any { bet.id in it } })
        records.screenshot("detail-bet-records")
        // the first-use hint over the button shows again for the next test of this JVM
        MMKVManager.commonStorage.put(ShowScreen.DETAIL.key, false)
    }
}
