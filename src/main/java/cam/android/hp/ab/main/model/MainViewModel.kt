/*
 * Declares a ViewModel with no own members, exposing the SavedStateHandle that UiEventExtensions
 * requires.
 */
package cam.android.hp.ab.main.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import cam.android.hp.framework.viewmodel.UiEventExtensions

class MainViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {

}
