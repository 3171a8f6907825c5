package cam.android.hp.ab.history

import cam.android.hp.ab.history.HistoryScreens.tapBet
import cam.android.hp.ab.history.HistoryScreens.loggedIn
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.AppScreens.all
import cam.android.hp.ab.history.HistoryScreens.fragment
import cam.android.hp.ab.history.HistoryScreens.historyPage
import cam.android.hp.ab.history.HistoryScreens.keypad
import cam.android.hp.ab.history.HistoryScreens.markets
import cam.android.hp.ab.history.HistoryScreens.parlay
import cam.android.hp.ab.history.HistoryScreens.shown
import cam.android.hp.ab.history.HistoryScreens.slip
import cam.android.hp.ab.history.HistoryScreens.tapBetWithRefreshHeld
import cam.android.hp.ab.history.HistoryScreens.successfulReceipt
import cam.android.hp.ab.history.HistoryScreens.comboStake
import cam.android.hp.ab.history.HistoryScreens.recordRow
import cam.android.hp.ab.history.HistoryScreens.waitFor
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.bet.PlaceBetParentDialog
import cam.android.hp.ab.history.internal.dialog.CancelReserveDialog
import cam.android.hp.ab.history.internal.history.HistoryFragment
import cam.android.hp.ab.main.MainActivity
import cam.android.hp.ab.sports.events.SportsScreens.pickVendor
import cam.android.hp.ab.sports.events.SportsScreens.row
import cam.android.hp.ab.sports.events.SportsScreens.sports
import cam.android.hp.language.LanguageHelper
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.State
import cam.android.hp.ab.sports.events.internal.R as E

