/*
 * Loads the address tab types for the address screen and publishes them as AddressEnum values.
 * getAddressTypes sends an empty JSON request through UserRepository and ties the subscription to
 * viewModelScope. Each result replaces dataAddressListTabList, and a failure replaces it with
 * null.
 */
package cam.android.hp.ab.user.internal.address.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.user.api.router.source.AddressEnum
import cam.android.hp.ab.user.internal.source.UserRepository
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.showToast
import com.google.gson.JsonObject
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class AddressActivityViewModel(override val savedStateHandle: SavedStateHandle) :
    ViewModel(), UiEventExtensions {
    /**
     * Null means the last load failed or returned no data.
     */
    val dataAddressListTabList = MutableLiveData<List<AddressEnum>>()

    fun getAddressTypes() {
        val params = JsonObject()
        UserRepository.getUserAddressListTab(params)
            .doOnError {
                // setValue must run on the main thread. The toast is skipped when the error has no
                // message.
                dataAddressListTabList.value = null
                showToast(it.message ?: return@doOnError)
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                // Unknown type codes are skipped, duplicates removed
                dataAddressListTabList.value = it.data?.mapNotNull { typeCode ->
                    AddressEnum.ofValueCode((typeCode as Number).toInt())
                }?.distinct()
            }
    }

}
