package cam.android.hp.ab.user

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.next
import cam.android.hp.ab.AppScreens.pullDown
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.user.MineScreens.confirmSmsCode
import cam.android.hp.ab.user.MineScreens.dialog
import cam.android.hp.ab.user.MineScreens.mine
import cam.android.hp.ab.user.MineScreens.server
import cam.android.hp.ab.user.MineScreens.shown
import cam.android.hp.ab.user.MineScreens.shownOrNull
import cam.android.hp.ab.user.MineScreens.tapShown
import cam.android.hp.ab.user.MineScreens.typeInto
import cam.android.hp.ab.user.MineScreens.until
import cam.android.hp.ab.user.internal.address.AddAddressActivity
import cam.android.hp.ab.user.internal.address.AddressActivity
import cam.android.hp.ab.user.internal.mail.ProfileMailActivity
import cam.android.hp.ab.user.internal.settings.ProfileSettingsActivity
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.J
import stubs.server.State
import java.text.SimpleDateFormat
import java.util.Date
import cam.android.hp.ab.common.R as C
import cam.android.hp.ab.user.internal.R as U

/** The header, the mine tab and the screens behind it (J17, J57 to J60, J62), from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserJobsTest {
    @After
    fun logOut() = MineScreens.logOut()

    /** J17: a guest's header offers the login; logged in, it shows the name and balance and refreshes it. */
    @Test
    fun headerShowsLoginThenTheUserAndRefreshedBalance() {
        val guest = AppScreens.start()
        guest.tab(0)
        until("guest header") { guest.shownOrNull(U.id.tvLogin) != null }
        guest.screenshot("header-guest")
        assertTrue("登录/注册" in texts(guest.shown(U.id.tvLogin)))
        val main = AppScreens.logIn(guest)
        main.tab(0)
        until("user header") { main.shownOrNull(U.id.clUserInfo) != null }
        val header = main.shown(U.id.clUserInfo)
        fun balance() = (header.shown(U.id.tvMoneyAmount) as TextView).text.toString()
        assertEquals("tester01", (header.shown(U.id.tvName) as TextView).text.toString())
        until("balance") { balance() == "10,000.00" }
        assertEquals(null, main.shownOrNull(U.id.tvLogin))
        main.screenshot("header-user")
        server.account("tester01").balance = 12500.0 // as a deposit credited elsewhere
        Thread.sleep(1100) // the app asks for the balance at most once a second (by the wall clock)
        header.tapShown(U.id.ivRefresh)
        until("refreshed balance") { balance() == "12,500.00" }
    }

    /** J57: each tool and button of the mine tab opens its screen. */
    @Test
    fun mineTabOpensEachToolAndButton() {
        val main = mine()
        until("welfare link") { main.shownOrNull(U.id.tv_welfare_contact) != null }
        main.screenshot("mine")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun opened(tap: () -> Unit): String {
            while (app.nextStartedActivity != null) Unit
            val before = ShadowDialog.getLatestDialog()
            tap()
            MineScreens.pause()
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }
            dialog?.dismiss()
            return app.nextStartedActivity?.component?.className?.substringAfterLast('.') ?: dialog?.javaClass?.simpleName ?: "nothing"
        }
        val tools = main.shown(U.id.rv_tool_position) as RecyclerView
        val byTool = (0 until tools.childCount).map { i ->
            val row = tools.getChildAt(i)
            texts(row).first() to opened { row.findViewById<View>(U.id.ll_tool_position).performClick() }
        }
        val byButton = listOf(U.id.ll_cash_in, U.id.ll_cash_out, U.id.iv_profile_service, U.id.iv_profile_setting,
            U.id.profile_banner, U.id.tv_welfare_contact, U.id.tv_mail_view_more)
            .associate { id -> main.resources.getResourceEntryName(id) to opened { main.tapShown(id) } }
        assertEquals(8, byTool.size)
        assertEquals("AddressActivity", byTool.toMap()["收款地址"])
        assertTrue("$byTool $byButton", (byTool.map { it.second } + byButton.values).none { it == "nothing" })
        assertEquals("FundActivity", byButton["ll_cash_in"])
        assertEquals("ProfileSettingsActivity", byButton["iv_profile_setting"])
        assertEquals("CustomerServiceSelectionDialog", byButton["iv_profile_service"])
    }

    /** J58: the inbox lists the mail, opening one reads it, and a pull brings new mail. */
    @Test
    fun inboxOpensAMailAndRefreshes() {
        val main = mine()
        main.tapShown(U.id.tv_mail_view_more)
        val inbox = next(ProfileMailActivity::class.java)
        until("inbox") { inbox.texts().containsAll(listOf("Welcome", "Notice")) }
        inbox.screenshot("mail")
        val rows = inbox.shown(U.id.rv_profile_mail) as RecyclerView
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { "Welcome" in texts(it) }.tapShown(U.id.cl_mail_item)
        until("mail shown") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(U.id.wv_mail_content) != null } }
        val tester = server.account("tester01")
        until("read") { server.state().messages.single { it.accountId == tester.id && it.title == "Welcome" }.read }
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        server.addMessage(tester, "Bonus", "A bonus for you.", 1)
        val refresh = inbox.shown(U.id.srl_mail) as SmartRefreshLayout
        refresh.pullDown()
        until("new mail") { "Bonus" in inbox.texts() && refresh.state == RefreshState.None }
        // the spinner has ended, so a second pull refreshes again
        server.addMessage(tester, "Rebate", "A rebate for you.", 1)
        refresh.pullDown()
        until("second pull") { "Rebate" in inbox.texts() && refresh.state == RefreshState.None }
    }

    /** J59: phone, birthday, invitation code, withdrawal password turned on and off again and login password changed in settings. */
    @Test
    fun settingsChangePhoneBirthdayCodeWithdrawalAndLoginPassword() {
        val account = MineScreens.account("settings01", "01").apply { telephone = "" }
        val main = mine("settings01")
        main.tapShown(U.id.iv_profile_setting)
        val settings = next(ProfileSettingsActivity::class.java)
        settings.screenshot("settings")

        settings.tapShown(U.id.text_phone_name)
        val phone = dialog()
        phone.typeInto(U.id.phoneNumberView, "13800138002")
        phone.shown(U.id.verifyCodeView).tapShown(C.id.btn_code)
        until("code") { server.lastSmsCode("13800138002") != null }
        phone.shown(U.id.verifyCodeView).typeInto(C.id.edit_code, server.lastSmsCode("13800138002"))
        phone.tapShown(U.id.tv_confirm)
        until("phone") { account.telephone == "13800138002" }
        until("phone shown") { (settings.shown(U.id.text_phone_name) as TextView).text.toString() == "13800138002" }

        settings.tapShown(U.id.text_birthday)
        dialog()
        (ShadowDialog.getLatestDialog() as DatePicker).okView.performClick()
        until("birthday") { account.birthday == SimpleDateFormat("yyyyMMdd").format(Date()).toLong() }

        settings.tapShown(U.id.text_invitation_code)
        dialog().also { it.typeInto(U.id.et_invitation_code, "AB12") }.tapShown(U.id.tv_submit)
        until("invitation code") { account.agentCode == "AB12" }

        settings.tapShown(U.id.fl_switch_opt)
        confirmSmsCode("13800138002")
        until("withdrawal password on") { account.withdrawVal == 0 && (settings.shown(U.id.rb_switch_opt) as RadioButton).isChecked }
        settings.tapShown(U.id.fl_switch_opt)
        confirmSmsCode("13800138002")
        until("withdrawal password off") { account.withdrawVal == 1 && !(settings.shown(U.id.rb_switch_opt) as RadioButton).isChecked }

        settings.tapShown(U.id.text_password)
        val password = dialog()
        password.typeInto(U.id.pv_old, "abc12345")
        password.typeInto(U.id.pv_new, "newpass99")
        password.typeInto(U.id.pv_new_confirm, "newpass99")
        password.tapShown(U.id.tv_submit)
        until("password") { account.password == "newpass99" }
    }

    /** J60: a bank card and a USDT address are added with the SMS code; the new card is made default, the old one deleted. */
    @Test
    fun addressesAreAddedMadeDefaultAndDeleted() {
        val account = MineScreens.account("address01", "02")
        val old = State.Address().apply {
            id = server.state().nextId(); accountId = account.id; payType = 2; bankName = "Techcombank"; cardNo = "9704000011112222"; selected = true
        }
        server.state().addresses.add(old)
        val main = mine("address01")
        val tools = main.shown(U.id.rv_tool_position) as RecyclerView
        (0 until tools.childCount).map { tools.getChildAt(it) }.single { "收款地址" in texts(it) }.findViewById<View>(U.id.ll_tool_position).performClick()
        val list = next(AddressActivity::class.java)
        until("bank card listed") { "Techcombank" in list.texts() }
        list.screenshot("addresses")

        list.tapShown(U.id.tv_add)
        val add = next(AddAddressActivity::class.java)
        MineScreens.pause()
        add.window.decorView.typeInto(U.id.etBankOfCardHolder, "张三")
        (add.shown(U.id.etBankOfCardHolder).parent as View).let { holder ->
            // the bank picker row follows the card holder's; its field has no id
            val bankRow = (holder.parent as android.view.ViewGroup).let { it.getChildAt(it.indexOfChild(holder) + 1) } as android.view.ViewGroup
            bankRow.getChildAt(1).performClick()
        }
        MineScreens.pause()
        until("banks") { dialog().shownOrNull(U.id.rv_list).let { it is RecyclerView && it.childCount == 2 } }
        MineScreens.pause()
        (dialog().shown(U.id.rv_list) as RecyclerView).getChildAt(0).performClick()
        until("bank chosen") { "Vietcombank" in add.texts() }
        add.window.decorView.typeInto(U.id.etBankOfAccountNumber, "9704000033334444")
        add.screenshot("add-bank-card")
        add.tapShown(U.id.tv_submit)
        dialog().tapShown(U.id.tv_confirm)
        confirmSmsCode(account.telephone)
        until("card bound") { server.state().addresses.any { it.cardNo == "9704000033334444" && it.bankName == "Vietcombank" } }

        tab(list, 1)
        tab(list, 0)
        until("two cards") { list.texts().containsAll(listOf("Techcombank", "Vietcombank")) }
        val rows = list.shown(U.id.rv_list) as RecyclerView
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { "Vietcombank" in texts(it) }.performClick()
        MineScreens.pause()
        dialog().tapShown(U.id.tvConfirm)
        val added = server.state().addresses.single { it.cardNo == "9704000033334444" }
        until("default moved") { added.selected && !old.selected }
        // the list shows the new default once it has loaded again (rows taken before that are replaced)
        fun row(bank: String) = (list.shown(U.id.rv_list) as RecyclerView).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.single { bank in texts(it) }
        until("default shown") { row("Vietcombank").shownOrNull(U.id.ivAddressDefault) != null && row("Techcombank").shownOrNull(U.id.ivAddressDefault) == null }
        val oldRow = row("Techcombank")
        oldRow.tapShown(U.id.llDelete)
        confirmSmsCode(account.telephone)
        until("deleted") { server.state().addresses.none { it === old } }

        tab(list, 1)
        list.tapShown(U.id.tv_add)
        val usdt = next(AddAddressActivity::class.java)
        MineScreens.pause()
        val address = "T" + "A".repeat(33)
        usdt.window.decorView.typeInto(U.id.etAddress, address)
        until("network") { (usdt.shown(U.id.tv_protocol) as TextView).text.toString() == "TRC20" }
        usdt.window.decorView.typeInto(U.id.etReMark, "main")
        usdt.tapShown(U.id.tv_submit)
        confirmSmsCode(account.telephone)
        until("usdt bound") { server.state().addresses.any { it.address == address && it.protocol == "TRC20" } }
    }

    /** J60: a WeChat account is added with its QR code picked from the photos (a file that is no picture is refused); the QR code is bound as its QR, the account left empty. */
    @Test
    fun wechatAccountIsAddedWithItsQrCode() {
        val account = MineScreens.account("wechat01", "04")
        // the stand-in offers the WeChat kind too, after the four it offers
        val types = server.route("POST", "/fund/withdraw/addressTypes") { J.ok(J.a(1001, 1002, 1004, 1005, 1006)) }
        try {
            val main = mine("wechat01")
            val tools = main.shown(U.id.rv_tool_position) as RecyclerView
            (0 until tools.childCount).map { tools.getChildAt(it) }.single { "收款地址" in texts(it) }.findViewById<View>(U.id.ll_tool_position).performClick()
            val list = next(AddressActivity::class.java)
            until("tabs") { (list.shownOrNull(U.id.rv_tabs) as? RecyclerView)?.childCount == 5 }
            tab(list, 4)
            // the WeChat page's own add button (the other pages keep theirs)
            val page = { ((list.shown(U.id.vp_address_list) as ViewPager2).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(4)?.itemView }
            until("wechat page") { page()?.shownOrNull(U.id.tv_add) != null }
            page()!!.tapShown(U.id.tv_add)
            val add = next(AddAddressActivity::class.java)
            MineScreens.pause()
            add.window.decorView.typeInto(U.id.etName, "张三")
            add.window.decorView.typeInto(U.id.etReMark, "wx")
            // the photo picker answers with [drawable], one the app carries, and the form is sent
            val pickAndSubmit = { drawable: String ->
                add.tapShown(U.id.clQrCode)
                dialog().tapShown(C.id.llSelectGallery)
                val picked = Uri.parse("android.resource://${add.packageName}/${add.resources.getIdentifier(drawable, "drawable", add.packageName)}")
                shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
                MineScreens.pause()
                add.tapShown(U.id.tv_submit)
                confirmSmsCode(account.telephone)
            }
            // a file that is no picture (a shape) is refused with a message, and nothing is bound
            pickAndSubmit("bg_app")
            until("refused") { add.texts().any { "图片读取失败" in it } }
            assertFalse(server.state().addresses.any { it.accountId == account.id && it.payType == 7 })
            // a picture is taken
            pickAndSubmit("wheel")
            until("wechat bound") { server.state().addresses.any { it.accountId == account.id && it.payType == 7 } }
            val bound = server.state().addresses.single { it.accountId == account.id && it.payType == 7 }
            assertTrue(bound.qrCodeUrl.orEmpty(), bound.qrCodeUrl.orEmpty().startsWith("qr/"))
            assertEquals(null, bound.account)
        } finally {
            server.route("POST", "/fund/withdraw/addressTypes", types)
        }
    }

    /** A screen of the user module that only the module itself names. */
    @Suppress("UNCHECKED_CAST")
    private fun internalActivity(name: String) = Class.forName("cam.android.hp.ab.user.internal.$name") as Class<android.app.Activity>

    /** Taps the address kind [index] (the page coming back loads its list again). */
    private fun tab(list: AddressActivity, index: Int) {
        (list.shown(U.id.rv_tabs) as RecyclerView).getChildAt(index).performClick()
        MineScreens.pause()
    }

    /** J61: the VIP banner opens the level's rights; the month gift is claimed once. */
    @Test
    fun vipGiftIsClaimed() {
        val main = mine()
        main.tapShown(U.id.profile_banner)
        val vip = next(internalActivity("vip.VIPActivity"))
        until("gift") { "立即领取" in vip.texts() }
        vip.screenshot("vip")
        (AppScreens.viewWithText(vip.window.decorView, "立即领取") as View).performClick()
        until("claimed") { "已领取" in vip.texts() }
    }

    /** J61: with the VIP info request failing, the levels of the VIP config still show. */
    @Test
    fun vipLevelsShowWhenTheVipInfoFails() {
        val main = mine()
        val info = server.route("GET", "/activity/get/vipInfo") { throw IllegalStateException("down") }
        try {
            main.tapShown(U.id.profile_banner)
            val vip = next(internalActivity("vip.VIPActivity"))
            until("levels") { (vip.shownOrNull(U.id.vpVips) as? ViewPager2)?.adapter?.itemCount == 3 }
        } finally {
            server.route("GET", "/activity/get/vipInfo", info)
        }
    }

    /** J61: a user at the top level (no flow left to reach) sees the days left to keep it and the gift to claim. */
    @Test
    fun vipTopLevelShowsItsTipsAndGift() {
        val main = mine()
        val info = server.route("GET", "/activity/get/vipInfo") {
            J.ok(J.o("currentVipLevel", 2, "nextVipLevel", 2, "currentExpReq", 30000, "needExpReq", 0, "currentDay", 10, "needDay", 30,
                "monthGiftActivity", J.o("activityId", 501, "bonus", 100, "status", 2)))
        }
        try {
            main.tapShown(U.id.profile_banner)
            val vip = next(internalActivity("vip.VIPActivity"))
            until("tips and gift") { vip.texts().containsAll(listOf("保级剩余天数：20天", "立即领取")) }
        } finally {
            server.route("GET", "/activity/get/vipInfo", info)
        }
    }

    /** J62: after login the welfare pop-up shows; the mine tab's link lists the officers. */
    @Test
    fun welfarePopupShowsAndOfficersAreListed() {
        MineScreens.account("welfare01", "03")
        val main = mine("welfare01")
        until("welfare pop-up") {
            // the pop-ups show one after the other: the user closes each that comes before
            ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(U.id.iv_content) == null }.forEach { it.dismiss() }
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(U.id.iv_content) != null }
        }
        val popup = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(U.id.iv_content) != null }
        popup.window!!.decorView.screenshot("welfare-popup")
        popup.findViewById<View>(U.id.iv_close).performClick()
        assertFalse(popup.isShowing)
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        main.tapShown(U.id.tv_welfare_contact)
        val officers = next(internalActivity("welfare.WelfareSpecialistActivity"))
        until("officers") { officers.texts().containsAll(listOf("officer_anna", "officer_ben")) }
        officers.screenshot("welfare")
    }
}
