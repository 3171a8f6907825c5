package cam.android.hp.ab.history

import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.all
import cam.android.hp.ab.AppScreens.fragments
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.AppScreens.tap
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.common.sportVendor
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import stubs.server.Betting
import stubs.server.State
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.announcement.SportsAnnouncementListActivity
import cam.android.hp.ab.history.internal.bet.PlaceBetParentDialog
import cam.android.hp.ab.history.internal.history.HistoryFragment
import cam.android.hp.ab.history.internal.view.BetInputKeyBoardView
import cam.android.hp.ab.main.MainActivity
import cam.android.hp.ab.sports.events.SportsScreens.playTab
import cam.android.hp.ab.sports.events.SportsScreens.sports
import cam.android.hp.ab.sports.events.internal.sports.SportsFragment
import cam.android.hp.ab.sports.events.internal.sports.fragments.SportParlayListFragment
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import java.util.concurrent.CountDownLatch
import cam.android.hp.ab.common.R as CommonR
import cam.android.hp.ab.sports.events.internal.R as E

/** The ways through the bet slip and the history tab that the history job tests share. */
object HistoryScreens {
    /**
     * The app keeps its user in storage that outlives a test: the history tests clear it before and after each
     * (a call the test before made can store the user again after it ended) and log in through the login screen.
     */
    fun logOut() {
        DataCentral.getDataBlock(UserDataDataBlock::class.java)!!.clear()
        AppScreens.idle()
    }

    fun loggedIn(): MainActivity = AppScreens.logIn(AppScreens.start())

    /** A bet of [stake] that [vendor] took for tester01 on the first selection of the stand-in's first match. */
    fun placedBet(vendor: String, stake: Double = 20.0): State.Bet {
        val sel = server.sports().matches.first().markets.first().selections.first()
        return Betting.place(server, vendor, server.account("tester01"), listOf(sel), stake, 1, false)
    }

    /** The row of a records list below [root] that shows the bet [id] (the innermost list's row). */
    fun recordRow(root: View, id: String): View =
        all(root).filterIsInstance<RecyclerView>().flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .filter { AppScreens.viewWithText(it, id) != null }.minBy { all(it).size }

    /** Taps the slip's bet button once it takes taps (a stake within the limits typed). */
    fun tapBet(slip: () -> View) {
        assertTrue(AppScreens.texts(slip()).toString(), idleUntil { slip().shown(R.id.ffBet)!!.isEnabled })
        slip().shown(R.id.ffBet)!!.performClick()
    }

    /**
     * Taps the slip's bet button while the slip's 3 s refresh [path] (a POST), asked before the bet, is held: its answer goes
     * out only once the app holds [vendor]'s parlay order id, the main looper (which closes the slip) kept still until then.
     */
    fun tapBetWithRefreshHeld(slip: () -> View, vendor: SportVendor, path: String) {
        val betPlaced = CountDownLatch(1)
        lateinit var refresh: BackendServer.Handler
        refresh = server.route("POST", path) { betPlaced.await(); refresh.handle(it) }
        try {
            val asked = server.received().count { it.path == path }
            assertTrue(waitFor { server.received().count { it.path == path } > asked })
            tapBet(slip)
            val end = System.currentTimeMillis() + 10_000
            while (PendingBetCar.getMultipleBets(vendor)?.firstOrNull()?.betResult == null && System.currentTimeMillis() < end) Thread.sleep(20)
        } finally {
            betPlaced.countDown()
            server.route("POST", path, refresh)
        }
    }

    /** The receipt (the latest dialog) once its state reads 成功 with the notice 投注成功, its polls running with the clock. */
    fun successfulReceipt(): View {
        val receipt = { ShadowDialog.getLatestDialog().window!!.decorView }
        val state = { (receipt().shown(R.id.tv_bet_state) as TextView?)?.text?.toString() }
        assertTrue("${state()} ${texts(receipt())}", waitFor { state() == "成功" && "投注成功" in texts(receipt()) })
        return receipt()
    }

    fun View.shown(id: Int): View? = all(this).firstOrNull { it.id == id && it.isShown }

    inline fun <reified T : Fragment> MainActivity.fragment(): T? =
        fragments(supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null }

