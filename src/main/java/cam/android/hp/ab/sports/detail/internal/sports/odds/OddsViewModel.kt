/*
 * Backs a match odds screen by exposing two boolean flows for the expand state and for pinned
 * (top) market changes, and by reading tabs, match-end status and market lists from
 * SportDetailRepository. toggleTop flips a market's pin in TopOddHelper on a background dispatcher
 * under a mutex, then flips topFlow to signal the change. getRootNodeList orders a tab's markets
 * so pinned ones come first.
 */
package cam.android.hp.ab.sports.detail.internal.sports.odds

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.sport.core.generic.match.detail.DetailOddTab
import cam.android.hp.sport.core.generic.match.detail.DetailOdds
import cam.android.hp.sport.core.generic.utils.TopOddHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class OddsViewModel(savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {

    override val savedStateHandle: SavedStateHandle = savedStateHandle

    private val _expandFlow = MutableStateFlow<Boolean>(true)
    val expandFlow: StateFlow<Boolean> = _expandFlow

    private val _topFlow = MutableStateFlow<Boolean>(true)
    val topFlow: StateFlow<Boolean> = _topFlow

    /**
     * Serializes the check-then-write on TopOddHelper so overlapping toggles cannot both read the
     * same pinned state.
     */
    private val mutex = Mutex()

    fun toggleTop(odd: DetailOdds, tab: DetailOddTab?) {
        // A null tab returns without touching the pin or topFlow.
        tab ?: return
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                mutex.withLock {
                    if (TopOddHelper.isTopOdd(odd.maketName)) {
                        TopOddHelper.deleteTopOdds(odd.maketName)
                        odd.isTop = false
                    } else {
                        TopOddHelper.putTopOdds(odd.maketName)
                        odd.isTop = true
                    }

                }
            }
            // Runs after the lock is released. Flipping the value rather than setting it ensures
            // each toggle emits, because StateFlow skips equal values.
            _topFlow.value = !_topFlow.value
        }

    }

    fun changeExpandStatus() {
        _expandFlow.value = !_expandFlow.value
    }

    fun tabVOChangeFlow(): StateFlow<Long?> = SportDetailRepository.tabVOChangeFlow

    fun tabs(): List<DetailOddTab> {
        return SportDetailRepository.sportDetailTabVOListFlow.value.orEmpty()
    }

    fun isMatchEnd(): Boolean {
        return SportDetailRepository.getSportDetail()?.matchVo?.isEnd ?: false
    }

    fun getRootNodeList(tab: DetailOddTab?): MutableList<DetailOdds> {
        TopOddHelper.getTopOdds_2()
        val sortedTopOdds = TopOddHelper.getTopOddsSortedByTime()

        // Example: A unpinned, B pinned at time index 1, C pinned at index 0 gives C, B, A. The
        // stable sort keeps unpinned markets in repository order.
        return SportDetailRepository.getRootNodeList(tab).sortedWith(
            compareBy<DetailOdds> {
                !it.isTop
            }.thenBy { odds ->
                if (odds.isTop) {
                    // A pinned market missing from the time list gets -1, which maps to
                    // Int.MAX_VALUE and places it after the other pinned markets.
                    sortedTopOdds.indexOfFirst { it.odd == odds.maketName }.takeIf { it >= 0 }
                        ?: Int.MAX_VALUE
                } else {
                    Int.MAX_VALUE
                }
            }
        ).toMutableList()
    }

}
