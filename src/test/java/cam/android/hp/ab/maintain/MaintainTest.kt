package cam.android.hp.ab.maintain

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.maintain.internal.AppMaintainActivity
import cam.android.hp.ab.maintain.internal.MaintainBean
import cam.android.hp.ab.maintain.internal.MaintainManager
import cam.android.hp.ab.maintain.internal.R
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class MaintainTest {

    @Test
    fun aMaintenanceWindowForAndroidOpensTheMaintenanceScreenWithItsTimes() {
        val start = 1_800_000_000_000L
        val end = start + 3_600_000L
        val maintain = server.seed().getAsJsonObject("maintain")
        val saved = maintain.deepCopy()
        maintain.apply {
            addProperty("status", 1)
            add("deviceType", JsonArray().apply { add(2) })
            addProperty("startTime", start)
            addProperty("endTime", end)
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        MaintainManager.init(host)

        try {
            assertTrue(idleUntil { shadowOf(host).peekNextStartedActivity() != null })
        } finally {
            saved.entrySet().forEach { maintain.add(it.key, it.value) }
        }
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(AppMaintainActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(AppMaintainActivity::class.java, intent).setup().get()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        assertEquals("${format.format(Date(start))}——${format.format(Date(end))}",
            screen.findViewById<TextView>(R.id.text_maintain_time).text.toString())
    }

    @Test
    fun aWindowForOtherDevicesOnlyIsNoMaintenanceHere() {
        assertFalse(MaintainBean(listOf(1, 3), 0, 0L, 0L, 1).isInMaintain())
        assertTrue(MaintainBean(listOf(1, 2), 0, 0L, 0L, 1).isInMaintain())
        assertFalse(MaintainBean(listOf(2), 0, 0L, 0L, 0).isInMaintain())
    }
}
