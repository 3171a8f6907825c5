/*
 * Loads match results for the request in params and exposes them as LiveData for a results screen.
 * fetchData sets the state to loading and asks the router service to log in for the request's
 * vendor. In the callback passed to that login call, it collects the repository flow in
 * viewModelScope. Each emission becomes one parent node per league, each holding its matches as
 * child nodes, plus a league list with per-league match counts. viewState ends at error, empty or
 * content depending on the outcome. collapseAll and checkExpandStatus keep expandStatus in step
 * with the nodes' isExpanded flags.
 */
package cam.android.hp.ab.sports.events.internal.sports.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.ab.sports.events.internal.sports.model.MatchResultNode
import cam.android.hp.ab.sports.events.internal.sports.model.SportFirstNode
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MatchResultListViewModel : ViewModel() {

    /**
     * Must be set before fetchData; while it is null, fetchData returns without touching any
     * state.
     */
    var params: AppMatchListRequest? = null

    // 记录"展开"状态
    private val _expandStatus = MutableLiveData(true)
    val expandStatus: LiveData<Boolean> get() = _expandStatus

    /**
     * Rebuilt only by unfiltered fetches, errors and empty results, so a fetch with leagueIds
     * leaves the list from an earlier fetch in place.
     */
    internal val _leaguesList: MutableLiveData<List<MatchVO.LeagueVO>> = MutableLiveData()
    val leagueList: LiveData<List<MatchVO.LeagueVO>> get() = _leaguesList

    // 0: loading, 1: error, 2: empty, 3: content
    internal val _viewState: MutableLiveData<Int> = MutableLiveData()
    val viewState: LiveData<Int> = _viewState

    internal val _matchResultList: MutableLiveData<List<SportFirstNode>> = MutableLiveData()
    val matchResultList: LiveData<List<SportFirstNode>> = _matchResultList

    /**
     * Holds the collection of the latest repository flow, so a new fetch cancels it and an earlier
     * request's emissions stop reaching the LiveData.
     */
    private var currentJob: Job? = null

    fun fetchData() {
        val params = params ?: return
        _viewState.value = 0
        // A new fetch resets the shared toggle to expanded before any nodes arrive.
        _expandStatus.value = true

        HPRouter.service(ISportsEventsRouter::class.java)
            .loginSport(params.sportVendor, viewModelScope) {
                currentJob?.cancel()
                // If getMatchResult returns null, the safe calls skip collection entirely,
                // currentJob becomes null and viewState stays at loading.
                currentJob = SportRepository.getMatchResult(params.sportVendor, params)
                    ?.catch { throwable ->
                        LogUtils.exception("getMatchResult", params.sportVendor.sportVendor, throwable)
                        // On a flow error the league list is also cleared, so a filter list from
                        // an earlier fetch is not shown alongside the error.
                        _viewState.value = 1
                        _leaguesList.value = emptyList()
                    }
                    ?.onEach { disposableResult ->
                        val data = disposableResult.data
                        // Null and empty data both lead to the empty state.
                        if (!data.isNullOrEmpty()) {
                            _viewState.value = 3
                            // groupBy keeps keys in order of first appearance. For leagues A, A, B
                            // this gives two nodes: A has two children, with only the second
                            // flagged as last, and B has one child flagged as last. Matches
                            // without a leagueVO form one node with empty title, icon and id.
                            _matchResultList.value = data
                                .groupBy { it.leagueVO?.id }
                                .map { (_, matches) ->
                                    val leagueVO = matches.firstOrNull()?.leagueVO
                                    SportFirstNode(
                                        title = leagueVO?.name ?: "",
                                        icon = leagueVO?.logoUrl ?: "",
                                        leagueId = leagueVO?.id ?: "",
                                    ).apply {
                                        matches.forEachIndexed { index, matchResult ->
                                            childNode.add(
                                                MatchResultNode(matchResult, index == matches.size - 1)
                                            )
                                        }
                                    }
                                }

                            if (params.leagueIds.isNullOrEmpty()) {
                                // Each league is copied with matchCount set to its group size, so
                                // A, A, B gives A=2 and B=1. The group with a null leagueVO is
                                // dropped by filterNotNull.
                                _leaguesList.value = data
                                    .groupBy { it.leagueVO?.id }
                                    .map { (_, leagues) ->
                                        leagues.firstOrNull()?.leagueVO?.copy(matchCount = leagues.size)
                                    }
                                    .filterNotNull()
                            }
                        } else {
                            _viewState.value = 2
                            _leaguesList.value = emptyList()
                        }
                    }?.launchIn(viewModelScope)
            }
    }

    /**
     * This acts as a toggle. If expandStatus is true, every node is collapsed; otherwise every
     * node is expanded. The nodes are mutated in place, and toList hands observers a new list
     * instance.
     */
    fun collapseAll() {
        val shouldExpand = _expandStatus.value != true
        _matchResultList.value = _matchResultList.value?.onEach { it.isExpanded = shouldExpand }?.toList()
        _expandStatus.value = shouldExpand
    }

    /**
     * Reports expanded only when every node is expanded. With no list or an empty list, it reports
     * true.
     */
    fun checkExpandStatus() {
        val status = _matchResultList.value?.all { it.isExpanded } ?: true
        _expandStatus.value = status
    }
}
