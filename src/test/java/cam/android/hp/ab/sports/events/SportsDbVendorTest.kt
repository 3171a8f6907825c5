package cam.android.hp.ab.sports.events

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.all
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tap
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.common.event.MainSportChangeEvent
import cam.android.hp.ab.common.widget.BottomBetButton
import cam.android.hp.ab.common.widget.CustomClipPagerTitleView
import cam.android.hp.ab.history.HistoryScreens.keypad
import cam.android.hp.ab.history.HistoryScreens.openNotices
import cam.android.hp.ab.history.HistoryScreens.parlay
import cam.android.hp.ab.history.HistoryScreens.recordRow
import cam.android.hp.ab.history.HistoryScreens.shown
import cam.android.hp.ab.history.HistoryScreens.slip
import cam.android.hp.ab.history.HistoryScreens.successfulReceipt
import cam.android.hp.ab.history.HistoryScreens.tapBet
import cam.android.hp.ab.history.HistoryScreens.tapBetWithRefreshHeld
import cam.android.hp.ab.history.HistoryScreens.waitFor
import cam.android.hp.ab.history.internal.bet.PlaceBetParentDialog
import cam.android.hp.ab.history.internal.sports.SportsBetRecordListActivity
import cam.android.hp.ab.sports.detail.internal.sports.SportDetailV2Activity
import cam.android.hp.ab.sports.detail.internal.sports.champion.ChampionDetailActivity
import cam.android.hp.ab.sports.detail.rowWithText
import cam.android.hp.ab.sports.detail.viewsBelow
import cam.android.hp.ab.sports.events.SportsScreens.row
import cam.android.hp.ab.sports.events.SportsScreens.sports
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.DbTls
import stubs.server.State
import java.util.Collections
import cam.android.hp.ab.common.R as C
import cam.android.hp.ab.history.internal.R as H
import cam.android.hp.ab.sports.detail.internal.R as D
import cam.android.hp.ab.sports.events.internal.R as E

