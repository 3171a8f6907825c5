/*
 * Tells the fragment whether fullscreen play is active, but only while its view is started.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun LiveListFragment.observeFullscreenState() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // This is true only when the source asks for fullscreen play and it succeeded.
        // onFullscreenSucceed then runs only when that value flips, or on the first value after
        // each restart.
        val fullscreenFlow = viewModel.uiState.map {
            (it.source.isFullscreenPlay && it.fullscreenSuccess)
        }.distinctUntilChanged()
        fullscreenFlow.collect {
            onFullscreenSucceed(it)
        }
    }
}
