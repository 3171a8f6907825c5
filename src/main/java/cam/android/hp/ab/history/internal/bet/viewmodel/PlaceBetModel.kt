/*
 * Declares an empty view model that only supplies a SavedStateHandle for UiEventExtensions.
 */
package cam.android.hp.ab.history.internal.bet.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import cam.android.hp.framework.viewmodel.UiEventExtensions

class PlaceBetModel(override val savedStateHandle: SavedStateHandle) : ViewModel() , UiEventExtensions {

}
