/*
 * Checks that an app-scoped float built by FloatingX sits in the content view of the activity in
 * front and moves to each new activity as it starts. Clicks on the float are throttled, and
 * cancelling the float detaches its frame and drops its tag.
 */
package cam.android.hp.ab.third

import android.app.Activity
import android.view.View
import android.widget.TextView
import cam.android.hp.ab.third.lib.com.petterp.floatingx.FloatingX
import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.FxDisplayMode
import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.FxScopeType
import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.helper.FxAppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FloatingXTest {

    @Test
    fun appFloatFollowsTheFrontActivityUntilCancelled() {
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        var clicks = 0
        val content = TextView(first.get()).apply { text = "goal" }
        // The float is click-only and app-scoped, and its click listener is given an interval of
        // 1000 ms.
        FloatingX.install(
            FxAppHelper.builder().setContext(first.get()).setTag("goal").setLayoutView(content)
                .setDisplayMode(FxDisplayMode.ClickOnly).setScopeType(FxScopeType.APP)
                .setOnClickListener(1000) { clicks++ }.build()
        ).show()
        val frame = FloatingX.controlOrNull("goal")!!.managerView!!
        assertSame(first.get().findViewById<View>(android.R.id.content), frame.parent)
        // Two clicks in a row fall inside the 1000 ms interval, so only the first reaches the
        // listener.
        frame.performClick(); frame.performClick()
        assertEquals(1, clicks)

        // Bringing up a second activity moves the same frame into that activity's content view.
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(second.get().findViewById<View>(android.R.id.content), frame.parent)

        // Cancelling detaches the frame from its parent, and the tag no longer finds a control.
        FloatingX.controlOrNull("goal")!!.cancel()
        assertNull(frame.parent)
        assertNull(FloatingX.controlOrNull("goal"))
    }
}
