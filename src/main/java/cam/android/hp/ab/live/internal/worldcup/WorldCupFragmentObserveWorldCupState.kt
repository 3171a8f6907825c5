/*
 * Starts a coroutine on the view lifecycle scope that maps the fragment's ViewModel uiState
 * through selector and passes each changed result to action.
 */
package cam.android.hp.ab.live.internal.worldcup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Observes a distinct selected [WorldCupUiState] projection while the view is at least started. */
internal inline fun <T> WorldCupFragment.observeWorldCupState(
    crossinline selector: (WorldCupUiState) -> T,
    crossinline action: (T) -> Unit,
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection stops when the view falls below STARTED and begins anew on return, so the
        // duplicate check restarts then too.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiState
                .map { selector(it) }
                .distinctUntilChanged()
                .collect { action(it) }
        }
    }
}
