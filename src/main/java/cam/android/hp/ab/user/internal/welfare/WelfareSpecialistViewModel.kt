/*
 * Fetches two kinds of welfare-page data from UserRepository as Rx streams and publishes them
 * through LiveData for the UI to observe. Each subscription is bound to viewModelScope through
 * AutoDispose, so it is disposed when the ViewModel is cleared. loadWelfareSpecialists turns any
 * failure into a log entry, a toast and an empty list. loadWelfareBanner posts an image URL only
 * while the popup's time window covers the current time, and only logs its errors.
 */
package cam.android.hp.ab.user.internal.welfare

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.stackTrace
import cam.android.hp.ab.user.internal.source.UserRepository
import cam.android.hp.ab.user.internal.source.model.WelfareSpecialPopupResp
import cam.android.hp.ab.user.internal.source.model.WelfareSpecialistResp
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.net.classic.BaseResponse

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

@SuppressLint("CheckResult")
internal class WelfareSpecialistViewModel(override val savedStateHandle: SavedStateHandle) :
    ViewModel(), UiEventExtensions {

    val welfareSpecialistsLiveData = MutableLiveData<List<WelfareSpecialistResp>>()

    val welfareUrlLiveData = MutableLiveData<String>()

    fun loadWelfareSpecialists() {
        UserRepository.getWelfareSpecialistList()
            .doOnError {
                LogUtils.error(
                    "WelfareSpecialistViewModel loadWelfareSpecialists",
                    it.stackTrace()
                )
                // A throwable with a null message is logged but shows no toast.
                it.message?.let {
                    this.showToast(it)
                }
            }.onErrorReturn {
                // Turning the error into an empty response means the single-argument subscribe
                // below never receives an error, which it has no handler for. Observers then get
                // an empty list instead of keeping a stale one.
                BaseResponse(data = listOf())
            }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                // A response whose data is null also becomes an empty list, so this LiveData is
                // never set to null here.
                val data = it.data ?: listOf()
                welfareSpecialistsLiveData.value = data
            }
    }

    /**
     * 加載福利页广告图片地址
     */
    fun loadWelfareBanner() {
        UserRepository.getWelfareSpecialPopup().`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                val data = it.data as WelfareSpecialPopupResp?
                if (data != null) {
                    // A missing start counts as already started and a missing end as never ending.
                    // For example, with no start, an end of 1000 and now = 500, the URL is posted;
                    // with now = 2000 nothing is posted and the previous value stays.
                    val now = System.currentTimeMillis()
                    val startTime = data.startTime ?: 0L
                    val endTime = data.endTime ?: Long.MAX_VALUE

                    if (startTime <= now && now <= endTime
                    ) {
                        // A null image field posts an empty string rather than null.
                        welfareUrlLiveData.value = data.mobileImg ?: ""
                    }
                }
            }, {
                // On failure welfareUrlLiveData is left unchanged.
                LogUtils.error("WelfareSpecialistViewModel", it.message ?: "")
            })
    }
}
