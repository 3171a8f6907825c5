/*
 * Queues three dialogs in DialogShowManager and checks that only one shows at a time and that,
 * after each dismissal, the waiting dialog with the lowest priority number shows next.
 */
package cam.android.hp.ab.common.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogShowManagerTest {

    @Test
    fun queuedDialogsShowOneAtATimeByPriority() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val shown = mutableListOf<String>()
        // Each dialog records its name when shown, so the list gives the order of showing.
        fun dialog(name: String) = Dialog(activity).apply { setOnShowListener { shown.add(name) } }
        val first = dialog("first")
        val low = dialog("low")
        val high = dialog("high")

        // Nothing is showing yet, so "first" shows at once and the two later requests wait.
        DialogShowManager.show(DialogRequest(first, 5))
        DialogShowManager.show(DialogRequest(low, 2))
        // Priority 0 is shown before priority 2 despite being queued later.
        DialogShowManager.show(DialogRequest(high, 0))
        idle()
        assertEquals(listOf("first"), shown)

        first.dismiss(); idle()
        assertEquals(listOf("first", "high"), shown)
        high.dismiss(); idle()
        assertEquals(listOf("first", "high", "low"), shown)
        low.dismiss(); idle()
        // DialogShowManager is an object, so its queue is cleared to keep it from leaking into
        // other tests.
        DialogShowManager.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
