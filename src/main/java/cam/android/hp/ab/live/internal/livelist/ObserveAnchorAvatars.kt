/*
 * Runs avatar collection only while the fragment's view is at least STARTED, and starts it again
 * each time the view returns there.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun LiveListFragment.observeAnchorAvatars() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectAnchorAvatars()
    }
}
