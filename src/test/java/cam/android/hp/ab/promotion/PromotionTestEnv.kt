package cam.android.hp.ab.promotion

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cam.android.hp.ab.ScreenTestStart
import cam.android.hp.ab.fund.internal.source.FundRepository
import cam.android.hp.ab.fund.internal.source.model.RechargeReq
import cam.android.hp.ab.promotion.api.IPromotionRouter
import cam.android.hp.ab.promotion.api.NativePromotion
import cam.android.hp.ab.promotion.internal.NativePromotionActivity
import cam.android.hp.common.core.AppManager
import cam.android.hp.processor.router.HPRouter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import stubs.server.Betting
import stubs.server.FundRoutes
import stubs.server.State
import java.math.BigDecimal
import java.time.Duration

/** The backend stand-in, the app's start for the parts the promotion screens use, and screen helpers. */
class PromotionTestEnv {
    val server: BackendServer = ScreenTestStart.backend().also {
        // each test has its own application: the app's current activity is kept from its callbacks
        val app = RuntimeEnvironment.getApplication()
        if (AppManager.getsApplication() !== app) AppManager.init(app)
    }

    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Starts [cls] with [intent] the way the system would; close() ends it. */
    fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).also { started += it }.setup().get()

    fun close() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        ScreenTestStart.logOutAndStop(server)
    }

    fun login() = ScreenTestStart.logIn(server)

    fun balance(): Double = server.account("tester01").balance

    /** A deposit the app orders (paymentId 1: crypto) and the payment provider confirms; the number of its order. */
    fun deposit(amount: Int, paymentId: Int = 2): Long {
        var order: String? = null
        FundRepository.recharge(RechargeReq(amount = BigDecimal(amount), paymentId = paymentId)).subscribe { order = it.data?.orderId }
        idleUntil("deposit order") { order != null }
        FundRoutes.of(server).markPaid(order)
        return order!!.substring(1).toLong()
    }

    /** A bet of [stake] at [vendor] on the stand-in's first selection, settled as lost. */
    fun lostBet(stake: Double, vendor: String = "FB", account: State.Account = server.account("tester01")): State.Bet {
        val sel = server.sports().matches.first().markets.first().selections.first()
        return Betting.place(server, vendor, account, listOf(sel), stake, 1, false).also { server.settle(it, false) }
    }

    fun idleUntil(what: String, cond: () -> Boolean) =
        ScreenTestStart.idleUntil(what, { "; requests: ${server.requests().takeLast(12)}" }, cond)

    /** Lets [ms] of the main looper's clock pass (the app ignores a second tap within its debounce time). */
    fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun views(v: View, text: String): List<View> = when {
        v is TextView && v.isShown && v.text.toString() == text -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { views(v.getChildAt(it), text) }
        else -> emptyList()
    }

    fun received(path: String) = server.received().filter { it.path == path }

    fun host(): AppCompatActivity = start(AppCompatActivity::class.java)

    /** Opens a native promotion the way the app does, through IPromotionRouter. */
    fun open(promotion: NativePromotion): NativePromotionActivity {
        val host = host()
        HPRouter.service(IPromotionRouter::class.java).toNativePromotionActivity(host, promotion, "", "")
        val intent: Intent = shadowOf(host).nextStartedActivity
        return start(NativePromotionActivity::class.java, intent)
    }

    fun root(activity: Activity): View = activity.window.decorView
}
