/*
 * Runs knockout visibility collection while the view is at least STARTED, cancels it on stop and
 * starts it again on the next start.
 */
package cam.android.hp.ab.live.internal.worldcup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun WorldCupFragment.launchKnockoutVisibility(
    fragment: WorldCupFragment,
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectKnockoutVisibility(fragment)
    }
}
