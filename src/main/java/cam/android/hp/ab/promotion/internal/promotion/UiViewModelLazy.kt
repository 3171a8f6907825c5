/*
 * Wraps a view model lazy so that, on first access, a view model that is a SavedStateHandleOwner
 * is bound to the fragment through UiExtensions; later reads return the cached instance.
 */
package cam.android.hp.ab.promotion.internal.promotion

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import cam.android.hp.framework.viewmodel.SavedStateHandleOwner
import cam.android.hp.framework.viewmodel.UiExtensions

import kotlin.Lazy

internal class UiViewModelLazy(private val viewModelLazy: Lazy<ViewModel>, private val fragment: Fragment) :
    Lazy<ViewModel> {

    override val value: ViewModel
        get() {
            // This flag has to be read before value, because reading value initializes the inner
            // lazy and would make every access look like a repeat.
            val isInitialized = isInitialized()
            val viewModel = viewModelLazy.value
            // Binds the view model to the fragment only when it is first created.
            if (!isInitialized && viewModel is SavedStateHandleOwner) {
                UiExtensions.asUiViewModel(fragment, viewModel)
            }
            return viewModel
        }

    override fun isInitialized(): Boolean {
        return viewModelLazy.isInitialized()
    }
}
