package cam.android.hp.ab.hybrid.internal

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import cam.android.hp.net.utils.DeviceIdUtil
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.processor.router.HPRouter

import io.reactivex.Observable

class HybridViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {

    /**
     * Asks the backend for the device id of this device; the config router keeps the answer.
     */
    fun getDeviceIdBlock(context: Context): Observable<String> {
        return HPRouter.service(IConfigRouter::class.java).fetchDeviceId(DeviceIdUtil.getDeviceId(context))
    }
}
