/*
 * Turns league lists into a grouped, letter-indexed filter list and publishes it through
 * viewStatus. Leagues come either from SportRepository in getLeagues or directly from setLeague,
 * and both save the raw list in cacheResp before calling buildUI. buildUI rebuilds the flat row
 * list and the sorted letter bar, which getLeagueFilterVOList, getIndexOfFirstLeagueLetter and
 * getLeagueSelectedCount then read. search filters cacheResp, so it only has leagues to show after
 * one of the two loaders has run.
 */
package cam.android.hp.ab.sports.events.internal.sports.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.getLanguageText
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.sports.events.internal.sports.model.SportLeagueFilterVO
import cam.android.hp.ab.sports.events.internal.sports.utils.Translator
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.request.AppLeaguesRequest

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

internal class FilterViewModel : ViewModel() {

    sealed class FilterViewStatus {
        class Succeed(
            val leagueFilterVOList: List<SportLeagueFilterVO>
        ) : FilterViewStatus()
        class Error(val error : String) : FilterViewStatus()
    }

    /**
     * Stays null until the first build or error. Succeed is a plain class compared by identity, so
     * every build emits a new value.
     */
    private val _viewStatus: MutableStateFlow<FilterViewStatus?> = MutableStateFlow(null)
    val viewStatus: StateFlow<FilterViewStatus?> = _viewStatus.asStateFlow()

    private val leagueFilterVOList = mutableListOf<SportLeagueFilterVO>()

    // 頂部的聯盟字母list
    private val _leagueLetterList = mutableListOf<String>()
    val leagueLetterList: List<String> get() = _leagueLetterList
    
    // 上一次呼叫API快取的聯盟資訊，非同步回來使用關鍵字搜尋以此cache list重新搜尋並呼叫buildUI()
    private val cacheResp = mutableListOf<MatchVO.LeagueVO>()
    
    fun getLeagues(sportId : AppSportIdEnum, matchType : AppMatchPlayTypeEnum, beginTime : Long?, endTime : Long?) {
        viewModelScope.launch {
            // The !! throws inside the coroutine if no vendor value is set yet.
            val vendor = sportVendor.value!!
            val languageType = SportSettingCache.getLanguageTypeEnum()
            val request = AppLeaguesRequest(
                sportId = sportId,
                type = matchType,
                beginTime = beginTime,
                endTime = endTime,
                sportVendor = vendor,
                languageTypeEnum = languageType
            )
            // If the repository returns null, the ?. chain does nothing and the status is left as
            // it was. A failure becomes Error, with an empty string when the exception has no
            // message.
            SportRepository.getOnSaleLeagueList(request)
                ?.catch { e -> _viewStatus.emit(FilterViewStatus.Error(e.message.orEmpty())) }
                ?.collect {
                    // A response with null data leaves both the cache and the shown list
                    // unchanged.
                    it.data?.let { data ->
                        cacheResp.clear()
                        cacheResp.addAll(data)
                        buildUI(data, "")
                    }
                }
        }
    }

    /**
     * Loads leagues that the caller already has, without a request, and resets the search in the
     * same way as getLeagues.
     */
    fun setLeague(leagueVOList : List<MatchVO.LeagueVO>) {
        cacheResp.clear()
        cacheResp.addAll(leagueVOList)
        buildUI(leagueVOList, "")
    }
   
    fun buildUI(leagueVOList : List<MatchVO.LeagueVO>, searchKey : String) {
            leagueFilterVOList.clear()
        
        // 整合星星和其他字母的聯盟列表
        val leagueContentVOList = leagueVOList.map {
            SportLeagueFilterVO.LetterVO.LeagueContentVO(
                leagueVO = it,
                firstLetter = Translator.getFirstLetterOrStar(it.name)
            )
        }

        // temp receives a header row the first time each letter is seen, placed just before that
        // letter's first league.
        val temp = mutableListOf<SportLeagueFilterVO.LetterVO>()
        val letterList = mutableListOf<String>()
        leagueContentVOList.forEach {
            if (letterList.contains(it.firstLetter).not()) {
                letterList.add(it.firstLetter)
                temp.add(SportLeagueFilterVO.LetterVO.LeagueLetterVO(it.firstLetter))
            }
            temp.add(it)
        }

        // The "all leagues" title row takes index 0 only when there are leagues and no search key.
        if (leagueContentVOList.isNotEmpty() && searchKey.isEmpty()) {
            // 有联赛且没有搜索才出全选按钮
            leagueFilterVOList.add(SportLeagueFilterVO.CategoryTitleVO(getLanguageText("all_leagues")))
        }
        _leagueLetterList.clear()
        letterList.sort()   // 字母排序
        _leagueLetterList.addAll(letterList)
        if(temp.size > 1) {
            // sortBy is stable, so headers stay before their leagues. For example, leagues A1, B1,
            // A2 give [A, A1, B, B1, A2], which sorts to [A, A1, A2, B, B1].
            temp.sortBy { it.firstLetter }
        }
        // 聯盟列表
        leagueFilterVOList.addAll(temp)
        // Succeed holds leagueFilterVOList itself, and the next build clears and refills that same
        // list in place.
        _viewStatus.update { FilterViewStatus.Succeed(leagueFilterVOList) }
    }

    fun getLeagueFilterVOList() : List<SportLeagueFilterVO.LetterVO.LeagueContentVO> {
        return leagueFilterVOList.filterIsInstance<SportLeagueFilterVO.LetterVO.LeagueContentVO>()
    }

    /**
     * The returned index counts the title row, so it is a position in the shown list. It is -1
     * when no header has that letter.
     */
    fun getIndexOfFirstLeagueLetter(letter : String) : Int {
        leagueFilterVOList.forEachIndexed { index, it ->
            if (it is SportLeagueFilterVO.LetterVO.LeagueLetterVO) {
                if (it.firstLetter == letter) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Counts leagues whose isSelected flag is set, ignoring header and title rows.
     */
    fun getLeagueSelectedCount(): Int {
        return leagueFilterVOList.filterIsInstance<SportLeagueFilterVO.LetterVO.LeagueContentVO>().filter { it.leagueVO.isSelected }.size
    }

       // 以快取的聯盟列表做關鍵字過濾並重建UI
       fun search(searchKey: String) {
        // An empty key rebuilds from the whole cache, which brings the title row back.
        if (searchKey.isEmpty()) {
            buildUI(cacheResp, searchKey)
        } else {
            // 搜尋邏輯
            val filterLeague = cacheResp.filter {
                // The match ignores case, so "cup" matches "World Cup".
                it.name.contains(searchKey.toString(), true)
            }.toMutableList()
            buildUI(filterLeague, searchKey)
        }
    }
}
