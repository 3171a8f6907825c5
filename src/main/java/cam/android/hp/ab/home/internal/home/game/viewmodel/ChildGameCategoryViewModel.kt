/*
 * Loads paged child game lists for one parent game from HomeRepository into a private status flow,
 * and exposes a combined flow that puts the stored recently visited games in front of refreshed
 * results. Each loadData call runs one repository flow in viewModelScope, guarded by a busy flag
 * and a page counter that later calls share. VisitedGameStorage is loaded when parentGameId is
 * set, refreshed on each refresh load, and written by visitGame, so parentGameId should be set
 * before visitGame is called.
 */
package cam.android.hp.ab.home.internal.home.game.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.extension.safeZero
import cam.android.hp.ab.home.internal.api.HomeRepository
import cam.android.hp.ab.home.internal.api.data.GameInfoBean
import cam.android.hp.ab.home.internal.api.data.GameMenuTitle
import cam.android.hp.ab.home.internal.home.storage.VisitedGameStorage
import cam.android.hp.framework.viewmodel.UiEventExtensions

import com.chad.library.adapter.base.entity.SectionEntity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

internal class ChildGameCategoryViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {
    private val tagName = "ChildGameCategoryViewModel"
    private val visitedGameStorage = VisitedGameStorage()

    /**
     * Assigning this, even to the same id, reloads the visited games for that parent from storage.
     */
    var parentGameId: Int = -1
        set(value) {
            field = value
            visitedGameStorage.loadFromStorage(parentGameId = value, viewModelScope = viewModelScope)
        }

    internal sealed class ViewStatus {
        object None : ViewStatus()
        data class Succeed(
            val noMoreData: Boolean,
            val isRefresh: Boolean,
            val list: List<SectionEntity>?,
            val timestamp: Long = System.currentTimeMillis(),
        ) : ViewStatus()

        class Error(
            time: Long = System.currentTimeMillis(),
        ) : ViewStatus()
    }

    private val _viewStatusStateFlow = MutableStateFlow<ViewStatus>(ViewStatus.None)

    // On a refreshed result, the recently visited games are put in front of the loaded list.
    val viewStatusStateFlow: StateFlow<ViewStatus> =
        combine(
            _viewStatusStateFlow,
            visitedGameStorage.visitedGames,
        ) { source, visited ->
            if (source is ViewStatus.Succeed && visited.isNotEmpty()) {
                // Only refreshed results get the visited section, so load-more pages pass through
                // unchanged and the visited games appear once, at the top of the list.
                if (source.isRefresh) {
                    visited.forEach { item -> item.initLocalData() }
                    val list = mutableListOf<SectionEntity>(GameMenuTitle("最近游戏"))
                    list.addAll(visited)
                    list.addAll(source.list ?: emptyList())
                    source.copy(list = list)
                } else {
                    source
                }
            } else {
                source
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ViewStatus.None,
        )

    /**
     * Page number sent to the repository: refresh resets it to 1 and each load-more adds one, so
     * after pages 1 and 2 the next load-more asks for page 3.
     */
    private var current = 1
    private var isLoadingData = false
    fun loadData(
        isRefresh: Boolean,
        parentGameId: Int,
        gameCategoryId: Int? = null,
        gameName: String? = null,
    ) {
        // A call made while a request is in flight is dropped, not queued; the flag is cleared in
        // catch, onCompletion and onEach.
        if (isLoadingData) return
        isLoadingData = true

        if (isRefresh) {
            current = 1
            visitedGameStorage.refresh(parentGameId, viewModelScope)
        } else {
            ++current
        }

        HomeRepository
            .getChildGameInfo(
                parentGameId = parentGameId,
                current = current,
                gameCategoryId = gameCategoryId,
                gameName = gameName,
            )
            .catch { throwable ->
                isLoadingData = false
                // A failed load-more moves the counter back, so the next attempt asks for the same
                // page again.
                if (!isRefresh) --current
                LogUtils.error(tagName, "getChildGameInfo ==> ${throwable.stackTraceToString()}")
                LogUtils.printStackTrace(throwable)
                _viewStatusStateFlow.value = ViewStatus.Error()
            }.onCompletion {
                isLoadingData = false
            }.onEach { response ->
                isLoadingData = false
                response.data?.let { list ->
                    val noMoreData =
                        list.records?.size.safeZero < list.size
                    // A blank or null gameName gets the plain title row; a search gets a title
                    // that also carries the record count and the search key.
                    val mutableList: MutableList<SectionEntity> = if (gameName.isNullOrEmpty()) {
                        mutableListOf(GameMenuTitle(titleName = "所有游戏"))
                    } else {
                        mutableListOf(
                            GameMenuTitle(
                                titleName = "搜索结果",
                                count = list.records?.size,
                                searchKey = gameName,
                            ),
                        )
                    }

                    // Only page 1 gets a title row in front of its records; later pages hold just
                    // the new records, which the receiver is left to append.
                    val listTemp = if (current == 1) {
                        mutableList.addAll(list.records?.toList() ?: emptyList())
                        ViewStatus.Succeed(
                            noMoreData = noMoreData,
                            isRefresh = isRefresh,
                            list = mutableList,
                        )
                    } else {
                        ViewStatus.Succeed(
                            noMoreData = noMoreData,
                            isRefresh = isRefresh,
                            list = list.records,
                        )
                    }
                    _viewStatusStateFlow.value = listTemp
                }
            }.launchIn(viewModelScope)
    }

    fun visitGame(infoBean: GameInfoBean) {
        // Uses the parentGameId property, not the id last passed to loadData.
        visitedGameStorage.visitedGame(parentGameId = parentGameId, infoBean = infoBean)
    }
}
