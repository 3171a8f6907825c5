package cam.android.hp.ab.fund

import android.view.View
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.ScreenTestStart
import cam.android.hp.ab.fund.internal.FundActivity
import cam.android.hp.ab.fund.internal.R
import cam.android.hp.ab.fund.api.router.model.GameBalanceRequest
import cam.android.hp.language.LanguageHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The withdraw form's check and the balance other modules read (IFundRouter). */
@RunWith(RobolectricTestRunner::class)
class FundRulesTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own FundScreens,
     * started and logged in by its init.
     */
    private val s = FundScreens()

    @After
    fun tearDown() = s.close()

    private fun withdrawForm(): View {
        s.router.toWithDrawPage(s.host)
        val root = s.started(FundActivity::class.java).window.decorView
        ScreenTestStart.idleUntil("withdraw form") { root.findViewById<View>(R.id.btn_withdraw)?.isShown == true }
        return root
    }

    /** An empty amount is caught on the form; nothing is sent. */
    @Test
    fun withdrawWithoutAmountIsStoppedOnTheForm() {
        val root = withdrawForm()
        root.findViewById<View>(R.id.btn_withdraw).performClick()
        val tip = LanguageHelper.getText("finance_withdrawal_check_amount")
        ScreenTestStart.idleUntil("tip") { AppScreens.texts(root).contains(tip) }
        // No request reached the withdraw path, so the form stopped the empty amount before
        // sending.
        assertTrue(s.received("/fund/withdraw/withdraw").isEmpty())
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
