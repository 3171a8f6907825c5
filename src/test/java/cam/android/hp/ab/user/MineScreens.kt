package cam.android.hp.ab.user

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.main.MainActivity
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.State
import java.time.Duration
import cam.android.hp.ab.common.R as C
import cam.android.hp.ab.user.internal.R as U

/**
 * The user's way to the mine tab and the screens behind it, for the user and fund job tests: the
 * main screen logged in as tester01, the shown view of an id, the dialog on top, the SMS step, and
 * the main looper's clock run on (the app ignores taps within its debounce time).
 */
object MineScreens {
    val server get() = AppScreens.server

    /**
     * An account of its own for a test ([phone] ends its number; tests share the stand-in's state),
     * with tester01's password and balance.
     */
    fun account(name: String, phone: String): State.Account = server.addAccount(name, "abc12345", "91234$phone", 10000.0)

    /** The main screen after logging [user] in through the login screen, on the mine tab. */
    fun mine(user: String = "tester01"): MainActivity =
        AppScreens.logIn(AppScreens.start(), user).also { it.tab(4); until("mine tab") { it.shownOrNull(U.id.rv_tool_position) != null } }

    /** Logs out after a test: the app keeps its user in static state, and the next test starts as a guest. */
    fun logOut() {
        // pop-ups still open would hold back the app's pop-up queue (static) in the next test
        repeat(3) {
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
            pause(200)
        }
        DataCentral.getDataBlock(UserDataDataBlock::class.java)?.setValue(null)
    }

    fun pause(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun until(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!runCatching(cond).getOrDefault(false)) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; the stand-in saw ${server.requests()}")
            pause(50)
            Thread.sleep(10)
        }
    }

    fun Activity.shownOrNull(id: Int): View? = window.decorView.shownOrNull(id)

    /**
     * The view [id] below this one that shows, the one inside the screen's bounds first (pages
     * of a pager beside the current one keep theirs, shown but out of sight).
     */
    fun View.shownOrNull(id: Int): View? {
        val hits = ArrayList<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) hits.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(this)
        return hits.firstOrNull { it.getGlobalVisibleRect(android.graphics.Rect()) } ?: hits.firstOrNull()
    }

    fun Activity.shown(id: Int): View = window.decorView.shown(id)
    fun View.shown(id: Int): View = shownOrNull(id) ?: throw AssertionError("no shown view ${resources.getResourceName(id)}")

    /** Taps the shown view [id] and lets the clock run past the debounce time. */
    fun View.tapShown(id: Int) {
        pause()
        shown(id).performClick()
        pause()
    }

    fun Activity.tapShown(id: Int) = window.decorView.tapShown(id)

    /** Types into the EditText [id], or the one inside the input widget [id]. */
    fun View.typeInto(id: Int, text: String) {
        val v = shown(id)
        (v as? EditText ?: v.findViewById<EditText>(C.id.et_password) ?: v.findViewById<EditText>(C.id.edit_phone)).setText(text)
    }

    /** The dialog shown last of those still showing, once one shows. */
    fun dialog(): View {
        until("a dialog") { ShadowDialog.getShownDialogs().any { it.isShowing } }
        return ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
    }

    /** The SMS step: a new code is asked for (after the captcha), typed in and confirmed. */
    fun confirmSmsCode(phone: String) {
        val sms = dialog()
        server.state().smsCodes.remove(phone) // a code sent before would be read before the new one arrives
        sms.tapShown(C.id.btn_code)
        until("code sent") { server.lastSmsCode(phone) != null }
        sms.findViewById<EditText>(C.id.edit_code).setText(server.lastSmsCode(phone))
        sms.tapShown(C.id.tv_confirm)
    }
}
