/*
 * Moves a StateLayout from its empty state to its error state and then hides it, checking which
 * child view shows, the message texts, and that the refresh button calls the given action.
 */
package cam.android.hp.ab.common.widget

import android.view.View
import android.widget.TextView
import cam.android.hp.ab.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StateLayoutTest {

    @Test
    fun switchesBetweenEmptyErrorAndHidden() {
        val layout = StateLayout(RuntimeEnvironment.getApplication())
        var refreshed = false

        // The trailing lambda is the refresh action that the empty view's refresh button calls.
        layout.showEmptyDefault(message = "nothing here") { refreshed = true }
        assertEquals(View.VISIBLE, layout.visibility)
        assertEquals(View.VISIBLE, layout.emptyView.visibility)
        assertEquals(View.GONE, layout.errorView.visibility)
        assertEquals("nothing here", layout.emptyView.findViewById<TextView>(R.id.text_message).text.toString())
        layout.emptyView.findViewById<View>(R.id.stvRefresh).performClick()
        assertTrue(refreshed)

        // Showing the error hides the empty view, so only one state view shows at a time.
        layout.showErrorLayout(message = "network down")
        assertEquals(View.GONE, layout.emptyView.visibility)
        assertEquals(View.VISIBLE, layout.errorView.visibility)
        assertEquals("network down", layout.errorView.findViewById<TextView>(R.id.tvMessage).text.toString())

        // hide sets the whole layout to GONE, not only its state views.
        layout.hide()
        assertEquals(View.GONE, layout.visibility)
    }
}