/** The bet slip's jobs (J27 for IM, J28 parlay, J29 reserve), from the main screen, logged in through the login screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class BetSlipJobsTest {

    private val account: State.Account get() = server.account("tester01")

    /** A first start: FB, the app's default vendor, and an empty slip (both are kept in static state between the tests of this JVM). */
    @Before
    fun firstStart() {
        sportVendor.value = SportVendor.FB
        PendingBetCar.clearAll()
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Before
    @After
    fun logOut() = HistoryScreens.logOut()

    /** The slip's window, with the alerts shown over the slip. */
    private fun slipWindow(main: MainActivity) = main.fragment<PlaceBetParentDialog>()!!.dialog!!.window!!.decorView

    private fun shot(main: MainActivity, name: String) = slipWindow(main).screenshot(name)

    /** J27 for IM: the vendor chosen in the vendor dialog, a market's away side tapped, a stake typed in the slip; the balance drops by
     * it, and the IM records list the bet with the side and line as bet. */
    @Test
    fun aSingleImBetIsPlacedFromAMarketAndTheBalanceDrops() {
        val main = loggedIn()
        main.tab(2)
        main.sports.pickVendor(SportVendor.IM)
        val before = account.balance
        // the first match's handicap, on the away side (Chelsea +0.5 at 1.92)
        var match = main.markets().first()
        while ((match.parent as View).id != E.id.recyclerView) match = match.parent as View
        val options = setOf(E.id.clOption1, E.id.clOption2, E.id.clOption3, E.id.clOption4)
        all(match).first { it.id in options && it.isClickable && AppScreens.viewWithText(it, "1.92") != null }.performClick()
        assertTrue(idleUntil { main.slip() != null })
        val slip = { main.slip()!! }
        val limit = { (slip().shown(R.id.tvLimit) as TextView?)?.text.toString() }
        assertTrue(limit(), idleUntil { limit().startsWith("限制:") && limit() != "限制:0-0" })
        assertTrue(texts(slip()).toString(), "IM体育" in texts(slip()))
        keypad(slip(), "20")
        settle()
        shot(main, "slip-im")
        tapBet(slip)
        assertTrue(server.requests().toString(), idleUntil { "POST /api/mobile/PlaceBet" in server.requests() && account.balance < before })
        assertEquals(before - 20.0, account.balance, 0.001)
        val bet = server.state().bets.last()
        assertEquals("IM", bet.vendor)
        assertEquals("Away", bet.legs.single().selectionName)
        // the receipt, with the notice of the bet's result over it
        val receipt = { ShadowDialog.getLatestDialog().window!!.decorView }
        assertTrue(texts(receipt()).toString(), idleUntil { "投注成功" in texts(receipt()) })
        settle()
        receipt().screenshot("slip-im-placed")
        // the record: Arsenal's -0.5 taken on Chelsea's side reads Chelsea +0.5
        val history = main.historyPage("IM")
        assertTrue(texts(history).toString(), idleUntil { bet.id in texts(history) })
        assertTrue(texts(history).toString(), texts(history).any { it.contains("Chelsea +0.5") })
        // and the score when it was placed, Arsenal 1-0 up
        assertTrue(texts(history).toString(), texts(history).any { it.contains("(1-0)") })
        main.screenshot("history-im")
    }

    /** J27's SABA branch: its stakes are whole numbers, so the slip's keypad opens without the decimal key; first, J22's SABA live row counts up. */
    @Test
    fun aSabaSlipOpensWithoutTheDecimalKey() {
        val main = loggedIn()
        main.tab(2)
        main.sports.pickVendor(SportVendor.SB)
        // J22: SABA's live row counts up between the list's polls (in four seconds a poll may set it back once)
        val clock = { Regex("-(\\d+):(\\d\\d)").find(texts(main.sports.row("Arsenal")).joinToString(" "))!!.groupValues.let { it[1].toInt() * 60 + it[2].toInt() } }
        val seconds = (0..4).map { settle(); clock() }
        main.screenshot("sports-live-saba")
        assertTrue(seconds.toString(), seconds.zipWithNext().count { (a, b) -> b > a } >= 3)
        main.markets().first().performClick()
        assertTrue(idleUntil { main.slip()?.shown(R.id.tv_keyboard_one) != null })
        assertTrue(texts(main.slip()!!).toString(), "SABA体育" in texts(main.slip()!!))
        assertEquals(null, main.slip()!!.shown(R.id.sl_keyboard_decimal_point))
        settle()
        shot(main, "slip-saba")
    }

    /**
     * J28 with FB, IM and SABA in turn, each picked in the vendor dialog: three matches' markets from the parlay list in the
     * slip (opened from the slip button), 16 on the 2串1 and 11 on the 3串4, placed as two bets; the receipt reads 成功 though
     * the slip's refresh is answered after the bet, and the records read both bets accepted. IM and SABA, whose slips send a
     * 3串4 stake under its minimum beside a valid 2串1 stake, first refuse the ticket with 1 on the 3串4. Then FB's slip
     * totals stakes typed with the decimal key.
     */
    @Test
    fun aParlayOfThreeMatchesIsPlaced() {
        val main = loggedIn()
        parlayOfThreeMatches(main, SportVendor.FB, "/v1/order/batchBetMatchMarketOfJumpLine", "赢点", listOf("2x1", "3x4"))
        parlayOfThreeMatches(main, SportVendor.IM, "/api/mobile/GetBetInfo", "IM", listOf("9", "1"), "网络异常，查看\"注单\"以确认是否投注成功")
        parlayOfThreeMatches(main, SportVendor.SB, "/betting/v1/GetParlayTickets", "SABA", listOf("Doubles", "Trixie"), "投注额超过最大值或低于最小值")
        // FB's slip adds stakes with cents exactly: 10.3 on the 3串1 and 10.7 on the 3串4 make a total of 53.10
        main.tab(2)
        main.sports.pickVendor(SportVendor.FB)
        val slip = main.parlay(3, "")
        comboStake(slip, "3串1", "10.3")
        comboStake(slip, "3串4", "10.7")
        val total = { texts(slip().findViewById(R.id.bikbv_combine_input)) }
        assertTrue(total().toString(), idleUntil { "53.10" in total() })
    }

    /**
     * J28 with [vendor]: with a [refusal] to show, the ticket is first tried with 1 on the 3串4, under its minimum, and refused
     * as a whole (nothing booked, the balance as it was); then the parlay placed while the slip's [refresh] is held until the
     * app holds the bets' order ids, the two bets booked as [combos], then each one's record in the history tab's [title] list.
     */
    private fun parlayOfThreeMatches(main: MainActivity, vendor: SportVendor, refresh: String, title: String, combos: List<String>, refusal: String? = null) {
        main.tab(2)
        main.sports.pickVendor(vendor)
        val before = account.balance
        val placed = server.state().bets.size
        val slip = main.parlay(3, "16")
        comboStake(slip, "3串4", "1")
        if (refusal != null) {
            tapBet(slip)
            assertTrue(server.requests().toString(), waitFor { refusal in texts(slipWindow(main)) })
            shot(main, "slip-parlay-$vendor-refused")
            assertEquals(placed, server.state().bets.size)
            assertEquals(before, account.balance, 0.001)
        }
        // one more 1 makes the 3串4's stake 11
        comboStake(slip, "3串4", "1")
        settle()
        shot(main, "slip-parlay-$vendor")
        tapBetWithRefreshHeld(slip, vendor, refresh)
        assertTrue(server.requests().toString(), idleUntil { server.state().bets.size == placed + 2 })
        val bets = server.state().bets.drop(placed)
        assertEquals(combos, bets.map { it.comboType })
        assertEquals(before - 16.0 * 3 - 11.0 * 4, account.balance, 0.001)
        assertTrue(bets.all { it.vendor == vendor.sportVendor && it.legs.map { leg -> leg.matchId }.distinct().size == 3 })
        val receipt = successfulReceipt()
        settle()
        receipt.screenshot("slip-parlay-$vendor-placed")
        receipt.shown(R.id.tv_bet_confirm)!!.performClick()
        // each bet's record, the list scrolled down to it, reads accepted
        val history = main.historyPage(title)
        val lists = { all(history).filterIsInstance<RecyclerView>().filter { it.canScrollVertically(1) } }
        for (bet in bets) {
            assertTrue(texts(history).toString(), waitFor { bet.id in texts(history) || lists().onEach { it.scrollBy(0, it.height / 2) }.let { false } })
            val record = texts(recordRow(history, bet.id))
            assertTrue(record.toString(), LanguageHelper.getText("bet_order_received") in record)
        }
        main.screenshot("history-parlay-$vendor")
    }

    /** J29: an FB reserve bet placed from the slip's reserve option, then edited and cancelled from the reserved list of the history tab. */
    @Test
    fun aReserveBetIsPlacedEditedAndCancelled() {
        val main = loggedIn()
        val before = account.balance
        main.markets().first().performClick()
        assertTrue(idleUntil { main.slip() != null })
        val slip = { main.slip()!! }
        assertTrue(idleUntil { slip().shown(R.id.fl_reserve_btn) != null })
        slip().shown(R.id.fl_reserve_btn)!!.performClick()
        assertTrue(server.requests().toString(), idleUntil { slip().shown(R.id.et_reserve_amount) != null })
        shot(main, "slip-reserve")
        keypad(slip(), "30")
        val placed = server.state().bets.size
        tapBet(slip)
        // the stand-in logs a request before it serves it: wait for what the request does
        assertTrue(server.requests().toString(), idleUntil { "POST /v1/order/reserve/bet" in server.requests() && server.state().bets.size > placed })
        val reserved = server.state().bets.last()
        assertEquals(before - 30.0, account.balance, 0.001)
        val confirm = { ShadowDialog.getLatestDialog()?.window?.decorView?.shown(R.id.tv_bet_confirm) }
        assertTrue(idleUntil { confirm() != null })
        settle()
        ShadowDialog.getLatestDialog().window!!.decorView.screenshot("slip-reserve-confirmed")
        confirm()!!.performClick()
        AppScreens.idle()

        main.historyPage("赢点")
        val history = { main.fragment<HistoryFragment>()!!.requireView() }
        assertTrue(idleUntil { history().shown(R.id.tv_reserve) != null })
        history().shown(R.id.tv_reserve)!!.performClick()
        assertTrue(texts(history()).toString(), idleUntil { history().shown(R.id.btn_modify) != null })
        main.screenshot("history-reserved")
        history().shown(R.id.btn_modify)!!.performClick()
        val amount = { (main.slip()?.shown(R.id.et_reserve_amount) as TextView?)?.text?.toString() }
        assertTrue(idleUntil { amount()?.toDoubleOrNull() == 30.0 })
        settle()
        shot(main, "slip-reserve-edit")
        repeat(amount()!!.length) { slip().shown(R.id.sl_keyboard_delete)!!.performClick() }
        keypad(slip(), "40")
        tapBet(slip)
        assertTrue(server.requests().toString(), idleUntil { "POST /v1/order/reserve/update" in server.requests() && reserved.stake == 40.0 })
        assertEquals(40.0, reserved.stake, 0.001)
        assertEquals(before - 40.0, account.balance, 0.001)
        assertTrue(idleUntil { main.slip() == null })
        history().shown(R.id.btn_cancel_reserve)!!.performClick()
        val cancel = { main.fragment<CancelReserveDialog>()?.view }
        assertTrue(idleUntil { cancel() != null })
        main.fragment<CancelReserveDialog>()!!.dialog!!.window!!.decorView.screenshot("slip-reserve-cancel")
        cancel()!!.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(server.requests().toString(), idleUntil { "POST /v1/order/reserve/cancel" in server.requests() && account.balance == before })
        assertEquals(2, reserved.reserveStatus)
        assertEquals(before, account.balance, 0.001)
        assertTrue(idleUntil { history().shown(R.id.btn_modify) == null })
    }
}
