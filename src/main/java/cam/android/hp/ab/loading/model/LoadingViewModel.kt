/*
 * Fetches and stores a device id, and checks a status before opening the main activity and
 * finishing the current one. Both calls subscribe to streams from LoadingRepository and bind them
 * to viewModelScope through AutoDispose, so a subscription is disposed when the ViewModel is
 * cleared. Stream errors are shown as a toast when they carry a message.
 */
package cam.android.hp.ab.loading.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.config.loading.LoadingRepository
import cam.android.hp.ab.main.MainActivity
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.showToast

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class LoadingViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {

    fun getDeviceId(token: String) {
        // The error toast is the only failure handling here, so a failed request leaves the stored
        // device id as it was.
        LoadingRepository.getDeviceIdFromNet(token).doOnError {
            it.message?.let { msg ->
                showToast(msg)
            }
        }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                // The id is saved only when the response wraps non-null data.
                if (null != it) {
                    val deviceIDResp = it.data
                    if (null != deviceIDResp) {
                        LoadingRepository.setDeviceId(deviceIDResp.deviceId)
                    }
                }
            }
    }

    fun checkStatus() {
        LoadingRepository.checkStatus()
            .doOnError {
                it.message?.let { msg ->
                    showToast(msg)
                }
                // A failed check still opens the main activity and finishes the current one, so an
                // error never holds the user on this screen.
                MainActivity.start(AppManager.currentActivity())
                AppManager.currentActivity().finish()
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                if (null != it) {
                    // A null block or null user data skips the Crashlytics user id but not the
                    // navigation below.
                    val userData =
                        DataCentral.getDataBlock(UserDataDataBlock::class.java)?.getUserData()
                    LogUtils.d("firebase checkStatus ", "$userData")
                    // Firebase userId
                    if (null != userData) {
                        LogUtils.d("firebase token", "setUserId " + userData.userName)
                        // Crash reports sent after this call carry the user name as their user id.
                        Firebase.crashlytics.setUserId(userData.userName)
                    }

                    MainActivity.start(AppManager.currentActivity())
                    AppManager.currentActivity().finish()
                }
            }
    }
}
