package cam.android.hp.ab

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.databinding.ActivityMainBinding
import cam.android.hp.ab.loading.LoadingActivity
import cam.android.hp.ab.login.internal.login.UserLoginActivity
import cam.android.hp.ab.main.MainActivity
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.io.File
import java.io.FileOutputStream
import cam.android.hp.ab.common.R as C
import cam.android.hp.ab.login.internal.R as L

/**
 * A user's way through the app in a job test (on StandInApplication, whose settings point at the
 * backend stand-in): the start from the splash to the main screen, its bottom tabs, the login
 * screen, the screen that a tap opens, taps, texts and a screenshot.
 */
object AppScreens {
    val server: BackendServer get() = StandInApplication.server

    /** The app as the user starts it: the splash, which opens the main screen. */
    fun start(): MainActivity {
        Robolectric.buildActivity(LoadingActivity::class.java).setup().visible()
        return next(MainActivity::class.java)
    }

    /** The screen of [type] that the app started last (waiting for it), built as the system builds it. */
    fun <T : Activity> next(type: Class<T>, timeoutMs: Long = 10_000): T =
        checkNotNull(nextOrNull(type, timeoutMs)) { "no ${type.simpleName} was started; the stand-in saw ${server.requests()}" }

    fun <T : Activity> nextOrNull(type: Class<T>, timeoutMs: Long = 10_000): T? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        idleUntil(timeoutMs) {
            while (intent == null) {
                val started = app.nextStartedActivity ?: break
                if (started.component?.className == type.name) intent = started
            }
            intent != null
        }
        return intent?.let { Robolectric.buildActivity(type, it).setup().visible().get().also { idle() } }
    }

    val MainActivity.binding: ActivityMainBinding
        get() = androidx.databinding.DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** Taps bottom tab [index] (0 home, 1 live plaza, 2 sports, 3 bet history, 4 mine). */
    fun MainActivity.tab(index: Int) {
        binding.tabLayout.getTabAt(index)!!.view.performClick()
        idle()
    }

    /**
     * Logs [user] in through the login screen, opened as a guest opens it by tapping the mine tab
     * (or by [open]), and returns the main screen that the login opens.
     */
    fun logIn(main: MainActivity, user: String = "tester01", password: String = "abc12345", open: () -> Unit = { main.tab(4) }): MainActivity {
        open()
        val login = next(UserLoginActivity::class.java)
        val form = login.supportFragmentManager.findFragmentByTag("TAG_LOGIN")!!.requireView()
        form.type(L.id.unv_login, C.id.et_user_name, user)
        form.type(L.id.pv_login, C.id.et_password, password)
        form.tap(L.id.tv_go_login)
        check(idleUntil { DataCentral.getDataBlock(UserDataDataBlock::class.java)?.isLogin == true }) {
            "not logged in; the stand-in saw ${server.requests()}"
        }
        return nextOrNull(MainActivity::class.java, 3_000) ?: main
    }

    /** The main screen with tester01 logged in through the login screen (a login an earlier test of this JVM made stays, as the app keeps it). */
    fun loggedIn(): MainActivity = start().let { main ->
        if (DataCentral.getDataBlock(UserDataDataBlock::class.java)?.isLogin == true) main else logIn(main)
    }

    fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /** Taps the view [id] and lets the main looper run. */
    fun View.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    fun Activity.tap(id: Int) = window.decorView.tap(id)

    /** Drags the view down by most of its height and lets go, as a finger pulls a list to refresh it. */
    fun View.pullDown() = drag(20f, height / 30f)

    /** Drags the view up by most of its height and lets go, as a finger pulls a list's end to load more. */
    fun View.pullUp() = drag(height - 20f, -height / 30f)

    /** A finger down at [y], moved 20 times by [step] a frame, then lifted. */
    private fun View.drag(y: Float, step: Float) {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, width / 2f, y, 0)
            .also { dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, y)
        for (i in 1..20) {
            touch(MotionEvent.ACTION_MOVE, y + i * step)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_UP, y + 20 * step)
    }

    /** Types [text] into the EditText [editId] of the input widget [fieldId]. */
    fun View.type(fieldId: Int, editId: Int, text: String) {
        findViewById<View>(fieldId).findViewById<EditText>(editId).setText(text)
    }

    /** The texts of the visible TextViews below [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun Activity.texts(): List<String> = texts(window.decorView)

    /** The first visible view below [root] that shows [text]. */
    fun viewWithText(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view that handles taps on the text [text] (the text itself or the row or card around it). */
    fun tapText(root: View, text: String) {
        var view: View? = checkNotNull(viewWithText(root, text)) { "no $text in ${texts(root)}" }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing handles a tap on $text" }.performClick()
        idle()
    }

    /** [v] and every view below it. */
    fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** The fragments of [fm] and the fragments they hold (dialogs shown from a page among them). */
    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Saves what the window shows as target/screens/[name].png (the test class needs
     * `@GraphicsMode(GraphicsMode.Mode.NATIVE)` for real pixels).
     */
    fun Activity.screenshot(name: String): File = window.decorView.screenshot(name)

    /** The pixels [this] view draws (in native graphics), to tell a control's states apart. */
    fun View.look(): List<Int> = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).let { bitmap ->
        draw(Canvas(bitmap))
        IntArray(width * height).also { bitmap.getPixels(it, 0, width, 0, 0, width, height) }.toList()
    }

    /** Saves what [this] view (a window's root, a dialog's) shows as target/screens/[name].png. */
    fun View.screenshot(name: String): File {
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return File("target/screens/$name.png").apply {
            parentFile!!.mkdirs()
            FileOutputStream(this).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
