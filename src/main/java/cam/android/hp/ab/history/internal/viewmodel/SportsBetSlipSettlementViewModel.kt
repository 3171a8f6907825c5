/*
 * Loads a user's sports bet records page by page and fetches the valid bet amount for their
 * orders. getBetRecordList restarts paging at page 1 and emits on sharedFlow, while
 * getMoreBetRecordList advances the shared pageNumber and emits on moreSharedFlow, so the first
 * should run before the second. Both report failures on errorFlow. fetchUserOrderAmount builds an
 * order query from pageNumber, currentSportVendor and ticketSelector and posts the formatted
 * amount to validBetAmount. Every request reads currentSportVendor, so setSportVendor should be
 * called before loading.
 */
package cam.android.hp.ab.history.internal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.constants.SportConstant
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.history.internal.data.TicketStatusType
import cam.android.hp.ab.history.internal.source.OrderRepository
import cam.android.hp.ab.history.internal.source.model.SearchOrdersReq
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import cam.android.hp.sport.core.generic.request.AppPlaceBetRecordRequest
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch

class SportsBetSlipSettlementViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {
    /**
     * Nothing here reassigns this, so every order query asks for the SETTLED ticket status.
     */
    private var ticketSelector = TicketStatusType.SETTLED

    companion object {
        private const val TAG = "Settlement"
    }

    /**
     * Shared by both list loads and by fetchUserOrderAmount, so a paging call also changes which
     * page the order query uses.
     */
    private var pageNumber = 1
    private var currentSportVendor = SportVendor.FB
    fun setSportVendor(vendor: SportVendor) {
        currentSportVendor = vendor
    }

    /**
     * These flows are built with no replay, so a value emitted while nothing is collecting is
     * lost.
     */
    private val _sharedFlow = MutableSharedFlow<PlaceBetRecordResponse>()
    val sharedFlow: SharedFlow<PlaceBetRecordResponse> = _sharedFlow.asSharedFlow()

    private val _moreSharedFlow = MutableSharedFlow<PlaceBetRecordResponse>()
    val moreSharedFlow: SharedFlow<PlaceBetRecordResponse> = _moreSharedFlow.asSharedFlow()

    private val _errorFlow = MutableSharedFlow<Throwable>()
    val errorFlow: SharedFlow<Throwable> = _errorFlow.asSharedFlow()

    fun getBetRecordList(startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val isLoginSport =
                HPRouter.service(ISportsEventsRouter::class.java).isLoginSport(currentSportVendor)
            // When the user is not logged in to the vendor, the loading dialog is closed and no
            // result or error is emitted.
            if (!isLoginSport) {
                hideLoadingDialog()
                return@launch
            }

            // Resetting here makes the next getMoreBetRecordList call ask for page 2, 50 records
            // per page.
            pageNumber = 1
            // If the repository returns no flow, the trailing elvis still closes the loading
            // dialog.
            SportRepository.placeBetRecordList(
                AppPlaceBetRecordRequest(
                    pageNumber,
                    50,
                    startTime.toString(),
                    endTime.toString(),
                    true,
                    sportVendor = currentSportVendor,
                    languageTypeEnum = SportSettingCache.getLanguageTypeEnum()
                )
            )?.catch { e ->
                hideLoadingDialog()
                LogUtils.exception(
                    "placeBetRecordList",
                    currentSportVendor.sportVendor,
                    e
                )
                _errorFlow.emit(e)
            }?.collect {
                hideLoadingDialog()
                // A response with null data emits nothing, but the dialog has already been closed.
                it.data?.let { it1 -> _sharedFlow.emit(it1) }
            } ?: hideLoadingDialog()
        }
    }

    fun getMoreBetRecordList(startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // The pre-increment changes pageNumber before the request is sent, for example from 1
            // to 2, and the catch block below undoes it on failure. This path never shows or hides
            // the loading dialog.
            SportRepository.placeBetRecordList(
                AppPlaceBetRecordRequest(
                    ++pageNumber,
                    50,
                    startTime.toString(),
                    endTime.toString(),
                    true,
                    sportVendor = currentSportVendor,
                    languageTypeEnum = SportSettingCache.getLanguageTypeEnum()
                )
            )?.catch { e ->
                LogUtils.exception(
                    "placeBetRecordList",
                    "",
                    e
                )
                // the requested page failed, so step back to the last loaded one
                pageNumber--
                LogUtils.printStackTrace(e)
                _errorFlow.emit(e)
            }?.collect {
                it.data?.let { it1 -> _moreSharedFlow.emit(it1) }
            }
        }
    }

/**
 * searchTimeType is 2 for FB, IM and DB and 1 for SB. The userId falls back to 0L when no user
 * data is available.
 */
fun fetchUserOrderAmount(
    startTime: Long,
    endTime: Long
) {
    val req = SearchOrdersReq(
        current = pageNumber,
        gameId = SportConstant.getGameId(currentSportVendor),
        searchTimeType = when (currentSportVendor) {
            SportVendor.FB, SportVendor.IM, SportVendor.DB -> 2
            SportVendor.SB -> 1
        },
        size = 200,
        startTime = startTime,
        ticketStatus = ticketSelector.value,
        userId = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.userData?.id ?: 0L,
        endTime = endTime
    )
    // doFinally closes the dialog after both success and error. The AutoDispose scope disposes the
    // subscription when viewModelScope is cancelled with the ViewModel.
    OrderRepository.getUserOrderAmount(req)
        .doOnSubscribe {
            showLoadingDialog()
        }
        .doFinally {
            hideLoadingDialog()
        }
        .doOnError {
            LogUtils.exception("getSearchOrderList", currentSportVendor.sportVendor, it)
            // A toast appears only when the error carries a message.
            it.message?.let { msg -> showToast(msg) }
        }
        // below is proxy to lifeCycle
        .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
        .subscribe { response ->
            response.data?.let { data ->
                validBetAmount.value = StringUtils.formatString(data.validBetAmount.toString())
            }
        }
}
    fun getSearchOrderList(startTime: Long, endTime: Long) {
    }
    /**
     * Stays null until a fetch succeeds with non-null data.
     */
    val validBetAmount = MutableLiveData<String?>(null)
}
