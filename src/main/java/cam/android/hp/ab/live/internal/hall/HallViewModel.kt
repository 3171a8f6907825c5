/*
 * Holds the hall screen's selected tab and, once per ViewModel, fetches whether the World Cup tab
 * should show. That flag goes to the shared LiveHallState object, not to this ViewModel's own
 * state.
 */
package cam.android.hp.ab.live.internal.hall

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.live.internal.source.LiveRepository
import cam.android.hp.framework.viewmodel.UiEventExtensions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HallViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {

    /**
     * Runs before _selectedTab is initialised, because Kotlin runs initialisers in declaration
     * order; fetchWorldCupConfig must not touch it.
     */
    init {
        fetchWorldCupConfig()
    }

    private val _selectedTab = MutableStateFlow(HallTab.LIVE_LIST)
    val selectedTab: StateFlow<HallTab> = _selectedTab.asStateFlow()

    private fun fetchWorldCupConfig() {
        viewModelScope.launch {
            try {
                val resp = LiveRepository.getWorldCupConfig()
                // Only code 0 updates the flag; missing data or a null flag publishes false.
                if (resp.code == 0) {
                    LiveHallState.update(resp.data?.showWorldCup == true)
                }
            } catch (e: Exception) {
                // On failure the flag keeps its last value, false by default.
                LogUtils.error(TAG, e.stackTraceToString())
            }
        }
    }

    fun selectTab(tab: HallTab) {
        _selectedTab.value = tab
    }

    companion object {
        private const val TAG = "HallViewModel"
    }
}
