package cam.android.hp.ab.fund

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.next
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.common.dialog.ImageSelectorDialog
import cam.android.hp.ab.fund.internal.FundActivity
import cam.android.hp.ab.fund.internal.FundDetailActivity
import cam.android.hp.ab.fund.internal.dialog.UploadPaymentReceiptDialog
import cam.android.hp.ab.main.MainActivity
import cam.android.hp.ab.user.MineScreens
import cam.android.hp.ab.user.MineScreens.dialog
import cam.android.hp.ab.user.MineScreens.confirmSmsCode
import cam.android.hp.ab.user.MineScreens.server
import cam.android.hp.ab.user.MineScreens.shown
import cam.android.hp.ab.user.MineScreens.shownOrNull
import cam.android.hp.ab.user.MineScreens.tapShown
import cam.android.hp.ab.user.MineScreens.typeInto
import cam.android.hp.ab.user.MineScreens.until
import cam.android.hp.ab.user.MineScreens.pause
import cam.android.hp.common.core.AppManager
import cam.android.hp.language.LanguageHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.FundRoutes
import stubs.server.State
import java.net.HttpURLConnection
import java.net.URL
import cam.android.hp.ab.common.R as C
import cam.android.hp.ab.fund.internal.R as F
import cam.android.hp.ab.user.internal.R as U

