/*
 * Wraps a view model Lazy so that the first read also registers the view model with the fragment
 * through UiExtensions.asUiViewModel, while later reads return it unchanged.
 */
package cam.android.hp.ab.history.internal.bet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cam.android.hp.framework.viewmodel.SavedStateHandleOwner
import cam.android.hp.framework.viewmodel.UiExtensions

class UiViewModelsLazy<VM>(
    private val viewModelLazy: Lazy<VM>,
    private val uiFragment: Fragment
) : Lazy<VM> where VM : ViewModel, VM : SavedStateHandleOwner {

    // Binds the view model to the fragment only on its first creation
    override val value: VM
        get() {
            // This is read before value because reading value initializes the inner lazy, which
            // would hide that this is the first access.
            val initialized = isInitialized()
            return viewModelLazy.value.also {
                if (!initialized)
                    UiExtensions.asUiViewModel(uiFragment, it)
            }
        }

    override fun isInitialized() = viewModelLazy.isInitialized()
}