/**
 * The DB vendor, chosen as the home screen's game entries choose a vendor (MainSportChangeEvent):
 * its fixed host resolves to this machine (surefire's jdk.net.hosts.file), where the stand-in's
 * HTTPS front answers (the JDK trust manager, so Conscrypt off).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class SportsDbVendorTest {

    /**
     * J22: the live row shows DB's markets under their names, the result's 客 among its options. J73: Newbie, picked in the
     * settings drawer, shows the row's win market in its three cells, and 和's opens the slip at its odds. J27: 客 from the row and 和
     * from the match's page each open the slip at their own odds and limits and are bet. DB answers a new bet as confirming
     * at first: 客's receipt reads 成功 with the notice 投注成功 once a later poll has it confirmed; 和's receipt, closed while
     * the bet is confirming, leaves the poll to tell 【DB体育】's 投注成功 over the match page. J32: after a goal, the match
     * page's records show the score when they were placed, each bet's odds and win, the count and stakes above them, and
     * DB's notices from their marquee. J25: DB's outright shows its end date. J28: a parlay of three matches from the 串关
     * list staked on its 2-fold alone goes out as that one combo, its receipt reading 2串1*3 and 成功 though the slip's
     * refresh is answered after the bet. No thread throws. (One test: the app keeps its vendor and its login in static
     * state.)
     */
    @Test
    fun theDbVendorListsItsMarketsByNameAndTakesBetsOnTheDrawAndTheAwaySide() {
        tls
        // what any thread (an OkHttp dispatcher, a coroutine worker) throws and no code catches
        val thrown = Collections.synchronizedList(mutableListOf<Throwable>())
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown.add(e) }
        val main = AppScreens.logIn(AppScreens.start())
        main.tab(2)
        EventBus.getDefault().postSticky(MainSportChangeEvent(MainSportChangeEvent.TYPE_DB))
        assertTrue(server.requests().toString(), idleUntil { "POST /yewu11/v1/m/matchesPagePB" in server.requests() })
        assertTrue("GET /yewu11/pub/v1/m/menu/initPB" in server.requests())
        val row = { main.sports.row("Arsenal") }
        assertTrue(texts(row()).toString(), idleUntil { texts(row()).containsAll(listOf("Full time result", "Handicap", "客", "3.80")) })
        main.screenshot("sports-live-db")
        // J73: Newbie, picked in the settings drawer, fills the row's three cells with the win market's odds; 和's opens the slip
        main.sports.tap(E.id.image_menu)
        val decor = main.window.decorView
        assertTrue(server.requests().toString(), idleUntil { decor.findViewById<RadioButton>(C.id.rbPush)?.isChecked == true })
        decor.tap(C.id.text_new)
        decor.tap(C.id.button_ok)
        val cells = { listOf(E.id.tvBetOdd1, E.id.tvBetOdd2, E.id.tvBetOdd3).map { row().findViewById<TextView>(it).text.toString() } }
        assertTrue(cells().toString(), idleUntil { cells() == listOf("1.95", "3.40", "3.80") })
        main.screenshot("sports-newbie-db")
        row().findViewById<View>(E.id.clOption2).performClick()
        assertTrue(idleUntil { main.slip()?.let { slip -> texts(slip).any { it.endsWith("3.40") } } == true })
        main.slip()!!.shown(H.id.ivClose)!!.performClick()
        assertTrue(idleUntil { main.slip() == null })
        all(row()).first { it.id == E.id.clOption3 && AppScreens.viewWithText(it, "客") != null }.performClick()
        val away = bet({ main.slip() }, "3.80", "slip-db-away")
        assertEquals("2", away.legs.single().selectionName)
        receipt(away, "slip-db-away-placed")

        row().performClick()
        val detail = AppScreens.next(SportDetailV2Activity::class.java)
        val root = detail.window.decorView
        if (idleUntil { AppScreens.viewWithText(root, "知道了") != null }) AppScreens.tapText(root, "知道了")
        var draw: View? = null
        assertTrue(texts(root).toString(), idleUntil { all(root).firstOrNull { it.id == C.id.tvBetOdd && it.isShown && (it as TextView).text == "3.40" }.also { draw = it } != null })
        (draw!!.parent.parent as View).performClick()
        // the slip still holds 客, now replaced by 和: the slip's button opens it
        all(root).first { it is BottomBetButton }.performClick()
        val drawBet = bet({ detail.supportFragmentManager.fragments.firstOrNull { it is PlaceBetParentDialog }?.view }, "3.40", "slip-db-draw")
        assertEquals("X", drawBet.legs.single().selectionName)
        // 和's receipt closed while DB still confirms the bet: the result shows over the match page once polled
        assertTrue(idleUntil { asked(drawBet) })
        val confirming = ShadowDialog.getLatestDialog()
        val state = { (confirming.window!!.decorView.shown(H.id.tv_bet_state) as TextView?)?.text?.toString() }
        assertTrue("${state()}", waitFor { state() == "注单确认中（危险球)" })
        confirming.findViewById<View>(H.id.tv_bet_confirm).performClick()
        assertTrue(texts(root).toString(), idleUntil { texts(root).any { it.startsWith("【DB体育】单关") && it.endsWith("投注成功") } })
        root.screenshot("detail-db-bet-confirmed")

        // Arsenal scores again: 2-0
        val match = server.sports().match(away.legs.single().matchId.toLong())!!
        match.score = intArrayOf(2, 0)
        try {
            detail.findViewById<View>(D.id.ivBetSlipRecord).performClick()
            val records = AppScreens.next(SportsBetRecordListActivity::class.java).window.decorView
            assertTrue(texts(records).toString(), idleUntil { away.id in texts(records) && drawBet.id in texts(records) })
            records.screenshot("records-db")
            // each at its own odds (European, as bet), its win 20 × (odds − 1)
            for ((b, odds, win) in listOf(Triple(away, "@3.80", "56.00"), Triple(drawBet, "@3.40", "48.00"))) {
                val row = texts(recordRow(records, b.id))
                assertTrue(row.toString(), row.any { it.contains("(1:0)") } && odds in row && win in row)
            }
            assertEquals("2", records.findViewById<TextView>(H.id.text_total_value).text.toString())
            assertEquals("40.00", records.findViewById<TextView>(H.id.tvBetAmtValue).text.toString())
            // the marquee's notices load after a delay, so the waits move the clock
            openNotices(records).screenshot("announcements-db")
        } finally {
            match.score = intArrayOf(1, 0)
        }
        // J25: DB's outright, from the sports tab's 冠军 list, shows its end date
        viewsBelow(main.window.decorView, CustomClipPagerTitleView::class.java).single { it.text == AppMatchPlayTypeEnum.Champion.matchTypeName }.performClick()
        rowWithText(main, "Premier League").performClick()
        val outright = AppScreens.next(ChampionDetailActivity::class.java)
        assertTrue(outright.texts().toString(), idleUntil { outright.texts().any { it.startsWith("截止日期:") } })
        outright.screenshot("detail-outright-db")
        // J28: a parlay of three matches from the 串关 list, 10 on its 2-fold (3 bets), the 3-fold and the 3串4 left empty.
        // The slip's 3 s refresh, asked before the bet, gets its limits only once the app holds the bet's order id
        val placed = server.state().bets.size
        val slip = main.parlay(3, "10")
        slip().screenshot("slip-db-parlay")
        tapBetWithRefreshHeld(slip, SportVendor.DB, "/yewu13/v1/betOrder/client/queryMarketMaxMinBetMoney")
        assertTrue(server.requests().toString(), idleUntil { server.state().bets.size > placed })
        val parlay = server.state().bets.last()
        assertEquals(3, parlay.legs.map { it.matchId }.distinct().size)
        assertEquals(30.0, parlay.stake, 0.001)
        // the bet DB received: the staked 2-fold alone among its combos, over the three legs
        val sent = server.received().last { it.path == "/yewu13/v1/betOrder/client/bet" }.json().getAsJsonArray("seriesOrders")
            .map { it.asJsonObject }.filter { it["seriesType"].asInt > 1 }
        assertEquals(listOf(2001 to 3), sent.map { it["seriesType"].asInt to it.getAsJsonArray("orderDetailList").size() })
        val series = all(receipt(parlay, "slip-db-parlay-placed")).filter { it.id == H.id.tv_bet_series }.map { (it as TextView).text.toString() }
        assertEquals(listOf("2串1*3"), series)
        assertEquals(emptyList<Throwable>(), thrown.toList())
    }

    /**
     * Waits for the slip that [slip] finds to refresh to its option's [odds] and limits, bets 20 on it and returns the bet
     * placed.
     */
    private fun bet(slip: () -> View?, odds: String, shot: String): State.Bet {
        val account = server.account("tester01")
        val before = account.balance
        val placed = server.state().bets.size
        val limit = { (slip()?.shown(H.id.tvLimit) as TextView?)?.text.toString() }
        assertTrue("${limit()} ${slip()?.let { texts(it) }}", idleUntil { limit().startsWith("限制:") && limit() != "限制:0-0" })
        assertTrue(texts(slip()!!).toString(), texts(slip()!!).any { it.endsWith(odds) })
        keypad(slip()!!, "20")
        slip()!!.screenshot(shot)
        tapBet { slip()!! }
        assertTrue(server.requests().toString(), idleUntil { server.state().bets.size > placed })
        assertEquals(before - 20.0, account.balance, 0.001)
        return server.state().bets.last().also { assertEquals("DB", it.vendor) }
    }

    private fun asked(bet: State.Bet) = server.received().any { it.path == "/yewu13/v1/betOrder/queryOrderStatus" && bet.id in it.q("orderNos").orEmpty() }

    /** The receipt of [bet] once it reads 成功 with the notice 投注成功, its polls of DB's queryOrderStatus asked; saved as [shot]. */
    private fun receipt(bet: State.Bet, shot: String): View {
        assertTrue(server.requests().toString(), idleUntil { asked(bet) })
        return successfulReceipt().also { it.screenshot(shot) }
    }

    companion object {
        /** One front per JVM (port 443 of the app's URL), kept for a rerun. */
        val tls: DbTls by lazy { DbTls.start(server, 443).also { it.trustInThisJvm() } }
    }
}
