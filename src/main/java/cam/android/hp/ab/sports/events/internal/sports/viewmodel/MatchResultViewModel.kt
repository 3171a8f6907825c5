/*
 * Holds the results screen's selection state: the chosen sport with one of the last seven days,
 * plus the current tab index. It also keeps per-vendor expand flags and league lists, where slot 0
 * is written for FB and slot 1 for IM. selectedTabPosition chooses which slot getLeagueList and
 * expandStatus reflect. Any tab index other than 0 or 1 throws when indexing these lists.
 */
package cam.android.hp.ab.sports.events.internal.sports.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.MatchVO
import java.util.Calendar

class MatchResultViewModel : ViewModel() {

    var selectedTabPosition: Int = 0

    /**
     * Index 0 is today at midnight in the default time zone, and index 6 is six days earlier. Each
     * entry is cloned before the starter steps back a day. The list is built once, so it does not
     * advance if the ViewModel outlives midnight.
     */
    val prev7Days: List<Calendar> by lazy {
        ArrayList<Calendar>().apply {
            val starter = Calendar.getInstance()
            starter?.set(Calendar.HOUR_OF_DAY, 0)
            starter?.set(Calendar.MINUTE, 0)
            starter?.set(Calendar.SECOND, 0)
            starter?.set(Calendar.MILLISECOND, 0)
            for (i in 0..6) {
                add(starter?.clone() as Calendar)
                starter?.add(Calendar.DAY_OF_YEAR, -1)
            }
        }
    }

    private val defaultSelection = AppSportIdEnum.Soccer to prev7Days[0]
    private val _selection: MutableLiveData<Pair<AppSportIdEnum, Calendar>> = MutableLiveData(defaultSelection)
    val selection: LiveData<Pair<AppSportIdEnum, Calendar>> get() = _selection

    // 记录"展开"状态
    private val expand = mutableListOf(true, true)
    private val _expandStatus = MutableLiveData(true)
    val expandStatus: LiveData<Boolean> get() = _expandStatus

    // 记录联赛列表；分别记录 FB 和 IM 的联赛列表
    private val leagueList = mutableListOf(emptyList<MatchVO.LeagueVO>(), emptyList())

    fun setLeagueList(sportVendor: SportVendor, leagues: List<MatchVO.LeagueVO>) {
        when (sportVendor) {
            // Vendors other than FB and IM are ignored.
            SportVendor.FB -> leagueList[0] = leagues
            SportVendor.IM -> leagueList[1] = leagues
            else -> {}
        }
    }

    fun getLeagueList(): List<MatchVO.LeagueVO> {
        return leagueList[selectedTabPosition]
    }

    fun selectedAppSport(): AppSportIdEnum? {
        return _selection.value?.first
    }

    /**
     * index must be 0 or 1; expandStatus switches to that tab's stored flag.
     */
    fun resetSelection(index: Int) {
        selectedTabPosition = index
        _expandStatus.value = expand[index]
    }

    fun selectDate(calendar: Calendar) {
        // Replaces only the date and keeps the sport; this does nothing while the selection is
        // null.
        _selection.value = _selection.value?.copy(second = calendar)
    }

    fun selectSport(appSport: AppSportIdEnum) {
        // Changing sport resets the date to today.
        _selection.value = appSport to prev7Days[0]
    }

    fun setExpandStatus(sportVendor: SportVendor, expandStatus: Boolean) {
        when (sportVendor) {
            SportVendor.FB -> expand[0] = expandStatus
            SportVendor.IM -> expand[1] = expandStatus
            else -> {}
        }
        // Republishes the current tab's flag. If the other vendor was updated, the published value
        // stays the same.
        _expandStatus.value = expand[selectedTabPosition]
    }

}