/** Deposit, withdraw and the fund records (J35 to J37) from the mine tab, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FundJobsTest {
    @After
    fun logOut() = MineScreens.logOut()

    /**
     * A getter, so each read wraps the server current at that moment in FundRoutes instead of
     * keeping one built at construction.
     */
    private val fund get() = FundRoutes.of(server)
    /**
     * Set by mine, together with card; as lateinit fields, reading either before mine runs throws.
     */
    private lateinit var account: State.Account
    private lateinit var card: State.Address

    /** An account of the test's own with the bank card it bound on the address screens, on the mine tab. */
    private fun mine(name: String, phone: String): MainActivity {
        // Kept as a local so the apply block below can read owner.id while its receiver is the
        // card.
        val owner = MineScreens.account(name, phone)
        account = owner
        card = State.Address().apply {
            id = server.state().nextId(); accountId = owner.id; payType = 2
            // this.name is the card's field and the bare name is mine's parameter, so the card
            // holder matches the account name.
            this.name = name; bankName = "Techcombank"; cardNo = "9704000012345678"; selected = true
        }
        server.state().addresses.add(card)
        return MineScreens.mine(name)
    }

    /** J35: under the minimum is refused; two quick-transfer orders stay unpaid, one is cancelled, the other confirmed with a receipt. */
    @Test
    fun depositOrdersAreCancelledOrConfirmedAndStayUnpaid() {
        val main = mine("deposit01", "11")
        main.tapShown(U.id.ll_cash_in)
        val page = next(FundActivity::class.java)
        // Waits until both payment methods are laid out; deposit() later picks child 1 of this
        // list.
        until("methods") { (page.shownOrNull(F.id.rv_recharge_type) as? RecyclerView)?.childCount == 2 }
        page.screenshot("deposit")
        page.window.decorView.typeInto(F.id.etCustomValue, "50")
        page.tapShown(F.id.btn_recharge)
        until("limit tip") { page.texts().any { it.startsWith(LanguageHelper.getText("finance_limit")) } }
        assertTrue(fund.recharges.none { it.accountId == account.id })
        // a recommended amount tapped again after typing another amount is put back into the field
        (page.shown(F.id.rv_recommend_value) as RecyclerView).getChildAt(0).performClick()
        pause()
        page.window.decorView.typeInto(F.id.etCustomValue, "250")
        (page.shown(F.id.rv_recommend_value) as RecyclerView).getChildAt(0).performClick()
        pause()
        // The field reads 100, the first recommended amount, not the 250 typed before it was
        // tapped again.
        assertEquals("100", (page.shown(F.id.etCustomValue) as TextView).text.toString())

        // Index 0 here gives 200 and index 1 below gives 300, not the 100 seen above, because
        // deposit() first switches to the quick transfer, whose recommended amounts differ.
        val first = deposit(page, 0)
        assertEquals(200.0, first.amount, 0.0)
        assertTrue(URL(server.baseUrl() + "/fund/pay/page?orderId=" + first.orderId).readText().contains("unpaid"))
        page.screenshot("deposit-order")
        page.tapShown(F.id.btn_cancel)
        dialog().screenshot("deposit-cancel")
        dialog().tapShown(F.id.tvContinue)
        until("cancelled") { first.status == 2 }

        val second = deposit(page, 1)
        assertEquals(300.0, second.amount, 0.0)
        page.tapShown(F.id.tvIAlreadyPay)
        dialog().tapShown(F.id.tvCheckRisk)
        dialog().screenshot("deposit-paid")
        dialog().tapShown(F.id.tvConfirm)
        dialog().tapShown(F.id.llUpload)
        dialog().tapShown(C.id.llSelectGallery)
        // the photo picker answers with a picture of the receipt (one the app carries)
        val receipt = Uri.parse("android.resource://${page.packageName}/${page.resources.getIdentifier("bg_square_placeholder", "drawable", page.packageName)}")
        // nextStartedActivityForResult takes the gallery request; receiveResult answers that
        // request with RESULT_OK and the drawable's URI, as a picker would.
        val picker = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(receipt))
        pause()
        dialog().screenshot("upload-receipt")
        dialog().tapShown(F.id.tvConfirm)
        until("confirmed with the receipt") { second.confirmStatus == 2 && second.receipt != null }
        // its message shows on the deposit page, the receipt dialog gone
        until("the confirmation on the page") { "确认付款成功" in page.texts() && ShadowDialog.getShownDialogs().none { it.isShowing && "上传付款凭证" in texts(it.window!!.decorView) } }
        page.screenshot("deposit-confirmed-message")
        until("shown as confirmed") { page.shownOrNull(F.id.tvIAlreadyPayWaitConfirm) != null && page.shownOrNull(F.id.tvIAlreadyPay) == null }
        page.screenshot("deposit-confirmed")
        // Confirming payment leaves the order's status at 0 and the balance at its starting 10000:
        // nothing is credited until the order is settled.
        assertEquals(0, second.status)
        assertEquals(10000.0, account.balance, 0.0)
    }

    /** J35: the receipt dialog and the picture choice over it close when the deposit page is rebuilt (turned, or restored); the order stays. */
    @Test
    fun receiptDialogsCloseWhenTheDepositPageIsRebuilt() {
        val main = mine("deposit02", "14")
        main.tapShown(U.id.ll_cash_in)
        val page = next(FundActivity::class.java)
        val order = deposit(page, 0)
        page.tapShown(F.id.tvIAlreadyPay)
        dialog().tapShown(F.id.tvCheckRisk)
        dialog().tapShown(F.id.tvConfirm)
        dialog().tapShown(F.id.llUpload)
        dialog().shown(C.id.llSelectGallery)
        // recreate() replaces the page with a new instance, so the rebuilt page is looked up
        // through AppManager instead of reusing page.
        page.recreate()
        // The identity check !== waits for the new instance; the order id among its texts shows
        // that the order survived the rebuild.
        until("the rebuilt page") { AppManager.currentActivity() !== page && order.orderId in AppManager.currentActivity().texts() }
        val rebuilt = AppManager.currentActivity() as FundActivity
        // Neither dialog may be restored into the rebuilt page's fragment manager.
        assertTrue(AppScreens.fragments(rebuilt.supportFragmentManager).none { it is UploadPaymentReceiptDialog || it is ImageSelectorDialog })
        rebuilt.screenshot("deposit-rebuilt")
    }

    /** Picks the quick transfer and its amount [index], places the order and waits for its card. */
    private fun deposit(page: FundActivity, index: Int): FundRoutes.Order {
        until("form") { (page.shownOrNull(F.id.rv_recharge_type) as? RecyclerView)?.childCount == 2 }
        (page.shown(F.id.rv_recharge_type) as RecyclerView).getChildAt(1).performClick()
        // Lets the page swap in the quick transfer's recommended amounts before one is tapped by
        // index.
        pause()
        (page.shown(F.id.rv_recommend_value) as RecyclerView).getChildAt(index).performClick()
        // The count taken before the tap lets the wait see exactly one new recharge, which last()
        // then takes.
        val count = fund.recharges.size
        page.tapShown(F.id.btn_recharge)
        until("order") { fund.recharges.size == count + 1 }
        val order = fund.recharges.last()
        assertEquals(account.id, order.accountId)
        // The same paymentId that the records test posts for a deposit.
        assertEquals(200, order.paymentId)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each nextStartedActivity call takes the next recorded start, so the poll passes over
        // earlier starts until one whose class ends in SimpleHybridActivity appears.
        until("payment page") { app.nextStartedActivity?.component?.className?.endsWith("SimpleHybridActivity") == true }
        until("order card") { order.orderId in page.texts() }
        return order
    }

    /** J36: beyond the balance is refused; a withdrawal to the bound card goes through the SMS step and lowers the balance. */
    @Test
    fun withdrawToTheBoundCardThroughTheSmsStep() {
        val main = mine("withdraw01", "12")
        account.withdrawVal = 0
        main.tapShown(U.id.ll_cash_out)
        val page = next(FundActivity::class.java)
        until("withdraw form") { page.shownOrNull(F.id.btn_withdraw) != null && page.shownOrNull(F.id.rvBindInfo) != null }
        // No empty-bind placeholder is shown, because mine added a card for this account.
        assertEquals(null, page.shownOrNull(F.id.flEmptyBindInfo))
        page.screenshot("withdraw")
        // 20000 is above the 10000 balance, so the insufficient tip is expected and no withdrawal
        // may be booked.
        page.window.decorView.typeInto(F.id.et_custom_value, "20000")
        page.tapShown(F.id.btn_withdraw)
        until("tip") { LanguageHelper.getText("finance_withdrawal_insufficient") in page.texts() }
        // the refusal shows in the app's toast (CommonToastAlertUtil's layout), not the framework's default
        val tip = cam.android.hp.ab.AppScreens.viewWithText(page.window.decorView, LanguageHelper.getText("finance_withdrawal_insufficient"))!!
        // The tip's parent is the app's toast root, which sets the app's toast apart from the
        // framework's default one.
        assertEquals(C.id.toast_layout_root, (tip.parent as View).id)
        // Gives the toast time to settle before the screenshot.
        pause(300)
        page.screenshot("withdraw-refused")
        assertTrue(fund.withdraws.none { it.accountId == account.id })

        page.window.decorView.typeInto(F.id.et_custom_value, "300")
        page.tapShown(F.id.btn_withdraw)
        dialog().screenshot("withdraw-sms")
        confirmSmsCode(account.telephone)
        until("withdrawal") { fund.withdraws.any { it.accountId == account.id } }
        val order = fund.withdraws.single { it.accountId == account.id }
        // 10000 less the 300 withdrawn; single above fails if the account has none or more than
        // one withdrawal.
        assertEquals(9700.0, account.balance, 0.0)
        // The withdrawal goes to the card that mine added.
        assertEquals(card.id, order.card.id)
        until("order screen") { order.orderId in page.texts() }
        page.screenshot("withdraw-order")
        // an appeal on the pending withdrawal: the dialog asks, then the order is marked
        cam.android.hp.ab.AppScreens.viewWithText(page.window.decorView, "申诉")!!.performClick()
        pause()
        dialog().screenshot("withdraw-appeal")
        dialog().tapShown(F.id.tvConfirm)
        until("appealed") { order.appeal }
        pause()
    }

    /** J37: the records list a pending deposit and a withdrawal, each with its method; the withdrawal's detail names its card. */
    @Test
    fun recordsListTheOrdersWithTheirDetails() {
        val main = mine("records01", "13")
        // Both orders are made by direct posts with the account's token instead of through the
        // screens: a 500 deposit and a 200 withdrawal to card.id, which the list must show as
        // +500.00 and -200.00.
        post("/fund/recharge/recharge", """{"amount":500,"paymentId":200}""")
        post("/fund/withdraw/withdraw", """{"amount":200,"cardId":${card.id},"paymentId":2}""")
        val tools = main.shown(U.id.rv_tool_position) as RecyclerView
        // The first tool on the mine tab opens the records page.
        tools.getChildAt(0).findViewById<View>(U.id.ll_tool_position).performClick()
        val records = next(FundDetailActivity::class.java)
        val deposit = fund.recharges.single { it.accountId == account.id }
        val withdrawal = fund.withdraws.single { it.accountId == account.id }
        until("records") { records.texts().containsAll(listOf(deposit.orderId, withdrawal.orderId, "+500.00", "-200.00", "处理中")) }
        // each record names the method it was made with
        assertTrue(records.texts().toString(), records.texts().containsAll(listOf("Quick bank transfer", "Bank card")))
        records.screenshot("records")
        val rows = records.shown(F.id.rvData) as RecyclerView
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { withdrawal.orderId in texts(it) }.performClick()
        // The detail must show the bank name and card number that mine stored on the card.
        until("detail") { texts(dialog()).containsAll(listOf(withdrawal.orderId, "Techcombank", "9704000012345678")) }
        dialog().screenshot("record-detail")
    }

    /** Calls the stand-in as the app does, with the account's token. */
    private fun post(path: String, json: String) {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", account.token)
        c.outputStream.use { it.write(json.toByteArray()) }
        // Reading inputStream throws on an HTTP error status; otherwise the reply body must
        // contain code 0.
        assertTrue(c.inputStream.bufferedReader().readText().contains("\"code\":0"))
    }
}
