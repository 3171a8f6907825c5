/*
 * Loads maintenance data through MaintainRepository and republishes each response's payload on a
 * shared flow for the UI; collection runs in viewModelScope and stops when the view model is
 * cleared.
 */
package cam.android.hp.ab.maintain.internal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.maintain.internal.source.MaintainRepository
import cam.android.hp.framework.viewmodel.UiEventExtensions
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class MaintainViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {

    /**
     * With no replay or buffer, data emitted while nothing is collecting is lost, so the UI must
     * subscribe before calling getMaintain.
     */
    private val _maintainFlow = MutableSharedFlow<MaintainBean>()
    val maintainFlow: SharedFlow<MaintainBean> = _maintainFlow.asSharedFlow()


    fun getMaintain() {
        viewModelScope.launch {
            // Failures are only logged; the collection then ends without emitting.
            MaintainRepository.maintain.catch {
                LogUtils.printStackTrace(it)
            }.collect {
                // Responses without data are skipped
                it.data?.let { data -> _maintainFlow.emit(data) }
            }
        }
    }


}
