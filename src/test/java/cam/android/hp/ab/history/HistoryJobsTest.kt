package cam.android.hp.ab.history

import cam.android.hp.ab.history.HistoryScreens.placedBet
import cam.android.hp.ab.history.HistoryScreens.tapBet
import cam.android.hp.ab.history.HistoryScreens.loggedIn
import android.widget.TextView
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.AppScreens.all
import cam.android.hp.ab.history.HistoryScreens.fragment
import cam.android.hp.ab.history.HistoryScreens.historyPage
import cam.android.hp.ab.history.HistoryScreens.keypad
import cam.android.hp.ab.history.HistoryScreens.markets
import cam.android.hp.ab.history.HistoryScreens.shown
import cam.android.hp.ab.history.HistoryScreens.slip
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.dialog.BetRecordShareDialog
import cam.android.hp.ab.history.internal.utils.BetOrderShare
import cam.android.hp.language.LanguageHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.Betting
import stubs.server.State

/** The bet slip's and the bet-history tab's jobs (J27, J32), from the main screen, logged in through the login screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class HistoryJobsTest {

    private val account: State.Account get() = server.account("tester01")

    @Before
    @After
    fun logOut() = HistoryScreens.logOut()

    @Test
    fun aSingleFbBetIsPlacedFromAMarketAndAStakeOutOfRangeIsRefused() {
        val main = loggedIn()
        val before = account.balance
        main.markets().first().performClick()
        assertTrue(idleUntil { main.slip() != null })
        val slip = { main.slip()!! }
        val limit = { (slip().shown(R.id.tvLimit) as TextView?)?.text.toString() }
        assertTrue(limit(), idleUntil { limit().startsWith("限制:") && limit() != "限制:0-0" })
        main.screenshot("history-slip")
        val bet = { slip().shown(R.id.ffBet)!! }
        val amount = { (slip().shown(R.id.et_input_amount) as TextView).text.toString() }
        keypad(slip(), "5")
        assertFalse(texts(slip()).toString(), bet().isEnabled)
        keypad(slip(), "000000")
        assertEquals(before, amount().toDouble(), 0.001)
        repeat(7) { slip().shown(R.id.sl_keyboard_delete)!!.performClick() }
        keypad(slip(), "20")
        tapBet(slip)

        assertTrue(server.requests().toString(), idleUntil { "POST /v1/order/bet/singlePass" in server.requests() && account.balance < before })
        assertEquals(before - 20.0, account.balance, 0.001)
        assertEquals("FB", server.state().bets.last().vendor)
    }

    @Test
    fun unsettledRecordsShowTheBetWithItsStakeAndShareAsAnImageWithTheLink() {
        val bet = placedBet("FB", 20.0)
        // an open parlay on the live match's handicap and the next match's result, at FB and at SABA
        val legs = server.sports().matches.let { listOf(it[0].markets[1].selections[0], it[1].markets[0].selections[0]) }
        val parlay = Betting.place(server, "FB", account, legs, 20.0, 1, true)
        val sabaParlay = Betting.place(server, "SB", account, legs, 20.0, 1, true)
        val main = loggedIn()
        val history = main.historyPage("赢点")
        assertTrue(texts(history).toString(), idleUntil { bet.id in texts(history) && parlay.id in texts(history) && "20.00" in texts(history) })
        main.screenshot("history-unsettled")
        // the open legs carry no result, and their market reads in-play, the score at the bet and the odds format the bet was placed in
        val parlayRow = texts(HistoryScreens.recordRow(history, parlay.id))
        assertTrue(parlayRow.toString(), "滚球-Home-(1-0)(欧洲盘)" in parlayRow && "1-(0-0)(欧洲盘)" in parlayRow && LanguageHelper.getText("cancel") !in parlayRow)
        // what it can win beyond its stake, as the single's row reads it
        assertTrue(parlayRow.toString(), "%.2f".format(parlay.stake * parlay.odds - parlay.stake) in parlayRow)
        // the list polls the vendor every 5 s: an unchanged answer leaves the bet on screen
        val asked = server.requests().count { it == "POST /v1/order/new/bet/list" }
        assertTrue(HistoryScreens.waitFor(12_000) { server.requests().count { it == "POST /v1/order/new/bet/list" } > asked })
        HistoryScreens.waitFor(1_000) { false }
        assertTrue(texts(history).toString(), bet.id in texts(history))
        history.shown(R.id.acbBetOrderShare)!!.performClick()
        val dialog = { main.fragment<BetRecordShareDialog>()?.view }
        assertTrue(idleUntil { dialog() != null })
        assertEquals(BetOrderShare.YD_LINK, HistoryScreens.sharedLink(dialog()!!))

        // SABA's open parlay reads as the 2串1 it was placed as, with what it can win
        main.fragment<BetRecordShareDialog>()!!.dismiss()
        val saba = main.historyPage("SABA")
        assertTrue(texts(saba).toString(), HistoryScreens.waitFor { texts(saba).contains(sabaParlay.id) })
        val sabaRow = texts(HistoryScreens.recordRow(saba, sabaParlay.id))
        main.screenshot("history-unsettled-saba")
        assertTrue(sabaRow.toString(), "串关 2串1" in sabaRow && "%.2f".format(20.0 * legs[0].odds * legs[1].odds - 20.0) in sabaRow)
    }
}
