/*
 * Loads reserved sports bet records for one sport vendor and passes them to a screen.
 * getBetRecordList fetches the first page and drives the root status view and the auto-refresh
 * flag through LiveData. getMoreBetRecordList fetches later pages through a separate flow. Both
 * read the shared vendor, the failed-records flag and the page counter, so the vendor and the flag
 * must be set before a load. Network calls run on the IO dispatcher, and first-page results are
 * posted back to Main.
 */
package cam.android.hp.ab.history.internal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import cam.android.hp.sport.core.generic.request.AppPlaceBetRecordRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch

class SportsBetSlipReserveViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {
    /**
     * Carries first-page results. It has no replay, so a response emitted while no collector is
     * subscribed is dropped, and the screen must be collecting before a load finishes.
     */
    private val _sharedFlow = MutableSharedFlow<PlaceBetRecordResponse>()
    val sharedFlow: SharedFlow<PlaceBetRecordResponse> = _sharedFlow.asSharedFlow()
    /**
     * Receives only pages from getMoreBetRecordList and has the same no-replay behaviour as
     * sharedFlow.
     */
    private val _moreSharedFlow = MutableSharedFlow<PlaceBetRecordResponse>()
    val moreSharedFlow: SharedFlow<PlaceBetRecordResponse> = _moreSharedFlow.asSharedFlow()
    /**
     * Holds the last requested page. Each full load resets it to 1, and each load-more raises it,
     * then lowers it again if that load fails.
     */
    private var pageNumber = 1

    /**
     * Starts as loading, and getBetRecordList later sets it to error, content or empty.
     */
    val bindRootViewStatus: MutableLiveData<Int> by lazy { MutableLiveData(StatusViewLayout.STATUS_LOADING) }
    val autoRefresh: MutableLiveData<Boolean> by lazy { MutableLiveData(true) }

    private var currentIsFailed = false

    /**
     * The vendor is read when each request is built, so changing it does not reload anything; call
     * getBetRecordList afterwards.
     */
    private var currentSportVendor: SportVendor = SportVendor.FB

    fun setSportVendor(vendor: SportVendor) {
        currentSportVendor = vendor
    }

    /**
     * Reloads only when the flag actually changes, so passing the current value again sends no
     * request.
     */
    fun setIsFailed(isFailed: Boolean) {
        if (currentIsFailed != isFailed) {
            currentIsFailed = isFailed
            getBetRecordList()
        }
    }

    fun getBetRecordList() {
        val appService = HPRouter.service(ISportsEventsRouter::class.java)
        val isLogin = appService.isLoginSport(currentSportVendor)
        // Without a sport login no request is made, and the root view goes straight to error,
        // the same as a failed load.
        if (!isLogin) {
            hideLoadingDialog()
            bindRootViewStatus.value = StatusViewLayout.STATUS_ERROR
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            pageNumber = 1
            val curTimeMills = System.currentTimeMillis()

            // With the failed flag on, the window starts 30 days back: 30 × 24 × 60 × 60 × 1000 =
            // 2,592,000,000 ms. That exceeds Int's maximum of 2,147,483,647, so the Long literal
            // keeps the arithmetic from overflowing. With the flag off, no start time is sent.
            SportRepository.reserveBetRecordList(
                AppPlaceBetRecordRequest(
                    current = pageNumber,
                    size = 200,
                    startTime = if (currentIsFailed) (curTimeMills - 30L * 24 * 60 * 60 * 1000).toString() else null,
                    endTime = curTimeMills.toString(),
                    isSettled = false,
                    isFailed = currentIsFailed,
                    sportVendor = currentSportVendor,
                    languageTypeEnum = SportSettingCache.getLanguageTypeEnum()
                )
            )?.catch {
                // 仅隐藏进度框,界面显示错误(页面报错)
                hideLoadingDialog()
                LogUtils.printStackTrace(it)
                LogUtils.exception("reserveBetRecordList", currentSportVendor.sportVendor, it)
                // On failure, sharedFlow collectors still receive a response for the current page
                // with null data. The status becomes error and auto-refresh stops.
                viewModelScope.launch(Dispatchers.Main) {
                    bindRootViewStatus.value = StatusViewLayout.STATUS_ERROR
                    autoRefresh.value = false
                    _sharedFlow.emit(PlaceBetRecordResponse(pageNumber, null, 0, 0, null))
                }
            }?.collect {
                // 隐藏进度框,界面显示内容(正常显示)
                hideLoadingDialog()
                // All LiveData writes happen here on Main, since setting value from the IO thread
                // is not allowed.
                viewModelScope.launch(Dispatchers.Main) {
                    autoRefresh.value = false
                    // Content means records are present. Empty covers both null data and an empty
                    // record list.
                    bindRootViewStatus.value =
                        if (it.data != null && !it.data?.records.isNullOrEmpty()) {
                            StatusViewLayout.STATUS_CONTENT
                        } else {
                            StatusViewLayout.STATUS_EMPTY
                        }
                    it.data?.let { data ->
                        _sharedFlow.emit(data)
                    }
                }
            }
        }
    }

    /**
     * 取消预约投注
     */
    fun cancelReserveBet(
        reserveId: String,
        onSuccess: () -> Unit,
        onError: (String?) -> Unit
    ) {
        // Both callbacks run on Main. A thrown error and a response whose code is not 0 both reach
        // onError with their message, which may be null.
        viewModelScope.launch(Dispatchers.IO) {
            SportRepository.cancelReserveBet(currentSportVendor, reserveId)?.catch {
                LogUtils.printStackTrace(it)
                viewModelScope.launch(Dispatchers.Main) {
                    onError(it.message)
                }
            }?.collect {
                viewModelScope.launch(Dispatchers.Main) {
                    if (it.code == 0) {
                        onSuccess.invoke()
                    } else {
                        onError(it.message)
                    }
                }
            }
        }
    }

    /**
     * Requests pages of 50 using the same vendor and failed-flag filter as the first load.
     */
    fun getMoreBetRecordList() {
        viewModelScope.launch(Dispatchers.IO) {
            // The counter is raised before the request, so the first load-more after a full load
            // asks for page 2.
            pageNumber++
            val curTimeMills = System.currentTimeMillis()
            SportRepository.reserveBetRecordList(
                AppPlaceBetRecordRequest(
                    current = pageNumber,
                    size = 50,
                    startTime = if (currentIsFailed) (curTimeMills - 30L * 24 * 60 * 60 * 1000).toString() else null,
                    endTime = curTimeMills.toString(),
                    isSettled = false,
                    isFailed = currentIsFailed,
                    sportVendor = currentSportVendor,
                    languageTypeEnum = SportSettingCache.getLanguageTypeEnum()
                )
            )?.catch {
                // Undoes the increment so the next load-more asks for the same page again.
                pageNumber--
                LogUtils.exception("reserveBetRecordList", "", it)
                LogUtils.printStackTrace(it)
                // The toast appears only when the error has a message.
                it.message?.let { msg -> showToast(msg) }
            }?.collect {
                // When data is null, nothing is emitted. Unlike the first load, this emission runs
                // on the IO dispatcher.
                it.data?.let { data ->
                    _moreSharedFlow.emit(data)
                }
            }
        }
    }

    val betOrder: MutableLiveData<String> = MutableLiveData()
    val betAmount: MutableLiveData<String> = MutableLiveData()
}
