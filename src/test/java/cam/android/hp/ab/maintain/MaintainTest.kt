package cam.android.hp.ab.maintain

import android.os.Looper
import android.widget.TextView
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.common.getSportVendor
import cam.android.hp.ab.maintain.internal.AppMaintainActivity
import cam.android.hp.ab.maintain.internal.MaintainBean
import cam.android.hp.ab.maintain.internal.R
import cam.android.hp.language.LanguageHelper
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.ab.hybrid.internal.dialog.CustomerServiceSelectionDialog
import cam.android.hp.ab.login.internal.login.UserLoginActivity
import org.robolectric.shadows.ShadowDialog
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** J06 and J08: the app-wide maintenance screen at the app's start, and a sport vendor's maintenance overlay on the sports tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class MaintainTest {

    /** Runs [block] with [entries] of the stand-in's seed changed by [change], then puts them back. */
    private fun withSeed(entries: List<JsonObject>, change: JsonObject.() -> Unit, block: () -> Unit) {
        val saved = entries.map { it.deepCopy() }
        entries.forEach { it.change() }
        try {
            block()
        } finally {
            entries.zip(saved).forEach { (entry, old) ->
                entry.entrySet().map { it.key }.forEach { entry.remove(it) }
                old.entrySet().forEach { entry.add(it.key, it.value) }
            }
        }
    }

    @Test
    fun aMaintenanceWindowForAndroidOpensTheMaintenanceScreenWithItsTimes() {
        val start = 1_800_000_000_000L
        val end = start + 3_600_000L
        lateinit var screen: AppMaintainActivity
        withSeed(listOf(server.seed().getAsJsonObject("maintain")), {
            addProperty("status", 1)
            add("deviceType", JsonArray().apply { add(2) })
            addProperty("startTime", start)
            addProperty("endTime", end)
        }) {
            AppScreens.start()
            screen = AppScreens.next(AppMaintainActivity::class.java)
        }
        screen.screenshot("maintenance")
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        assertEquals("${format.format(Date(start))}——${format.format(Date(end))}",
            screen.findViewById<TextView>(R.id.text_maintain_time).text.toString())
        // the way out is customer service: a tap on its word reaches the frame around it
        (AppScreens.viewWithText(screen.window.decorView, LanguageHelper.getText("contact_customer_service"))!!.parent as android.view.View).performClick()
        AppScreens.idle()
        assertTrue(ShadowDialog.getLatestDialog() is CustomerServiceSelectionDialog)
    }

    @Test
    fun withEverySportUnderMaintenanceTheSportsTabShowsFbsOverlay() {
        val sports = server.seed().getAsJsonArray("gameMenus")[0].asJsonObject.getAsJsonArray("games").map { it.asJsonObject }.take(3)
        // every vendor maintained from the start leaves the sports tab none; a guest's tap on mine opens the login screen
        withSeed(sports, { addProperty("maintain", true) }) {
            val main = AppScreens.start()
            assertNull(getSportVendor().value)
            main.tab(4)
            AppScreens.next(UserLoginActivity::class.java)
        }
        val guest = AppScreens.start()
        assertTrue(idleUntil { getSportVendor().value == SportVendor.FB })
        // the home moves the sports tab off a vendor under maintenance while another one is open
        withSeed(sports, { addProperty("maintain", true) }) {
            val main = AppScreens.logIn(guest)
            main.tab(2)
            // a refused vendor login is tried again 10 s later
            assertTrue(idleUntil {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                main.window.decorView.findViewById<TextView>(R.id.text_maintain_time)?.run { isShown && text.contains("——") } == true
            })
        }
    }

    @Test
    fun aWindowForOtherDevicesOnlyIsNoMaintenanceHere() {
        assertFalse(MaintainBean(listOf(1, 3), 0, 0L, 0L, 1).isInMaintain())
        assertTrue(MaintainBean(listOf(1, 2), 0, 0L, 0L, 1).isInMaintain())
        assertFalse(MaintainBean(listOf(2), 0, 0L, 0L, 0).isInMaintain())
    }
}
