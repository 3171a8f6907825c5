/*
 * Runs observeStateLifecycleBlock only while the view lifecycle is STARTED or later, cancelling it
 * on stop and relaunching it on restart.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun LiveListFragment.observeStateLifecycle() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeStateLifecycleBlock()
    }
}
