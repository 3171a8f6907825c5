/*
 * Loads a sports vendor's bet records for an unsettled bet-slip screen and passes them to the UI
 * through two shared flows, one for the first page and one for later pages, plus LiveData for the
 * root view status and an order summary. getBetRecordList restarts paging at page 1 and emits on
 * sharedFlow, while getMoreBetRecordList advances the shared pageNumber, emits on moreSharedFlow
 * and steps the page back on failure. Record requests read currentSportVendor, so setSportVendor
 * must come before loading. Settlement actions show a loading dialog, then run their request
 * helpers on the IO dispatcher.
 */
package cam.android.hp.ab.history.internal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.constants.SportConstant
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.history.internal.data.DaySelectType
import cam.android.hp.ab.history.internal.data.TicketStatusType
import cam.android.hp.ab.history.internal.source.OrderRepository
import cam.android.hp.ab.history.internal.source.model.GameOrderReq
import cam.android.hp.ab.history.internal.source.model.SearchOrdersReq
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import cam.android.hp.sport.core.generic.request.AppPlaceBetRecordRequest
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SportsBetSlipUnSettlementViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {

    /**
     * Created with no replay and no extra buffer: emit suspends until every current collector
     * takes the value, and a response emitted while nothing collects is dropped.
     */
    internal val _sharedFlow = MutableSharedFlow<PlaceBetRecordResponse>()
    val sharedFlow = _sharedFlow.asSharedFlow()

    internal val _moreSharedFlow = MutableSharedFlow<PlaceBetRecordResponse>()
    val moreSharedFlow = _moreSharedFlow.asSharedFlow()

    /**
     * Last page requested. For example, load-more moves it from 1 to 2 before its request; if that
     * request fails it returns to 1, so the next load-more asks for page 2 again.
     */
    internal var pageNumber = 1

    /**
     * Starts as loading. It becomes error when the vendor is not logged in, and empty when the
     * first-page load fails.
     */
    val bindRootViewStatus: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>(StatusViewLayout.STATUS_LOADING)
    }

    val autoRefresh: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(true)
    }

    /**
     * Neither value changes inside this class. The date type only sets the summary's time range,
     * and the ticket type feeds both order queries.
     */
    private var selectDateType: DaySelectType = DaySelectType.LAST_SEVEN_DAYS
    private var ticketSelector: TicketStatusType = TicketStatusType.UNSETTLED

    internal var currentSportVendor = SportVendor.FB
    fun setSportVendor(vendor: SportVendor) {
        currentSportVendor = vendor
    }

    fun getBetRecordList(oldRecords: List<BetOrderRecord>? = null) {
        // This check runs on the caller's thread before any coroutine starts. The error state is
        // set with value, which LiveData allows only on the main thread.
        if (!HPRouter.service(ISportsEventsRouter::class.java).isLoginSport(currentSportVendor)) {
            hideLoadingDialog()
            bindRootViewStatus.value = StatusViewLayout.STATUS_ERROR
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The reset happens inside the IO coroutine, so a refresh always asks for page 1 even
            // after several load-more calls.
            pageNumber = 1
            // Pages hold 200 records. The first-page request passes the current time as a string,
            // where load-more passes null.
            SportRepository.placeBetRecordList(
                AppPlaceBetRecordRequest(
                    pageNumber, 200, null, System.currentTimeMillis().toString(), false, null,
                    currentSportVendor, SportSettingCache.languageTypeEnum
                )
            )?.flatMapConcat {
                // The lists count as unchanged only when their sizes match and the elements'
                // toString forms match in order. For example, three identical records in the same
                // order give the empty response below.
                val newRecords = it.data?.records
                // Unchanged records: emit an empty response instead of the same list again
                if (oldRecords != null && newRecords != null
                    && oldRecords.size == newRecords.size
                    && oldRecords.toString() == newRecords.toString()
                ) {
                    // In that case the collector of sharedFlow gets a response whose data is null,
                    // not the full record list.
                    return@flatMapConcat flowOf(PlaceBetRecordResponse(0, null, 0, 0))
                }
                // A null data throws here, and the catch below turns it into a toast and empty.
                BetRecordListLoader(this@SportsBetSlipUnSettlementViewModel, oldRecords)(it).map { r -> r!! }
            }?.catch {
                hideLoadingDialog()
                showToast(it.message ?: "")
                // postValue is needed because this runs on the IO dispatcher.
                bindRootViewStatus.postValue(StatusViewLayout.STATUS_EMPTY)
            }?.collect {
                // The dialog is hidden for each emitted value, before the suspending emit.
                hideLoadingDialog()
                _sharedFlow.emit(it)
            }
        }
    }

    // 体育庄家：预运行结算
    fun reservePreSettle(record: BetOrderRecord, reserveAmount: String, parlay: Boolean, onSuccess: () -> Unit) {
        // The dialog is shown on the caller's thread, before the request coroutine starts.
        showLoadingDialog()
        viewModelScope.launch(Dispatchers.IO) {
            reservePreSettleRequest(record, reserveAmount, parlay, onSuccess)
        }
    }

    fun reservePreSettleV2(
        record: BetOrderRecord, cashOutAmount: String, returnAmount: String, parlay: Boolean, onSuccess: () -> Unit
    ) {
        showLoadingDialog()
        viewModelScope.launch(Dispatchers.IO) {
            reservePreSettleV2Request(record, cashOutAmount, returnAmount, parlay, onSuccess)
        }
    }

    /**
     * 体育自定义结算：取消自定义结算
     */
    fun cancelCashOutReserve(record: BetOrderRecord, onSuccess: () -> Unit) {
        showLoadingDialog()
        viewModelScope.launch(Dispatchers.IO) {
            CancelCashOutReserveTask(record, this@SportsBetSlipUnSettlementViewModel, onSuccess)()
        }
    }

    fun getMoreBetRecordList() {
        viewModelScope.launch(Dispatchers.IO) {
            // The page is incremented before the request, so the request asks for the next page.
            pageNumber += 1
            SportRepository.placeBetRecordList(
                AppPlaceBetRecordRequest(
                    pageNumber, 200, null, null, false, null,
                    currentSportVendor, SportSettingCache.languageTypeEnum
                )
            )?.map { it.data!! }?.catch {
                // Reached when the request fails or the response has null data, since the unwrap
                // throws on null. A throwable without a message gives an empty toast.
                showToast(it.message ?: "")
                pageNumber -= 1
            }?.collect {
                // Load-more emits the unwrapped page with no unchanged-list check, and it never
                // touches the loading dialog.
                _moreSharedFlow.emit(it)
            }
        }
    }

    // 获取记录概要
    fun getSearchOrderList() {
        // The user id falls back to 0 when no user data block is stored. AutoDispose ties the
        // subscription to viewModelScope, so clearing the ViewModel disposes it.
        OrderRepository.getSearchOrderList(
            SearchOrdersReq(
                pageNumber,
                1,
                SportConstant.getGameId(currentSportVendor),
                ticketSelector.searchType,
                10,
                1,
                ticketSelector.value,
                DataCentral.getDataBlock(UserDataDataBlock::class.java)?.userData?.id ?: 0
            )
        ).doOnSubscribe {
            // The dialog shows when the subscription starts, and doFinally hides it after success,
            // error or disposal.
            showLoadingDialog()
        }.doFinally {
            hideLoadingDialog()
        }.doOnError { err ->
            err.message?.let { msg ->
                showToast(msg)
            }
        }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe { data ->
            data.data?.run {

            }
        }
    }

    /**
     * Both are filled by unsettleOrderSummary from the first order entry whose gameId is 1.
     */
    val betOrder = MutableLiveData<String>()
    val betAmount = MutableLiveData<String>()

    // 获取记录概要
    fun unsettleOrderSummary() {
        // If no user data is stored, nothing runs, and no dialog is shown.
        DataCentral.getDataBlock(UserDataDataBlock::class.java)?.userData?.run {
            // Passes the selected range's end time before its start time, the user id, the ticket
            // status value (0 when null), its search type, and 1 in night mode or 0 otherwise.
            val gameOrderReq = GameOrderReq(
                selectDateType.getEndTime(),
                selectDateType.getStartTime(),
                id,
                ticketSelector.value ?: 0,
                ticketSelector.searchType,
                if (ThemeUtils.isNightMode()) 1 else 0
            )
            OrderRepository.getGameOrderList(
                gameOrderReq
            ).doOnSubscribe {
                showLoadingDialog()
            }.doFinally {
                hideLoadingDialog()
            }.doOnError { err ->
                err.message?.let { msg ->
                    showToast(msg)
                }
            }.`as`(
                AutoDispose.autoDisposable(
                    this@SportsBetSlipUnSettlementViewModel.viewModelScope.asScopeProvider()
                )
            ).subscribe { data ->
                data?.data?.run {
                    // If no entry has gameId 1, betAmount and betOrder keep their previous values.
                    filter { it.gameId == 1 }.apply {
                        if (!isNullOrEmpty()) {
                            val takeTicket = this[0]
                            // The formatted amount is followed by the localized "coin_currency"
                            // text.
                            betAmount.value =
                                StringUtils.formatString(takeTicket.betAmount.toString()) + LanguageHelper.getText("coin_currency")
                            betOrder.value = StringUtils.formatString(takeTicket.orders.toString())
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "UnSettlement"
    }
}
