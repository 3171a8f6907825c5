/*
 * Runs the other-live collection only while the view lifecycle is STARTED or later;
 * repeatOnLifecycle returns once the view is destroyed.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun LiveListFragment.observeStateOtherLifecycle() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeStateOtherBlock()
    }
}
