package cam.android.hp.ab.history.internal.bet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import cam.android.hp.framework.viewmodel.UiExtensions

class UiViewModelsLazy(
    private val viewModelLazy: Lazy<ViewModel>,
    private val fragment: Fragment
) : Lazy<ViewModel> {

    override val value: ViewModel
        get() {
            // Read before value is touched, so asUiViewModel runs only on the call that first
            // creates the view model.
            val isInitialized = isInitialized()
            val viewModel = viewModelLazy.value

            if (!isInitialized) {
                UiExtensions.asUiViewModel(fragment, viewModel)
            }
            return viewModel
        }

    override fun isInitialized(): Boolean = viewModelLazy.isInitialized()
}
