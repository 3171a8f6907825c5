/*
 * Loads paged notifications and a welfare specialist list through repository Rx streams and
 * publishes the results to LiveData, with each subscription auto-disposed through viewModelScope.
 * getNotification, getMoreNotification and isReachMaxPage share paging state: the first resets to
 * page 1 and records maxPage, the second advances a page and appends its records, and the third
 * compares the two. updateNotification rewrites one record as read in the current value. The
 * specialist list is fetched once and then served from a cache.
 */
package cam.android.hp.ab.user.internal.profile

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.stackTrace
import cam.android.hp.ab.user.internal.model.NotificationItem
import cam.android.hp.ab.user.internal.model.NotificationResponse
import cam.android.hp.ab.user.internal.repository.ProfileRepository
import cam.android.hp.ab.user.internal.source.UserRepository
import cam.android.hp.ab.user.internal.source.model.WelfareSpecialistResp
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.net.classic.BaseResponse

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class ProfileViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(), UiEventExtensions {

    val notificationLiveData: MutableLiveData<NotificationResponse> = MutableLiveData()

    var cachedWelfareSpecialists: List<WelfareSpecialistResp>? = null
        private set
    val welfareSpecialistLiveData: MutableLiveData<List<WelfareSpecialistResp>> = MutableLiveData()

    /**
     * pageNum is the last page requested: getMoreNotification raises it before the request and
     * lowers it on error, so a failed page is requested again on the next call.
     */
    private var pageNum = 1
    private val pageSize = 20
    /**
     * Only getNotification sets this, from the response's pages count, falling back to 1 when that
     * count is null.
     */
    private var maxPage = 1

    @SuppressLint("CheckResult")
    fun getNotification(messageType: Int, size: Int = pageSize) {
        // The size argument applies only to this first-page request; getMoreNotification always
        // uses pageSize.
        pageNum = 1
        ProfileRepository.getNotification(messageType, size, pageNum)
            .doOnSubscribe {
                // The loading dialog appears only when no records are shown yet, so a refresh over
                // existing data does not cover the screen.
                if (notificationLiveData.value?.records.isNullOrEmpty()) {
                    showLoadingDialog()
                }
            }
            .doFinally {
                hideLoadingDialog()
            }
            .doOnError {
                LogUtils.error("ProfileViewModel getNotification", stackTrace(it))
                it.message?.let { message ->
                    showToast(message)
                }
            }
            .`as`(AutoDispose.autoDisposable(this.viewModelScope.asScopeProvider()))
            .subscribe {
                val responseData = it.data
                if (responseData != null) {
                    maxPage = responseData.pages ?: 1
                    notificationLiveData.value = responseData
                }
            }
    }

    @SuppressLint("CheckResult")
    fun getMoreNotification(messageType: Int) {
        // For example, with pageNum 2 this requests page 3, and an error brings pageNum back to 2.
        pageNum++
        ProfileRepository.getNotification(messageType, pageSize, pageNum)
            .doOnSubscribe {
                showLoadingDialog()
            }
            .doFinally {
                hideLoadingDialog()
            }
            .doOnError {
                pageNum--
                LogUtils.error("ProfileViewModel getMoreNotification", stackTrace(it))
                it.message?.let { message ->
                    showToast(message)
                }
            }
            .`as`(AutoDispose.autoDisposable(this.viewModelScope.asScopeProvider()))
            .subscribe {
                val responseData = it.data
                if (responseData != null) {
                    // Existing records are copied into a new list and the new page is appended,
                    // for example 20 plus 20 gives 40, while the other fields come from the latest
                    // response; the new object makes LiveData observers see the change.
                    val currentData =
                        ArrayList<NotificationItem>(notificationLiveData.value?.records.orEmpty())
                    currentData.addAll(responseData.records.orEmpty())
                    notificationLiveData.value = responseData.copy(records = currentData)
                }
            }
    }

    @SuppressLint("CheckResult")
    fun updateNotification(notificationId: Int, messageType: Int) {
        ProfileRepository.updateNotification(notificationId, messageType)
            .doOnError {
                LogUtils.error("ProfileViewModel updateNotification", stackTrace(it))
                it.message?.let { message ->
                    showToast(message)
                }
            }
            .`as`(AutoDispose.autoDisposable(this.viewModelScope.asScopeProvider()))
            .subscribe {
                // Only a true result marks the matching id READ; other items stay unchanged, and a
                // null current value stays null.
                if (it.data == true) {
                    notificationLiveData.value = notificationLiveData.value?.let {
                        it.copy(records = it.records?.map { item ->
                            if (item.id == notificationId) item.copy(status = NotificationItem.READ) else item
                        })
                    }
                }
            }
    }

    @SuppressLint("CheckResult")
    fun getWelfareSpecialistList() {
        // Any cached list, even an empty one, is reposted without a request, so an empty result is
        // not fetched again.
        cachedWelfareSpecialists?.let {
            welfareSpecialistLiveData.value = it
            return
        }
        UserRepository.getWelfareSpecialistList()
            .doOnError {
                LogUtils.error("ProfileViewModel getWelfareSpecialistList", stackTrace(it))
                it.message?.let { message ->
                    showToast(message)
                }
            }
            .onErrorReturn {
                // Errors become an empty list, so the subscriber still runs and caches it after
                // the toast.
                BaseResponse(data = emptyList())
            }
            .`as`(AutoDispose.autoDisposable(this.viewModelScope.asScopeProvider()))
            .subscribe {
                val responseData = it.data ?: emptyList()
                cachedWelfareSpecialists = responseData
                welfareSpecialistLiveData.value = responseData
            }
    }

    fun hasWelfareSpecialists(): Boolean {
        // False before the first load and when the loaded list is empty.
        return !cachedWelfareSpecialists.isNullOrEmpty()
    }

    fun isReachMaxPage(): Boolean {
        // After a first load that reports one page, pageNum 1 >= maxPage 1, so no more pages are
        // requested.
        return pageNum >= maxPage
    }
}
