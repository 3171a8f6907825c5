/*
 * Adds a height-reset signal to the sports ViewModel, exposed read-only as a StateFlow.
 */
package cam.android.hp.ab.sports.events.internal.sports.viewmodel

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class SportRollingBallViewModel(
    override val savedStateHandle: SavedStateHandle,
) : SportsViewModel(savedStateHandle) {

    // Pair.first: whether reset height or not; Pair.second: height to reset
    private val _resetHeightFlow: MutableStateFlow<Pair<Boolean, Int>> = MutableStateFlow(false to 0)
    val resetHeightFlow: StateFlow<Pair<Boolean, Int>> = _resetHeightFlow.asStateFlow()

    /**
     * StateFlow skips equal values, so repeating the same height emits nothing new. This class
     * never sets the flag back to false.
     */
    fun resetHeight(height: Int) {
        _resetHeightFlow.value = true to height
    }

}
