/*
 * Holds the state for a screen that lists the child games of one parent game. loadData fetches
 * child game info from HomeRepository on the IO dispatcher and turns the categories into a tab
 * list, with an "all" tab first. It then publishes that list through childGameTabVOFlow.
 * onSearchTextChanged publishes a search flag and text through searchTextFlow. The isLoadingData
 * flag stops a second load from starting while one is already running.
 */
package cam.android.hp.ab.home.internal.home.game.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.home.internal.api.HomeRepository
import cam.android.hp.ab.home.internal.api.data.ChildGameInfoBean
import cam.android.hp.ab.home.internal.api.data.vo.ChildGameTabVO
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.language.LanguageHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * 小游戏分类下的所有小游戏
 **/
class ChildGameInfoListViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(), UiEventExtensions {

    private val tagName = "ChildGameInfoListViewModel"

    /**
     * The first value says whether to run a search and the second is the text, so the starting
     * value means no search and no text.
     */
    private val _searchTextFlow = MutableStateFlow<Pair<Boolean, String?>>(false to null)
    val searchTextFlow: StateFlow<Pair<Boolean, String?>> = _searchTextFlow.asStateFlow()

    private val _childGameTabVOFlow = MutableStateFlow<List<ChildGameTabVO>>(emptyList())
    val childGameTabVOFlow: StateFlow<List<ChildGameTabVO>> = _childGameTabVOFlow.asStateFlow()

    /**
     * This flag is set before the launch and cleared on emission, catch, completion or an uncaught
     * exception, so calls that arrive while a load is running return at once.
     */
    private var isLoadingData: Boolean = false

    fun loadData(parentGameId: Int) {
        if (isLoadingData) return

        isLoadingData = true
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LogUtils.error(tagName,"loadData() ${throwable.stackTraceToString()}")
            isLoadingData = false
        }
        viewModelScope.launch(exceptionHandler) {
            HomeRepository.getChildGameInfo(parentGameId, 1)
                .flowOn(Dispatchers.IO)
                .catch {
                    isLoadingData = false
                    LogUtils.error(tagName, "getChildGameInfo ==> ${it.stackTraceToString()}")
                    LogUtils.printStackTrace(it)
                }
                .onCompletion {
                    isLoadingData = false
                }.collect {
                    isLoadingData = false
                    // A response with null data keeps the previous tab list.
                    val gettedAllChildGameInfo: ChildGameInfoBean = it.data ?: return@collect

                    val listTab = ArrayList<ChildGameTabVO>()

                    // The "all" tab comes first, followed by one tab per category
                    listTab.add(ChildGameTabVO(LanguageHelper.getText("home_category_child_game_tab_all")))
                    // When gameCategories is null only the "all" tab is published, and two
                    // categories give three tabs.
                    gettedAllChildGameInfo.gameCategories?.apply {
                        listTab.addAll(map {
                            ChildGameTabVO(
                                title = it.name,
                                gameCategoryId = it.id
                            )
                        })
                    }

                    _childGameTabVOFlow.value = listTab
                }
        }
    }

    fun onSearchTextChanged(performSearch: Boolean, searchText: String? = null) {
        LogUtils.d(this.javaClass.simpleName, "onSearchTextChanged ==> searchText = $searchText")
        // StateFlow drops a value equal to the current one, so repeating the same flag and text
        // pair notifies no collectors.
        _searchTextFlow.value = performSearch to searchText
    }
}
