/*
 * Logs in to a sports vendor through the sports events router service and reports the outcome on
 * the gameLogin flow as a BetSlipUiState. Failure and success both carry an empty message, so only
 * the result flag tells them apart.
 */
package cam.android.hp.ab.history.internal.sports

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BetSlipViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {
    data class BetSlipUiState(
        val result: Boolean = false, val message: String? = null
    )

    /**
     * With no replay or buffer, a value emitted while nothing collects gameLogin is dropped, so a
     * collector must be active before the login callbacks fire.
     */
    private val _gameLogin = MutableSharedFlow<BetSlipUiState>()
    val gameLogin: SharedFlow<BetSlipUiState> = _gameLogin.asSharedFlow()

    fun loginGame(sportVendor: SportVendor) {
        HPRouter.service(ISportsEventsRouter::class.java)
            .loginSport(sportType = sportVendor, onError = {
                viewModelScope.launch {
                    _gameLogin.emit(BetSlipUiState(result = false, message = ""))
                }
            }, onSucceed = {
                viewModelScope.launch {
                    _gameLogin.emit(BetSlipUiState(result = true, message = ""))
                }
            }, coroutineScope = viewModelScope)
    }
}
