package cam.android.hp.ab.history.internal.bet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cam.android.hp.framework.viewmodel.UiExtensions

class UiViewModelsLazy(
    private val viewModelLazy: Lazy<ViewModel>,
    private val uiFragment: Fragment
) : Lazy<ViewModel> {

    // Binds the view model to the fragment only on its first creation
    override val value: ViewModel
        get() {
            // Captured before reading the value, because reading it initializes the lazy and would
            // hide that this is the first creation.
            val initialized = isInitialized()
            return viewModelLazy.value.also {
                if (!initialized)
                    UiExtensions.asUiViewModel(uiFragment, it)
            }
        }

    override fun isInitialized() = viewModelLazy.isInitialized()
}
