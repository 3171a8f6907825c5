package cam.android.hp.ab.fund

import android.view.View
import android.widget.EditText
import cam.android.hp.ab.fund.internal.FundActivity
import cam.android.hp.ab.fund.internal.FundDetailActivity
import cam.android.hp.ab.fund.internal.R
import cam.android.hp.ab.fund.api.router.model.GameBalanceRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallet's jobs (J35 to J38) through the app's screens and router against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class FundJobsTest {
    private val s = FundScreens()

    @After
    fun tearDown() = s.close()

    /** J35: a deposit order is placed, its payment page opens and stays unpaid; the order shows. */
    @Test
    fun depositPlacesAnUnpaidOrderAndShowsIt() {
        s.router.toRechargePage(s.host, false, null)
        val activity = s.started(FundActivity::class.java)
        val root = activity.window.decorView
        s.idleUntil("deposit form") { root.findViewById<View>(R.id.btn_recharge).isShown && s.received("/fund/recharge/info").isNotEmpty() }
        root.findViewById<EditText>(R.id.etCustomValue).setText("500")
        root.findViewById<View>(R.id.btn_recharge).performClick()
        s.idleUntil("order placed") { s.fund.recharges.isNotEmpty() }
        val order = s.fund.recharges.single()
        assertEquals(500.0, order.amount, 0.0)
        s.idleUntil("payment page") { shadowOf(activity).nextStartedActivity != null }
        s.idleUntil("order shown") { s.texts(root).contains(order.orderId) }
        assertTrue(java.net.URL(s.server.baseUrl() + "/fund/pay/page?orderId=" + order.orderId).readText().contains("unpaid"))
        assertEquals(10000.0, s.balance(), 0.0)
        // the provider's confirmation, which only a test gives here
        s.fund.markPaid(order.orderId)
        assertEquals(10500.0, s.balance(), 0.0)
    }

    /** J36: a withdrawal to the bound card lowers the balance and the screen turns to the order. */
    @Test
    fun withdrawLowersTheBalance() {
        s.router.toWithDrawPage(s.host)
        val root = s.started(FundActivity::class.java).window.decorView
        s.idleUntil("withdraw form") { root.findViewById<View>(R.id.btn_withdraw).isShown }
        root.findViewById<EditText>(R.id.et_custom_value).setText("300")
        root.findViewById<View>(R.id.btn_withdraw).performClick()
        s.idleUntil("withdrawal") { s.fund.withdraws.isNotEmpty() }
        assertEquals(9700.0, s.balance(), 0.0)
        s.idleUntil("order screen") { root.findViewById<View>(R.id.tvConfirmReceipt) != null }
    }

    /** J37: a withdrawal shows in the fund records. */
    @Test
    fun recordsListTheWithdrawal() {
        s.router.toWithDrawPage(s.host)
        val root = s.started(FundActivity::class.java).window.decorView
        s.idleUntil("withdraw form") { root.findViewById<View>(R.id.btn_withdraw).isShown }
        root.findViewById<EditText>(R.id.et_custom_value).setText("200")
        root.findViewById<View>(R.id.btn_withdraw).performClick()
        s.idleUntil("withdrawal") { s.fund.withdraws.isNotEmpty() }

        s.router.toDetailPage(s.host)
        val records = s.started(FundDetailActivity::class.java).window.decorView
        val orderId = s.fund.withdraws.single().orderId
        s.idleUntil("records asked") { s.received("/fund/userAccount/balances").isNotEmpty() }
        s.idleUntil("record") { s.texts(records).contains(orderId) }
        assertTrue(s.texts(records).contains("-200.00"))
    }

    /** J38: other modules read and sync the balance through IFundRouter. */
    @Test
    fun balanceSyncReadsTheWallet() {
        assertEquals("10000", s.await(s.router.getUserBalance()).data!!.balance)
        assertEquals(10000.0, s.await(s.router.syncGameBalance(GameBalanceRequest(), true)).data!!.balance, 0.0)
        assertTrue(s.await(s.router.syncCenterBalance()).data!!)
        assertTrue(!s.await(s.router.isExistToConfirmC2CWithdraw()))
    }
}
