/*
 * Wraps a view model Lazy so that the read which creates the view model also registers it with the
 * fragment through UiExtensions.asUiViewModel.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cam.android.hp.framework.viewmodel.SavedStateHandleOwner

import cam.android.hp.framework.viewmodel.UiExtensions

/** Binds the view model to the fragment as a UI view model on first access. */
internal class UiViewModelLazy<VM>(
    private val viewModelLazy: Lazy<VM>,
    private val fragment: Fragment
) : Lazy<VM> where VM : ViewModel, VM : SavedStateHandleOwner {
    override val value: VM
        get() {
            // The flag is captured before value is read, so only the creating read sees false and
            // registers the view model; later reads skip registration.
            val initialized = isInitialized()
            val viewModel = viewModelLazy.value
            if (!initialized) {
                UiExtensions.asUiViewModel(fragment, viewModel)
            }
            return viewModel
        }

    /**
     * Reports the wrapped Lazy's state, so both wrappers agree on whether the view model exists.
     */
    override fun isInitialized(): Boolean = viewModelLazy.isInitialized()
}
