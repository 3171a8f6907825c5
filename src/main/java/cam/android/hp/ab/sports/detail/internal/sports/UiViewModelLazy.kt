/*
 * Wraps another lazy view model so that the access which first creates it also binds it to the
 * activity through UiExtensions; later accesses return the cached instance without binding again.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

import cam.android.hp.framework.viewmodel.UiExtensions
import cam.android.hp.framework.viewmodel.SavedStateHandleOwner

class UiViewModelLazy<VM>(
    private val viewModelLazy: Lazy<VM>,
    private val activity: ComponentActivity
) : Lazy<VM> where VM : ViewModel, VM : SavedStateHandleOwner {
    override val value: VM get() {
        // Must be checked before reading value, since reading value initializes the delegate.
        val transfer = !viewModelLazy.isInitialized()
        val viewModel = viewModelLazy.value
        // Bind the view model to the activity only on its first creation
        if (transfer) {
            UiExtensions.asUiViewModel(activity, viewModel)
        }
        return viewModel
    }

    override fun isInitialized(): Boolean {
        return viewModelLazy.isInitialized()
    }
}
