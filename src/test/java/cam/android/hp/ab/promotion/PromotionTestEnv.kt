package cam.android.hp.ab.promotion

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.fund.internal.source.FundRepository
import cam.android.hp.ab.fund.internal.source.model.RechargeReq
import cam.android.hp.ab.promotion.internal.NativePromotionActivity
import cam.android.hp.ab.promotion.internal.PromotionListActivity
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.main.MainActivity
import cam.android.hp.ab.user.MineScreens
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import stubs.server.Betting
import stubs.server.FundRoutes
import stubs.server.State
import java.math.BigDecimal

/**
 * A new user's way to the promotions: the app's start, login through the login screen, the mine
 * tab's 优惠活动, the promotion list and a card; deposits through the app's fund calls, bets
 * settled in the stand-in; the page's texts, its refusal messages and taps.
 */
class PromotionTestEnv {
    val server get() = StandInApplication.server
    lateinit var user: State.Account
    private lateinit var main: MainActivity

    /** A new user logged in from the app's start (each test has its own, so promotions start afresh). */
    fun logIn() {
        user = server.addAccount("promo%02d".format(++users), "abc12345", null, 100_000.0)
        // the app's storage outlives a test's application: the user an earlier test logged in is forgotten first
        DataCentral.getDataBlock(UserDataDataBlock::class.java)?.setValue(null)
        val guest = AppScreens.start()
        main = AppScreens.logIn(guest, user.userName)
        // the login opens a new main screen, late when the machine is busy
        if (main === guest) main = AppScreens.nextOrNull(MainActivity::class.java) ?: guest
        idleUntil("${user.userName} logged in") { DataCentral.getDataBlock(UserDataDataBlock::class.java)?.loginUserId == user.id }
    }

    /** The mine tab's 优惠活动, then the card [title] of the list; the promotion's page. */
    fun open(title: String): NativePromotionActivity {
        val list = openList()
        val cards = list.findViewById<RecyclerView>(R.id.rvDiscount)
        idleUntil("card $title") { find(list, title) != null || cards.canScrollVertically(1).also { cards.scrollBy(0, 300) } && false }
        tap(list, title)
        return AppScreens.next(NativePromotionActivity::class.java).also { page ->
            // the page adds the promotion's own views once its configs come, late when the machine is busy
            idleUntil("$title's views") { page.supportFragmentManager.findFragmentById(R.id.flContainer)?.view != null }
            // an alert takes the place of the one before it at once (a claim's success can follow its refusal
            // within one pass of the looper): each is noted as it comes
            (page.window.decorView as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View, child: View) { alerts += AppScreens.texts(child) }
                override fun onChildViewRemoved(parent: View, child: View) {}
            })
        }
    }

    private val alerts = mutableListOf<String>()

    /** The mine tab's 优惠活动: the promotion list, once its cards show. */
    fun openList(): PromotionListActivity {
        main.tab(4)
        tap(main, "优惠活动")
        return AppScreens.next(PromotionListActivity::class.java).also { list ->
            idleUntil("cards") { list.findViewById<RecyclerView>(R.id.rvDiscount).childCount > 0 }
        }
    }

    fun balance(): Double = user.balance

    /** A deposit the app orders (paymentId 1: crypto) and the payment provider confirms; the number of its order. */
    fun deposit(amount: Int, paymentId: Int = 2): Long {
        var order: String? = null
        FundRepository.recharge(RechargeReq(amount = BigDecimal(amount), paymentId = paymentId)).subscribe { order = it.data?.orderId }
        idleUntil("deposit order") { order != null }
        FundRoutes.of(server).markPaid(order)
        return order!!.substring(1).toLong()
    }

    /** A bet of [stake] on the stand-in's first selection, settled as lost. */
    fun lostBet(stake: Double, account: State.Account = user): State.Bet {
        val sel = server.sports().matches.first().markets.first().selections.first()
        return Betting.place(server, "FB", account, listOf(sel), stake, 1, false).also { server.settle(it, false) }
    }

    /** Runs the main looper, its clock moving on (a screen lays itself out on the clock's frames), until [cond] holds. */
    fun idleUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; promotion requests: ${server.requests().filter { "/activity/" in it }.takeLast(16)}; alerts: $alerts" }
            MineScreens.pause(20)
            Thread.sleep(10)
        }
    }

    fun received(path: String) = server.received().filter { it.path == path }

    fun texts(a: Activity) = AppScreens.texts(a.window.decorView)

    fun find(a: Activity, text: String): View? = AppScreens.viewWithText(a.window.decorView, text)

    /** Taps the view showing [text] where it takes taps (the view itself or the row holding it). */
    fun tap(a: Activity, text: String, times: Int = 1) {
        runCatching { idleUntil(text) { find(a, text) != null } }
        var v: View = checkNotNull(find(a, text)) { "no \"$text\" in ${texts(a)}" }
        while (!v.hasOnClickListeners() && v.parent is ViewGroup) v = v.parent as View
        repeat(times) { v.performClick() }
        MineScreens.pause(20)
    }

    /**
     * Waits for [text] in an alert (a refusal's message): on [a]'s window, noted as it came, or on the window of
     * the dialog [a] shows on top (the alert goes there then: a claim's success can show its dialog first).
     */
    fun shows(a: FragmentActivity, text: String) = idleUntil("\"$text\" shown") {
        val dialogs = fragments(a).filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
        (texts(a) + alerts + dialogs.flatMap { AppScreens.texts(it) }).any { it.contains(text) }
    }

    /** The fragments [a] holds, its fragments' own included (dialogs shown from a page). */
    fun fragments(a: FragmentActivity): List<Fragment> = AppScreens.fragments(a.supportFragmentManager)

    fun look(a: Activity, name: String) = a.screenshot("promotion-$name")

    companion object {
        private var users = 0
    }
}
