/*
 * Loads a user's bet history and publishes it through LiveData for the screen. getSearchOrderList
 * fetches page one into searchOrderLiveData. getMoreSearchOrderList then fetches later pages into
 * searchOrderMoreLiveData, sharing the pageNumber counter, so it should follow a first-page call
 * made with the same filters. getGameOrderList fetches per-game summaries, drops some game ids and
 * lets transferOrderView choose the selected game, build OrderDetailInitial and rebuild the bottom
 * menu. Every request is bound to viewModelScope through AutoDispose, so it is disposed when the
 * ViewModel is cleared.
 */
package cam.android.hp.ab.history.internal.history

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.extension.isNotNullOrZero
import cam.android.hp.ab.history.internal.data.BottomTitleData
import cam.android.hp.ab.history.internal.data.DaySelectType
import cam.android.hp.ab.history.internal.data.OrderDetailInitial
import cam.android.hp.ab.history.internal.data.TicketStatusType
import cam.android.hp.ab.history.internal.source.OrderRepository
import cam.android.hp.ab.history.internal.source.model.GameOrderReq
import cam.android.hp.ab.history.internal.source.model.Record
import cam.android.hp.ab.history.internal.source.model.SearchOrder
import cam.android.hp.ab.history.internal.source.model.SearchOrdersReq
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

import java.math.BigDecimal

class BetInGameViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {
    /**
     * Posted from getGameOrderList: true when no game record remains after filtering.
     */
    val emptyGameList = MediatorLiveData<Boolean>()
    val orderDetailInitial = MutableLiveData<OrderDetailInitial>()
    val searchOrderLiveData: MutableLiveData<SearchOrder> = MutableLiveData()
    val searchOrderMoreLiveData: MutableLiveData<SearchOrder> = MutableLiveData()
    /**
     * True only when the latest first-page search used the UNSETTLED status.
     */
    val sportUnsettle = MutableLiveData(false)
    /**
     * Holds the game chosen by transferOrderView, or -1 when there are no games.
     */
    val selectGameId: MutableLiveData<Int> = MutableLiveData()
    /**
     * Holds the menu items, the position of the selected item and the caller's updateBottom flag,
     * passed through unchanged.
     */
    val bottomLiveData: MutableLiveData<Triple<ArrayList<BottomTitleData>, Int, Boolean>> =
        MutableLiveData()
    /**
     * Last page requested; reset by getSearchOrderList and advanced by getMoreSearchOrderList.
     */
    var pageNumber = 1
    private var pageSize = 10

