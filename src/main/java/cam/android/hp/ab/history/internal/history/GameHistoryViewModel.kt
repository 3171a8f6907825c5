/*
 * Loads game bet records through the order repository, keeps them in LiveData for the page, and
 * turns one record plus the page's filters into the argument object for the order detail screen.
 * getGameOrderList fills gameList, and transformOrderDetailInitial later reads gameList to build
 * its icon list, so that list only has entries after a load has succeeded.
 */
package cam.android.hp.ab.history.internal.history

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.history.internal.data.DaySelectType
import cam.android.hp.ab.history.internal.data.OrderDetailInitial
import cam.android.hp.ab.history.internal.data.TicketStatusType
import cam.android.hp.ab.history.internal.source.OrderRepository
import cam.android.hp.ab.history.internal.source.model.GameOrderReq
import cam.android.hp.ab.history.internal.source.model.Record
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

/**
 * 游戏 注单
 */
class GameHistoryViewModel(override val savedStateHandle: SavedStateHandle) :
    ViewModel(), UiEventExtensions {
    val gameList = MediatorLiveData<List<Record>>() // 游戏 列表
    val timeType = MediatorLiveData<Int>() // 选择时间
    val isSettle = MediatorLiveData<Boolean>(false) // 订单状态
    val loadFailed = MediatorLiveData<Throwable>() // 加载失败

    fun transformOrderDetailInitial(
        data: Record,
        selectDateType: DaySelectType,
        ticketStatusType: TicketStatusType
    ): OrderDetailInitial {
        // Pairs each loaded game's id with its logo, using an empty string when the logo is null;
        // with no loaded list yet this stays empty.
        val totalGameTypeList = arrayListOf<Pair<Int, String>>().apply {
            gameList.value?.forEach {
                add(Pair(it.gameId, it.logo.orEmpty()))
            }
        }
        return OrderDetailInitial(
            profit = data.profit,
            validAmount = data.validBetAmount.toDouble(),
            betAmount = data.displayBetAmount,
            currency = data.currency,
            dateType = selectDateType,
            statusType = ticketStatusType,
            orders = data.orders,
            gameIconList = totalGameTypeList,
            startGameId = data.gameId
        )
    }

    fun getGameOrderList(gameOrderReq: GameOrderReq) {
        // The loading dialog appears on subscribe and doFinally hides it after success or error;
        // AutoDispose ties the subscription to viewModelScope, so it is dropped when the ViewModel
        // is cleared.
        OrderRepository.getGameOrderList(gameOrderReq)
            .doOnSubscribe {
                showLoadingDialog()
            }.doFinally {
                hideLoadingDialog()
            }.doOnError {
                it.message?.let { msg -> showToast(msg) }
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // A null response or null data posts nothing; records with gameId 1, 2 or 2798 are
                // removed, so a response with ids 1, 5 and 2798 leaves only 5.
                it?.data?.let { data ->
                    val list = data.filter { item ->
                        item.gameId !in listOf(1, 2, 2798) // 过滤掉下面的数据
                    }
                    gameList.postValue(list)
                }
            }, {
                // The toast and the dialog are handled above; this lets the page end its refresh.
                loadFailed.postValue(it)
            })
    }
}