    /**
     * The first market button of each match in the sports tab's list. The list's own layout gives it no height in this
     * branch and a row's market pages (item_match vp_bet_types) no layout manager (the events helper
     * mends both), so its RecyclerViews are laid out at screen size here.
     */
    fun MainActivity.markets(): List<View> {
        tab(2)
        var found = emptyList<View>()
        check(idleUntil(15_000) {
            val root = fragment<SportsFragment>()?.view ?: return@idleUntil false
            all(root).filterIsInstance<RecyclerView>().filter { it.height == 0 && (it.adapter?.itemCount ?: 0) > 0 }.forEach {
                if (it.layoutManager == null) it.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                it.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 720, 4000)
            }
            found = all(root).filter { it.id == E.id.clOption1 && it.isClickable }.distinctBy { row(it) }
            found.isNotEmpty()
        }) { "no market in the sports list; the stand-in saw ${AppScreens.server.requests()}" }
        return found
    }

    /** The list row (a match) that holds [v]. */
    private fun row(v: View): View? {
        var child = v
        while (true) {
            val parent = child.parent as? View ?: return null
            if (parent.id == E.id.recyclerView) return child
            child = parent
        }
    }

    /** The bet slip that a tap on a market opens. */
    fun MainActivity.slip(): View? = fragment<PlaceBetParentDialog>()?.view

    private val keys = mapOf('0' to R.id.tv_keyboard_one_zero, '1' to R.id.tv_keyboard_one, '2' to R.id.tv_keyboard_two,
        '3' to R.id.tv_keyboard_three, '4' to R.id.tv_keyboard_four, '5' to R.id.tv_keyboard_five, '6' to R.id.tv_keyboard_six,
        '7' to R.id.tv_keyboard_seven, '8' to R.id.tv_keyboard_eight, '9' to R.id.tv_keyboard_nine,
        '.' to R.id.tv_keyboard_decimal_point)

    /** Types [amount] on the slip's keypad below [root]. */
    fun keypad(root: View, amount: String) {
        amount.forEach { c -> root.shown(keys.getValue(c))!!.performClick() }
        AppScreens.idle()
    }

    /**
     * J28's way to a parlay: the first markets of [legs] matches tapped in the sports tab's 串关 list (IM, which lists no
     * 串关 tab: in its 滚球, 早盘 and 今日 lists, the first one's single slip turned to a parlay by its +串), the slip opened from its
     * button, [stake] typed on the 2-fold combo (2串1) once the slip shows its limits, any other combo left empty; returns
     * the slip.
     */
    fun MainActivity.parlay(legs: Int, stake: String): () -> View {
        tab(2)
        if (sportVendor.value == SportVendor.IM) {
            // IM's play types have no 串关 (AppMatchPlayTypeEnum.imToApp): the shown list's (滚球) first market opens the single
            // slip, whose +串 keeps it as a parlay's leg, and the 早盘 list's matches join it, then the 今日 list's while legs lack
            // (a match later today stands in 早盘 in the day's last hours)
            markets().first().performClick()
            assertTrue(idleUntil { slip()?.shown(R.id.btnSeries) != null })
            slip()!!.shown(R.id.btnSeries)!!.performClick()
            assertTrue(idleUntil { slip() == null })
            val picked = { PendingBetCar.getEventBets(SportVendor.IM)?.size ?: 0 }
            for (list in listOf("早盘", "今日")) {
                if (picked() == legs) break
                sports.playTab(list)
                markets().take(legs - picked()).forEach { it.performClick(); AppScreens.idle() }
            }
            assertTrue(idleUntil { picked() == legs })
        } else {
            sports.playTab("串关")
            // the first market of each match in turn, the list scrolled on until [legs] matches are tapped
            val tapped = mutableSetOf<Int>()
            assertTrue(idleUntil {
                markets()
                val list = fragment<SportParlayListFragment>()?.view?.findViewById<RecyclerView>(E.id.recyclerView) ?: return@idleUntil false
                all(list).filter { it.id == E.id.clOption1 && it.isClickable }.distinctBy { row(it) }.forEach {
                    if (tapped.size < legs && tapped.add(list.getChildAdapterPosition(row(it)!!))) { it.performClick(); AppScreens.idle() }
                }
                if (tapped.size < legs) list.scrollBy(0, list.height / 2)
                tapped.size >= legs
            })
        }
        sports.tap(E.id.bbbSportList)
        assertTrue(idleUntil { slip() != null })
        val shownSlip = { slip()!! }
        comboStake(shownSlip, "2串1", stake)
        return shownSlip
    }

    /** Types [stake] on the slip's [combo] (2串1, 3串4) once the slip shows its limits, its list scrolled down to the combo. */
    fun comboStake(slip: () -> View, combo: String, stake: String) {
        val row = { all(slip()).firstOrNull { it is BetInputKeyBoardView && texts(it).any { t -> t.replace(" ", "").startsWith(combo) } } }
        val input = { row()?.let { all(it).firstOrNull { v -> v.id == R.id.et_input_amount && v.isShown } } }
        assertTrue(texts(slip()).toString(), idleUntil {
            val list = slip().findViewById<RecyclerView>(R.id.rv_unified)
            if (input() == null) list.scrollBy(0, list.height / 2)
            input() != null && texts(slip()).any { it.startsWith("限制:") && it != "限制:0-0" }
        })
        touch(input()!!)
        keypad(slip(), stake)
    }

    /** A tap as the finger lands on [v] (the slip's inputs listen for the touch, not a click). */
    private fun touch(v: View) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        AppScreens.idle()
    }

    /** Taps the history tab's title [title] (a vendor, or 游戏 for the games) and returns the history page once it shows. */
    fun MainActivity.historyPage(title: String): View {
        tab(3)
        val history = { fragment<HistoryFragment>()?.view }
        check(waitFor { history()?.let { AppScreens.viewWithText(it, title) } != null }) { "no history tab $title" }
        AppScreens.tapText(history()!!, title)
        return history()!!
    }

    /** Waits for a shown view [id] below [root] and taps it. */
    fun tapWhenShown(root: () -> View?, id: Int) {
        check(waitFor { root()?.shown(id) != null }) { "no view ${id} shown" }
        root()!!.shown(id)!!.performClick()
        AppScreens.idle()
    }

    /** [page]'s notice marquee tapped once it shows: the vendor's announcements, once they show the seed's first notice. */
    fun openNotices(page: View): SportsAnnouncementListActivity {
        assertTrue(server.requests().toString(), waitFor { page.shown(R.id.actNotice) != null })
        tapWhenShown({ page }, R.id.marqueeView)
        val list = AppScreens.next(SportsAnnouncementListActivity::class.java)
        val title = server.seed().getAsJsonArray("announcements")[0].asJsonObject["title"].asString
        assertTrue(list.texts().toString(), waitFor { title in list.texts() })
        return list
    }

    /** The link a share dialog's image carries as a QR code. */
    fun sharedLink(dialog: View): String {
        val image = (dialog.findViewById<ImageView>(CommonR.id.ivScreenshot).drawable as BitmapDrawable).bitmap
        val px = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, px))),
            mapOf(DecodeHintType.TRY_HARDER to true)).text
    }

    /** Runs the main looper with its clock moving (pollers, delays, pager scrolls) until [done] holds. */
    fun waitFor(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }
}
