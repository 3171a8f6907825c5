/*
 * Carries no state beyond the SavedStateHandle that UiEventExtensions declares.
 */
package cam.android.hp.ab.sports.detail.internal.sports.anchor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import cam.android.hp.framework.viewmodel.UiEventExtensions

class AnchorOrderViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions
