package cam.android.hp.ab.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cam.android.hp.ab.common.MMKVEncryptUtil
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.login.internal.login.UserLoginActivity
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** The login screens of the app (StandInApplication) against the backend stand-in: opening, typing, waiting. */
internal class LoginScreens {
    val server: BackendServer = StandInApplication.server

    init {
        userBlock()?.clear()
        MMKVEncryptUtil.clearLoginRememberPassword()
        idle()
    }

    fun userBlock() = DataCentral.getDataBlock(UserDataDataBlock::class.java)

    /** The login screen as a guest opens it: the app's start, then the mine tab. */
    fun open(): UserLoginActivity = AppScreens.start().let { main ->
        main.tab(4)
        AppScreens.next(UserLoginActivity::class.java)
    }

    /** The view of the tab (TAG_LOGIN, TAG_REGISTER, TAG_FORGOT) the activity shows. */
    fun UserLoginActivity.tab(tag: String): View = supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(what: String, done: () -> Boolean) =
        check(StandInApplication.idleUntil(done = done)) { "timed out waiting for $what; server saw ${server.requests()}" }
}

/** Types into the EditText [editId] of the input widget [fieldId], as the user would. */
internal fun View.type(fieldId: Int, editId: Int, text: String) {
    findViewById<View>(fieldId).findViewById<EditText>(editId).setText(text)
}

internal fun View.click(id: Int) = findViewById<View>(id).performClick()

/** Every text shown on the activity's window, the toasts' included. */
internal fun Activity.texts(): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    return out
}
