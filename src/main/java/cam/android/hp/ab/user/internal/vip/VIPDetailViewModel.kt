/*
 * Loads the VIP configuration once per loadData call and publishes it as immutable UI state. The
 * repository returns an Rx stream, and AutoDispose binds it to viewModelScope, so the subscription
 * is disposed once that scope is cancelled. A successful response is turned into the three table
 * lists by the VipConfigResp extensions. Any failure or missing data only changes pageStatus.
 */
package cam.android.hp.ab.user.internal.vip

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.user.internal.source.UserRepository
import cam.android.hp.framework.viewmodel.UiEventExtensions

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VIPDetailViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {
    private val TAG = "VIPDetailViewModel"

    /**
     * Starts with pageStatus 0 and null lists, and stays that way until the first load settles.
     */
    private val _uiState = MutableStateFlow(VIPDetailUiState())
    val uiState: StateFlow<VIPDetailUiState> = _uiState.asStateFlow()

    // Page status: 1 = error, 3 = data loaded
    fun loadData() {
            UserRepository.getVIPConfig()
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe(
                { response ->
                    val data = response.data
                    // Each failure path goes through copy and changes only pageStatus. Lists from
                    // an earlier successful load therefore stay in the state.
                    if (data == null) {
                        _uiState.update { it.copy(pageStatus = 1) }
                        return@subscribe
                    }

                    // A response whose vipInfos is null or empty counts as an error, so the page
                    // never shows empty tables as loaded.
                    if (data.vipInfos.orEmpty().isNotEmpty()) {
                        _uiState.update { state ->
                            state.copy(
                                pageStatus = 3,
                                vipExpAndUpgradeList = data.toExpAndUpgradeList(),
                                vipRewardList = data.toRewardList(),
                                vipCapacityList = data.toCapacityList(),
                                vipRule = data.description.orEmpty()
                            )
                        }
                    } else {
                        _uiState.update { it.copy(pageStatus = 1) }
                    }
                },
                { error ->
                    _uiState.update { it.copy(pageStatus = 1) }
                    // The status is updated before the log call, so the UI reflects the failure
                    // whatever the logger does.
                    LogUtils.error(TAG, "Failed to load VIP config: ${error.message}")
                }
            )
    }
}
