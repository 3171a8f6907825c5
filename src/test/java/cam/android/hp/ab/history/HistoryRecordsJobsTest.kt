package cam.android.hp.ab.history

import cam.android.hp.ab.history.HistoryScreens.placedBet
import cam.android.hp.ab.history.HistoryScreens.loggedIn
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.pullDown
import cam.android.hp.ab.AppScreens.pullUp
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.history.HistoryScreens.fragment
import cam.android.hp.ab.history.HistoryScreens.historyPage
import cam.android.hp.ab.history.HistoryScreens.openNotices
import cam.android.hp.ab.history.HistoryScreens.shown
import cam.android.hp.ab.history.HistoryScreens.tapWhenShown
import cam.android.hp.ab.history.HistoryScreens.waitFor
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.databinding.FragmentSportsBetSlipSettledListBinding
import cam.android.hp.ab.history.internal.dialog.SimplePreSettleDialog
import cam.android.hp.ab.history.internal.history.BetInGameActivity
import cam.android.hp.ab.history.internal.sports.BetRecordSettlementListFragment
import cam.android.hp.ab.history.internal.sports.BetRecordUnSettlementFragment
import cam.android.hp.ab.main.MainActivity
import cam.android.hp.language.LanguageHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CountDownLatch
import stubs.server.BackendServer
import stubs.server.Betting
import stubs.server.State

