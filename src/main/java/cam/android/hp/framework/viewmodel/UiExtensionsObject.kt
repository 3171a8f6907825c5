/*
 * Forwards each call unchanged to the package-level asUiViewModel for the same receiver kind.
 */
package cam.android.hp.framework.viewmodel

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * The view-model hookup of UiExtensions.kt under the name its callers use (`UiExtensions.asUiViewModel`).
 */
object UiExtensions {
    /**
     * The package is spelled out because an unqualified call here would resolve to this member and
     * call itself.
     */
    fun <T> asUiViewModel(receiver: ComponentActivity, viewModel: T): T where T : ViewModel, T : SavedStateHandleOwner =
        cam.android.hp.framework.viewmodel.asUiViewModel(receiver, viewModel)

    fun <T> asUiViewModel(receiver: Fragment, viewModel: T): T where T : ViewModel, T : SavedStateHandleOwner =
        cam.android.hp.framework.viewmodel.asUiViewModel(receiver, viewModel)
}
