/*
 * Keeps a separate list of recently visited games for each parent game, saved in common MMKV
 * storage and exposed as a StateFlow. loadFromStorage reads the saved list, asks HomeRepository
 * for current data on those ids, then publishes and saves the filtered result. refresh clears the
 * loaded flag so this runs again. visitedGame updates the list in memory and in storage at once.
 */
package cam.android.hp.ab.home.internal.home.storage

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.MMKVManager
import cam.android.hp.ab.home.internal.api.HomeRepository
import cam.android.hp.ab.home.internal.api.data.GameInfoBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal class VisitedGameStorage() {
    private val storage = MMKVManager.commonStorage

    /**
     * For example, parent id 12 gives "KEY_RECENTLY_VISITED_GAMES_12", so each parent game has its
     * own list.
     */
    private fun key(parentGameId: Int) = "$KEY_RECENTLY_VISITED_GAMES${'_'}${parentGameId}"

    private val _visitedGames = MutableStateFlow<List<GameInfoBean>>(emptyList())
    val visitedGames: StateFlow<List<GameInfoBean>> = _visitedGames

    private var isLoaded = false
    fun loadFromStorage(parentGameId: Int, viewModelScope: CoroutineScope) {
        // isLoaded becomes true only when the request completes, so calls made before then start
        // another request; with nothing saved it stays false.
        if (isLoaded.not()) {
            storage.getParcelable(key(parentGameId), GameInfoBeanListWrapper::class.java)?.let { localVisitedGames ->
                HomeRepository.getGameByIds(localVisitedGames.games.map { it.id.toString() })
                    .catch {
                        LogUtils.printStackTrace(it)
                    }
                    .onCompletion {
                        isLoaded = true
                    }
                    .onEach { response ->
                        response.data?.let { updatedGameList ->
                            // Keep the stored order, dropping games that are gone or no longer in status 0
                            val newVisitedGames = localVisitedGames.games.mapNotNull { local ->
                                updatedGameList.find {
                                    // Example: saved ids [5, 8, 2], the server returns 8 with
                                    // status 0 and 5 with status 1, and the result is [8].
                                    it.id == local.id && it.status == 0
                                }
                            }
                            _visitedGames.value = newVisitedGames
                            saveToLocal(parentGameId, newVisitedGames)
                        }
                    }
                    .launchIn(viewModelScope)
            }
        }
    }

    fun refresh(parentGameId: Int, viewModelScope: CoroutineScope) {
        isLoaded = false
        loadFromStorage(parentGameId, viewModelScope)
    }

    // Puts the game first, removes older entries with the same id and keeps at most three
    fun visitedGame(parentGameId: Int, infoBean: GameInfoBean) {
        val newVisitedGames = listOf(infoBean)
            .plus(visitedGames.value.filter { it.id != infoBean.id })
            .take(3)
        _visitedGames.value = newVisitedGames
        saveToLocal(parentGameId, newVisitedGames)
    }

    fun saveToLocal(parentGameId: Int, infoBeanList: List<GameInfoBean>) {
        storage.put(key(parentGameId), GameInfoBeanListWrapper(infoBeanList))
    }
}

private const val KEY_RECENTLY_VISITED_GAMES = "KEY_RECENTLY_VISITED_GAMES"