/** The history tab's records, announcements, cash-out and game history (J30, J32, J33, J34), from the main screen, logged in through the login screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class HistoryRecordsJobsTest {

    /**
     * A getter, so each read fetches the account afresh and `balance` reflects the server after a
     * bet or cash-out.
     */
    private val account: State.Account get() = server.account("tester01")

    /**
     * Running on both sides means a test starts logged out even when the one before it failed
     * while logged in.
     */
    @Before
    @After
    fun logOut() = HistoryScreens.logOut()

    @Test
    fun theAnnouncementMarqueeOfTheRecordsOpensTheVendorsAnnouncements() {
        val main = loggedIn()
        val history = main.historyPage("赢点")
        openNotices(history).screenshot("history-announcements")
    }

    @Test
    fun aBetSettledByTheVendorShowsInTheSettledRecordsWithItsStakeAndWin() {
        val bet = placedBet("FB")
        server.settle(bet, true)
        val lost = placedBet("FB", 30.0)
        server.settle(lost, false)
        val main = loggedIn()
        val history = main.historyPage("赢点")
        tapWhenShown({ history }, R.id.tv_settle)
        // For example, a payout of 38 on a stake of 20 gives 18, which the screen shows as
        // "+18.00".
        val win = Betting.round(bet.payout - bet.stake)
        assertTrue("${texts(history)} ${server.requests()}", waitFor { bet.id in texts(history) && lost.id in texts(history) && "20.00" in texts(history) })
        assertTrue(texts(history).toString(), "+%.2f".format(win) in texts(history))
        main.screenshot("history-settled")
        // the lost single reads lost, its market in the odds format it was placed in
        val lostRow = texts(HistoryScreens.recordRow(history, lost.id))
        assertTrue(lostRow.toString(), LanguageHelper.getText("lose") in lostRow && "无结果" !in lostRow && "-30.00" in lostRow)
        assertTrue(lostRow.toString(), lostRow.any { it.endsWith("(欧洲盘)") })
        // the totals above the list follow from the settled bets listed (these two and any an earlier test settled)
        val settled = server.state().bets("FB", account.id).filter { it.status != 0 && !it.reserve }
        // Status 3 adds nothing to the net. For example, a won 20 paying 38 (+18) and a lost 30
        // paying 0 (−30) net −12, shown as "-12.00" with no plus sign.
        val net = Betting.round(settled.sumOf { if (it.status == 3) 0.0 else it.payout - it.stake })
        // The totals come from the settled list fragment's data binding rather than a view search,
        // so the three values are read from that header only.
        val totals = DataBindingUtil.getBinding<FragmentSportsBetSlipSettledListBinding>(main.fragment<BetRecordSettlementListFragment>()!!.requireView())!!.layoutTotal
        assertEquals(listOf("${settled.size}", "%.2f".format(settled.sumOf { it.stake }), (if (net > 0) "+" else "") + "%.2f".format(net)),
            listOf(totals.textTotalValue, totals.textBetAmountValue, totals.textResultValue).map { it.text.toString() })
        tapWhenShown({ history }, R.id.ll_date_select)
        // The date filter opens as a dialog, so its window's decor view is what gets captured.
        ShadowDialog.getLatestDialog().window!!.decorView.screenshot("history-settled-date")
    }

    /** J32: after a goal, FB's and SABA's records of a bet on the live match show the score when it was placed. */
    @Test
    fun theRecordsShowTheScoreWhenTheBetWasPlaced() {
        val fb = placedBet("FB")
        val saba = placedBet("SB")
        val match = server.sports().matches.first()
        // The score changes after both bets are placed, so the records must show the score stored
        // with each bet. `finally` puts it back to 1-0 for later tests.
        match.score = intArrayOf(2, 0)
        try {
            val main = loggedIn()
            // Each entry is a page's tab label, its bet, and the score text that vendor shows (FB
            // with a dash, SABA with a colon).
            for ((page, bet, score) in listOf(Triple("赢点", fb, "(1-0)"), Triple("SABA", saba, "(1:0)"))) {
                val history = main.historyPage(page)
                assertTrue(texts(history).toString(), waitFor { bet.id in texts(history) })
                main.screenshot("history-score-$page")
                assertTrue(texts(HistoryScreens.recordRow(history, bet.id)).toString(), texts(HistoryScreens.recordRow(history, bet.id)).any { score in it })
            }
        } finally {
            match.score = intArrayOf(1, 0)
        }
    }

    @Test
    fun anUnsettledBetIsCashedOutAndTheBalanceRisesByTheOffer() {
        // The bet is marked confirmed on the server before the list first loads it.
        val bet = placedBet("FB").apply { confirmed = true }
        val main = loggedIn()
        val before = account.balance
        val history = main.historyPage("赢点")
        val offer = { (history.shown(R.id.tv_pre_settle_all_amount) as TextView?)?.text.toString() }
        assertTrue(offer(), waitFor { offer() == "提前结算返还 18.00" })
        assertEquals("19.00", (history.shown(R.id.textMaxWinAmount) as TextView).text.toString())
        main.screenshot("history-cash-out")
        history.shown(R.id.tv_pre_settle_all_amount)!!.performClick()
        val dialog = { main.fragment<SimplePreSettleDialog>()?.view }
        val confirm = { dialog()?.shown(R.id.tv_pre_settle_confirm) }
        // The confirm button is only tapped once it is enabled, and the refund is checked against
        // the offer shown on the list.
        assertTrue(waitFor { confirm()?.isEnabled == true })
        assertEquals("18.00", (dialog()!!.shown(R.id.tv_bet_refund_amount) as TextView).text.toString())
        dialog()!!.rootView.screenshot("history-cash-out-dialog")
        confirm()!!.performClick()

        // The wait ends once the server has moved the bet to status 4. Only then is the balance
        // expected to have risen by exactly the 18.00 offered.
        assertTrue(server.requests().toString(), waitFor { bet.status == 4 })
        assertEquals(before + 18.0, account.balance, 0.001)
        // Looks only at the latest dialog while it is showing, so after the tap below it yields
        // null.
        val done = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<android.view.View>(R.id.tv_understand) }
        assertTrue(waitFor { done()?.isShown == true })
        done()!!.rootView.screenshot("history-cash-out-done")
        done()!!.performClick()
        assertEquals(null, done())
    }

    @Test
    fun theGameTabListsTheGamesBetOnAndOpensAGamesOrders() {
        val bet = placedBet("DB")
        val main = loggedIn()
        val history = main.historyPage("游戏")
        assertTrue("${texts(history)} ${server.requests()}", waitFor { AppScreens.viewWithText(history, "DB体育") != null })
        main.screenshot("history-games")
        // A pull on the game list must send the aggregate request again and stop its spinner.
        pullAsks(history, "POST /order/order/getOrderAgg")
        AppScreens.tapText(history, "DB体育")
        val orders = AppScreens.next(BetInGameActivity::class.java)
        assertTrue(orders.texts().toString(), waitFor { orders.texts().any { bet.id in it } })
        pullAsks(orders.window.decorView, "POST /order/order/searchOrders")
        orders.screenshot("history-game-orders")
    }

    /** J32: the unsettled records pause, and with them their poll, while another tab of the main screen shows. */
    @Test
    fun theUnsettledRecordsPauseWhileAnotherTabShows() {
        val main = loggedIn()
        main.historyPage("赢点")
        // Waits for the unsettled list to be resumed first, so the later check sees a real change
        // to paused.
        assertTrue(waitFor { main.fragment<BetRecordUnSettlementFragment>()?.isResumed == true })
        main.tab(0)
        assertTrue(waitFor(3_000) { main.fragment<BetRecordUnSettlementFragment>()?.isResumed == false })
    }

    /** J32: IM's unsettled records, pulled down and then up (IM's bet list has no pages), show each bet once, with 可赢 the win beyond its stake. */
    @Test
    fun imsUnsettledRecordsPulledDownAndUpShowEachBetOnce() {
        val bet = placedBet("IM")
        val history = loggedIn().historyPage("IM")
        assertTrue(texts(history).toString(), waitFor { bet.id in texts(history) })
        val refresh = AppScreens.all(history).first { it is SmartRefreshLayout && it.isShown } as SmartRefreshLayout
        refresh.pullDown()
        // The pull-down's refresh must finish before pulling up, so the two loads do not overlap.
        assertTrue(waitFor { refresh.state == RefreshState.None })
        refresh.pullUp()
        // The result is ignored: this gives any duplicate row up to 8 s to appear before the count
        // below must be exactly one.
        waitFor(8_000) { texts(history).count { it == bet.id } > 1 }
        assertEquals(texts(history).toString(), 1, texts(history).count { it == bet.id })
        // 可赢 as its receipt and FB's and DB's records read it, not stake × odds
        assertEquals("%.2f".format(bet.stake * bet.odds - bet.stake), (HistoryScreens.recordRow(history, bet.id).shown(R.id.textMaxWinAmount) as TextView).text.toString())
        history.screenshot("history-im-pulled")
    }

    /** J34: the game orders, left for another screen and come back to, ask once for the list that a tap on the refresh icon reloads. */
    @Test
    fun theGameOrdersComeBackToAskOncePerRefresh() {
        val orders = gameOrders(loggedIn(), placedBet("DB"))
        // Pausing, stopping, restarting and resuming stands for leaving the screen and coming
        // back. The 3 s wait lets any reload that causes finish before counting.
        orders.pause().stop().restart().resume()
        waitFor(3_000) { false }
        val search = "/order/order/searchOrders"
        val held = CountDownLatch(1)
        lateinit var answer: BackendServer.Handler
        // The route returned here is kept as `answer`. The new handler blocks each search on the
        // latch and then delegates to it, so a request stays open while further ones would still
        // be counted by `received()`.
        answer = server.route("POST", search) { held.await(); answer.handle(it) }
        try {
            val asked = server.received().count { it.path == search }
            orders.get().window.decorView.shown(R.id.img_refresh)!!.performClick()
            waitFor(3_000) { false }
            // Exactly one new search is allowed per tap, even with the earlier one still held.
            assertEquals(1, server.received().count { it.path == search } - asked)
        } finally {
            // The latch is released before the old route is restored, so no held request stays
            // blocked after the test.
            held.countDown()
            server.route("POST", search, answer)
        }
    }

    /** J34: after another account logs in, the game orders refreshed ask for that account's orders. */
    @Test
    fun theGameOrdersRefreshedAskForTheAccountNowLoggedIn() {
        // The first account's orders screen is destroyed, not just stopped, before logging out.
        gameOrders(loggedIn(), placedBet("DB")).pause().stop().destroy()
        HistoryScreens.logOut()
        val other = server.addAccount("tester83", "abc12345", "912348383", 10000.0)
        val bet = Betting.place(server, "DB", other, listOf(server.sports().matches.first().markets.first().selections.first()), 20.0, 1, false)
        val orders = gameOrders(AppScreens.logIn(AppScreens.start(), "tester83"), bet).get()
        orders.window.decorView.shown(R.id.img_refresh)!!.performClick()
        waitFor(3_000) { false }
        // The newest aggregate request's `userId` must be the new account's, not the one logged
        // out.
        assertEquals(other.id, server.received().last { it.path == "/order/order/getOrderAgg" }.json()["userId"].asLong)
    }

    /** The game tab's DB row tapped on [main]: its orders screen, built as the system builds it, once it lists [bet]. */
    private fun gameOrders(main: MainActivity, bet: State.Bet): ActivityController<BetInGameActivity> {
        val history = main.historyPage("游戏")
        assertTrue(server.requests().toString(), waitFor { AppScreens.viewWithText(history, "DB体育") != null })
        AppScreens.tapText(history, "DB体育")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every started intent and keeps the last one aimed at `BetInGameActivity`, so the
        // screen is built from the intent the app itself sent.
        val intent = generateSequence { app.nextStartedActivity }.last { it.component?.className == BetInGameActivity::class.java.name }
        val orders = Robolectric.buildActivity(BetInGameActivity::class.java, intent).setup().visible()
        assertTrue(orders.get().texts().toString(), waitFor { bet.id in orders.get().texts() })
        // Lets the first load's follow-up requests settle before the caller counts requests.
        waitFor(3_000) { false }
        return orders
    }

    /** A pull on the list of [screen] sends [request] again and its spinner ends. */
    private fun pullAsks(screen: View, request: String) {
        val asked = server.requests().count { it == request }
        val refresh = screen.shown(R.id.srl) as SmartRefreshLayout
        refresh.pullDown()
        // Both conditions must hold together: the request is counted above its earlier total and
        // the spinner has gone back to `None`.
        assertTrue(server.requests().toString(), waitFor { server.requests().count { it == request } > asked && refresh.state == RefreshState.None })
    }
}