    fun getSearchOrderList(
        daySelectType: DaySelectType, ticketStatusType: TicketStatusType,
        gameId: Int
    ) {
        sportUnsettle.value = (ticketStatusType == TicketStatusType.UNSETTLED)
        pageNumber = 1
        // Uses user id 0 when the user data block or its user is absent.
        OrderRepository.getSearchOrderList(
            SearchOrdersReq(
                pageNumber,
                daySelectType.getEndTime(),
                gameId,
                ticketStatusType.searchType,
                pageSize,
                daySelectType.getStartTime(),
                ticketStatusType.value,
                (DataCentral.getDataBlock(
                    UserDataDataBlock::class.java,
                    false
                ) as? UserDataDataBlock)?.userData?.id ?: 0
            )
        ).doOnError {
            // On failure only a toast is shown, and only if the error has a message;
            // searchOrderLiveData keeps its previous value.
            it.message?.let { message -> showToast(message) }
        }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                // A response with null data publishes nothing.
                it.data?.let {
                    searchOrderLiveData.value = it
                }
            }
    }

    fun getMoreSearchOrderList(
        daySelectType: DaySelectType, ticketStatusType: TicketStatusType,
        gameId: Int
    ) {
        // Advanced before the request so it asks for the next page; the error handler below steps
        // it back, so after a failed page 2 the next call asks for page 2 again.
        pageNumber++
        OrderRepository.getSearchOrderList(
            SearchOrdersReq(
                pageNumber,
                daySelectType.getEndTime(),
                gameId,
                ticketStatusType.searchType,
                pageSize,
                daySelectType.getStartTime(),
                ticketStatusType.value,
                (DataCentral.getDataBlock(
                    UserDataDataBlock::class.java,
                    false
                ) as? UserDataDataBlock)?.userData?.id ?: 0
            )
        ).doOnSubscribe {
            // Only load-more shows the loading dialog; the first-page search does not.
            this@BetInGameViewModel.showLoadingDialog()
        }.doFinally {
            // doFinally hides the dialog on success, error or disposal alike.
            this@BetInGameViewModel.hideLoadingDialog()
        }
            .doOnError {
                pageNumber--
                it.message?.let { message -> showToast(message) }
            }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                it.data?.let {
                    // Kept apart from searchOrderLiveData, so observers receive the first page and
                    // later pages separately.
                    searchOrderMoreLiveData.value = it
                }
            }
    }

    fun getGameOrderList(
        gameOrderReq: GameOrderReq,
        seGameId: Int,
        selector: DaySelectType,
        ticketStatusType: TicketStatusType, updateBottom: Boolean
    ) {
        OrderRepository.getGameOrderList(gameOrderReq)
            .doOnError {
                it.message?.let { message -> showToast(message) }
            }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                // A null response or null data leaves emptyGameList and every other LiveData
                // untouched.
                it?.data?.let { it ->
                    val filterList = it.filter {
                        // Records with game id 1, 2 or 2798 are removed before the emptiness check
                        // and before the menu is built.
                        it.gameId !in listOf(1, 2, 2798)
                    }
                    emptyGameList.postValue(filterList.isEmpty())
                    transferOrderView(filterList, seGameId, selector, ticketStatusType, updateBottom)
                }
            }
    }

    /**
     * Builds one menu item per (id, logo) pair and marks each item whose id equals gameId. index
     * is the last matching position, or 0 when nothing matches.
     */
    fun updateContentMenuList(
        gameIconList: ArrayList<Pair<Int, String>>,
        gameId: Int,
        updateBottom: Boolean = true
    ) {
        var index = 0
        val bottomList = arrayListOf<BottomTitleData>()
        gameIconList.forEachIndexed { position, (first, second) ->
            if (gameId == first) {
                index = position
            }
            val item = BottomTitleData(
                first, gameId == first, second
            )
            bottomList.add(item)
        }
        bottomLiveData.value = Triple(bottomList, index, updateBottom)
    }

    /**
     * Picks the selected game in this order: seGameId if present, otherwise the first record,
     * otherwise an all-zero placeholder. It sets orderDetailInitial, the menu and selectGameId in
     * that order.
     */
    private fun transferOrderView(
        list: List<Record>,
        seGameId: Int,
        selectDateType: DaySelectType,
        ticketStatusType: TicketStatusType, updateBottom: Boolean
    ) {
        // Menu order follows the filtered record order; a null logo becomes an empty string.
        val contentList = arrayListOf<Pair<Int, String>>()
        list.forEach { game ->
            contentList.add(Pair(game.gameId, game.logo.orEmpty()))
        }
        // True when at least one record has the requested id; if several do, the first is used
        // below.
        if (list.filter {
                it.gameId == seGameId
            }.size.isNotNullOrZero()) {
            list.first { it.gameId == seGameId }.run {
                orderDetailInitial.value = OrderDetailInitial(
                    profit,
                    validBetAmount.toDouble(),
                    displayBetAmount,
                    currency,
                    selectDateType,
                    ticketStatusType,
                    orders,
                    contentList,
                    gameId
                )
                updateContentMenuList(contentList, seGameId, updateBottom)
                selectGameId.value = seGameId
            }
        } else if (list.isNotEmpty()) {
            list.first().run {
                orderDetailInitial.value = OrderDetailInitial(
                    profit,
                    validBetAmount.toDouble(),
                    displayBetAmount,
                    currency,
                    selectDateType,
                    ticketStatusType,
                    orders,
                    contentList,
                    gameId
                )
                updateContentMenuList(contentList, gameId, updateBottom)
                selectGameId.value = gameId
            }
        } else {
            // With no records, contentList is empty as well, so the summary is zeroed and the menu
            // gets no items.
            orderDetailInitial.value = OrderDetailInitial(
                BigDecimal.ZERO,
                0.0,
                0.0,
                0,
                selectDateType,
                ticketStatusType,
                0,
                contentList,
                0,
            )
            // The list is empty here, so the menu is published with no items and index 0.
            updateContentMenuList(contentList, -1, updateBottom)
            selectGameId.value = -1
        }
    }

}
