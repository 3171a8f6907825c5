package cam.android.hp.ab.fund

import android.view.View
import android.widget.EditText
import cam.android.hp.ab.fund.internal.FundActivity
import cam.android.hp.ab.fund.internal.R
import cam.android.hp.language.LanguageHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet forms' checks and the stand-in's refusals. */
@RunWith(RobolectricTestRunner::class)
class FundRulesTest {
    private val s = FundScreens()

    @After
    fun tearDown() = s.close()

    private fun withdrawForm(): View {
        s.router.toWithDrawPage(s.host)
        val root = s.started(FundActivity::class.java).window.decorView
        s.idleUntil("withdraw form") { root.findViewById<View>(R.id.btn_withdraw).isShown }
        return root
    }

    /** An empty amount is caught on the form; nothing is sent. */
    @Test
    fun withdrawWithoutAmountIsStoppedOnTheForm() {
        val root = withdrawForm()
        root.findViewById<View>(R.id.btn_withdraw).performClick()
        val tip = LanguageHelper.getText("finance_withdrawal_check_amount")
        s.idleUntil("tip") { s.texts(root).contains(tip) }
        assertTrue(s.received("/fund/withdraw/withdraw").isEmpty())
    }

    /** More than the balance is refused by the form; the balance stays. */
    @Test
    fun withdrawOverTheBalanceIsRefused() {
        val root = withdrawForm()
        root.findViewById<EditText>(R.id.et_custom_value).setText("20000")
        root.findViewById<View>(R.id.btn_withdraw).performClick()
        val tip = LanguageHelper.getText("finance_withdrawal_insufficient")
        s.idleUntil("tip") { s.texts(root).contains(tip) }
        assertTrue(s.received("/fund/withdraw/withdraw").isEmpty())
        assertEquals(10000.0, s.balance(), 0.0)
    }

    /** A deposit under the payment's minimum places no order. */
    @Test
    fun depositUnderTheMinimumPlacesNoOrder() {
        s.router.toRechargePage(s.host, false, null)
        val root = s.started(FundActivity::class.java).window.decorView
        s.idleUntil("deposit form") { root.findViewById<View>(R.id.btn_recharge).isShown && s.received("/fund/recharge/info").isNotEmpty() }
        root.findViewById<EditText>(R.id.etCustomValue).setText("50")
        root.findViewById<View>(R.id.btn_recharge).performClick()
        s.idleUntil("limit tip") { s.texts(root).any { it.startsWith(LanguageHelper.getText("finance_limit")) } }
        assertTrue(s.received("/fund/recharge/recharge").isEmpty())
        assertTrue(s.fund.recharges.isEmpty())
    }
}
