package cam.android.hp.ab.user

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.user.api.router.IUserRouter
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.source.UserRepository
import cam.android.hp.ab.user.internal.source.model.SmsCodeReq
import cam.android.hp.processor.router.HPRouter
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mine tab and the screens a user opens from it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserScreensTest {
    private lateinit var env: UserTestEnv
    private lateinit var host: FragmentActivity

    @Before
    fun setUp() {
        env = UserTestEnv()
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HPRouter.service(IUserRouter::class.java).getProfileFragment(null)).commitNow()
        idle()
    }

    @After
    fun tearDown() = env.close()

    /** J17/J57: the mine tab greets the logged-in user and shows the wallet balance. */
    @Test
    fun mineTabShowsUserAndBalance() {
        val texts = host.texts()
        assertTrue(texts.toString(), "您好，tester01" in texts)
        assertTrue(texts.toString(), "10,000.00" in texts)
    }

    /** J58: the inbox lists the account's mail; opening one marks it read on the server. */
    @Test
    fun mailOpensAndIsMarkedRead() {
        host.findViewById<View>(R.id.tv_mail_view_more).performClick()
        val mail = next()
        assertTrue(mail.texts().containsAll(listOf("Welcome", "Notice")))
        assertTrue(env.server.state().messages.none { it.read })
        mail.findViewById<View>(R.id.cl_mail_item).performClick()
        idle()
        assertEquals(1, env.server.state().messages.count { it.read })
    }

    /** J59: an invitation code of letters and digits is saved; one with other signs can't be sent. */
    @Test
    fun invitationCodeIsSavedInSettings() {
        host.findViewById<View>(R.id.iv_profile_setting).performClick()
        val settings = next()
        settings.findViewById<View>(R.id.text_invitation_code).performClick()
        idle()
        val dialog = (settings as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val form = dialog.requireView()
        form.findViewById<EditText>(R.id.et_invitation_code).setText("ab-12")
        assertFalse(form.findViewById<View>(R.id.tv_submit).isEnabled)
        form.findViewById<EditText>(R.id.et_invitation_code).setText("AB12")
        // the submit button ignores taps within its debounce time of the app's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        form.findViewById<View>(R.id.tv_submit).performClick()
        idle()
        assertEquals("AB12", env.server.account("tester01").agentCode)
        assertEquals("AB12", settings.findViewById<TextView>(R.id.text_invitation_code).text.toString())
    }

    /** J60: the shortcut to the withdrawal addresses opens them with the account's bound bank card. */
    @Test
    fun boundBankCardIsListed() {
        val code = UserRepository.smsCode(SmsCodeReq("", "", "", "", "bindCard")).blockingFirst().data!!
        UserRepository.bindUserBankAddress(1, 100, 1, "6222000011112222", "张三", "Vietcombank", code).blockingFirst()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.rows("收款地址").findViewById<View>(R.id.ll_tool_position).performClick()
        val addresses = next()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idle()
        assertTrue(addresses.texts().toString(), "Vietcombank" in addresses.texts())
    }

    /** J62: the welfare link opens the list of the account's welfare officers. */
    @Test
    fun welfareSpecialistsAreListed() {
        val link = host.findViewById<View>(R.id.tv_welfare_contact)
        assertEquals(View.VISIBLE, link.visibility)
        link.performClick()
        val texts = next().texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("officer_anna", "officer_ben")))
    }

    /** J61: the VIP page lists the level's rights; a claimable gift is claimed once and then shows as claimed. */
    @Test
    fun vipGiftIsClaimed() {
        host.findViewById<View>(R.id.profile_banner).performClick()
        val vip = next()
        fun giftButton(): TextView {
            val row = vip.rows("每月红包")
            return row.findViewById(R.id.aciVipRightApply)
        }
        assertEquals("立即领取", giftButton().text.toString())
        giftButton().performClick()
        idle()
        assertEquals("已领取", giftButton().text.toString())
    }

    private fun idle() {
        for (i in 0 until 5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Builds the screen the last screen started, as the system would. */
    private fun next(): Activity {
        val intent = shadowOf(host).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val clz = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(clz, intent).setup().get().also { idle() }
    }
}

/** The row (a child of a list) that holds a text view showing [text]. */
private fun Activity.rows(text: String): View {
    fun find(v: View): View? {
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                val c = v.getChildAt(i)
                if (v is androidx.recyclerview.widget.RecyclerView && c.texts().contains(text)) return c
                find(c)?.let { return it }
            }
        }
        return null
    }
    return find(window.decorView) ?: error("no row with $text in ${texts()}")
}

private fun View.texts(): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        if (v is TextView && v.visibility == View.VISIBLE) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return out
}

private fun Activity.texts(): List<String> = window.decorView.texts()
