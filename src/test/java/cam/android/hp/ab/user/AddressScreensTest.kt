package cam.android.hp.ab.user

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.ScreenTestStart
import cam.android.hp.ab.ScreenTestStart.idleUntil
import cam.android.hp.ab.common.dialog.SMSVerifyDialog
import cam.android.hp.ab.user.api.router.IUserRouter
import cam.android.hp.ab.user.api.router.source.AddressEnum
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.address.AddressActivity
import cam.android.hp.ab.user.internal.address.fragment.AddressListFragment
import cam.android.hp.common.core.AppManager
import cam.android.hp.processor.router.HPRouter
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.State

/** J60: withdrawal addresses added, made default and deleted through the address screens. */
@RunWith(RobolectricTestRunner::class)
class AddressScreensTest {
    private val server = ScreenTestStart.backend().also {
        val app = RuntimeEnvironment.getApplication()
        if (AppManager.getsApplication() !== app) AppManager.init(app)
        ScreenTestStart.logIn(it)
    }
    private val phone = server.account("tester01").telephone
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun tearDown() = ScreenTestStart.logOutAndStop(server)

    /** A USDT address typed in (its network found from its form) is bound with the SMS code and then listed. */
    @Test
    fun usdtAddressIsAddedWithTheSmsCode() {
        val list = openList(AddressEnum.CRYPTO)
        page(list.get(), AddressEnum.CRYPTO).findViewById<View>(R.id.tv_add).performClick()
        val add = start(list.get())
        val address = "T" + "A".repeat(33)
        add.findViewById<EditText>(R.id.etAddress).setText(address)
        idleUntil("network") { add.findViewById<TextView>(R.id.tv_protocol).text.toString() == "TRC20" }
        add.findViewById<EditText>(R.id.etReMark).setText("main")
        idle()
        add.findViewById<View>(R.id.tv_submit).performClick()
        confirmSmsCode()
        idleUntil("bound") { server.state().addresses.any { it.address == address } }
        list.pause().resume()
        idleUntil("listed") { address in texts(page(list.get(), AddressEnum.CRYPTO)) }
        assertEquals("TRC20", server.state().addresses.single().protocol)
    }

    /** Of two bank cards, the second is made the default and the first is deleted with the SMS code. */
    @Test
    fun bankCardIsMadeDefaultAndDeleted() {
        val first = card("6222000011112222", true)
        val second = card("6222000033334444", false)
        val list = openList(AddressEnum.BANK)
        fun rows() = page(list.get(), AddressEnum.BANK).findViewById<RecyclerView>(R.id.rv_list).let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) }
        }
        idleUntil("two cards") { rows().size == 2 }
        idle()
        rows()[1].performClick()
        idle()
        list.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
            .requireView().findViewById<View>(R.id.tvConfirm).performClick()
        idleUntil("default moved") { second.selected && !first.selected }
        idleUntil("default shown") { rows()[1].findViewById<View>(R.id.ivAddressDefault).visibility == View.VISIBLE }
        rows()[0].findViewById<View>(R.id.llDelete).performClick()
        confirmSmsCode()
        idleUntil("deleted") { server.state().addresses == listOf(second) }
        idleUntil("one card listed") { rows().size == 1 }
    }

    private fun card(cardNo: String, selected: Boolean) = State.Address().also {
        it.id = server.state().nextId()
        it.accountId = server.account("tester01").id
        it.payType = AddressEnum.BANK.payType
        it.bankName = "Vietcombank"
        it.cardNo = cardNo
        it.selected = selected
        server.state().addresses.add(it)
    }

    private fun openList(tab: AddressEnum): ActivityController<AddressActivity> {
        HPRouter.service(IUserRouter::class.java).toBankCryptoAddressList(host, tab)
        val list = Robolectric.buildActivity(AddressActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        idleUntil("tab $tab") { fragment(list.get(), tab)?.isResumed == true }
        return list
    }

    private fun fragment(activity: FragmentActivity, kind: AddressEnum) =
        activity.supportFragmentManager.fragments.filterIsInstance<AddressListFragment>()
            .firstOrNull { it.arguments?.getSerializable(AddressListFragment.ARGUMENT_ADDRESS_ENUM_KEY) == kind }

    private fun page(activity: FragmentActivity, kind: AddressEnum) = fragment(activity, kind)!!.requireView()

    /** The SMS dialog: the code is sent (after the captcha), typed in and confirmed. */
    private fun confirmSmsCode() {
        idleUntil("sms dialog") { ShadowDialog.getLatestDialog().let { it is SMSVerifyDialog && it.isShowing } }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(cam.android.hp.ab.common.R.id.btn_code).performClick()
        idleUntil("code sent") { server.lastSmsCode(phone) != null }
        dialog.findViewById<EditText>(cam.android.hp.ab.common.R.id.edit_code).setText(server.lastSmsCode(phone))
        dialog.findViewById<View>(cam.android.hp.ab.common.R.id.tv_confirm).performClick()
    }

    private fun start(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
    }

    /** Lets the clock run past the app's double-tap guard. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
