/*
 * Process-wide holder of the World Cup visibility flag, written by HallViewModel and read as a
 * StateFlow.
 */
package cam.android.hp.ab.live.internal.hall

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object LiveHallState {
    private val _showWorldCup = MutableStateFlow(false)
    val showWorldCup: StateFlow<Boolean> = _showWorldCup.asStateFlow()

    /**
     * Setting an equal value emits nothing to collectors.
     */
    fun update(show: Boolean) {
        _showWorldCup.value = show
    }
}
