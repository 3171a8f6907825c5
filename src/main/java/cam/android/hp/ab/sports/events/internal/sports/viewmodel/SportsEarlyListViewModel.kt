/*
 * Supplies the day tabs of the early list as a StateFlow of DayLeagueVO. For vendor SB,
 * getMatchCount builds the tabs locally from the calendar; for any other vendor it fetches day
 * counts from the repository. Both paths put an entry with beginTime 0 and count 0 ahead of the
 * day entries. isLoadingMatchCount stops fetches from overlapping.
 */
package cam.android.hp.ab.sports.events.internal.sports.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.match.MatchCountVO
import cam.android.hp.sport.core.generic.match.MatchCountVO.DayLeagueVO
import cam.android.hp.sport.core.generic.request.AppMatchCountRequest
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SportsEarlyListViewModel(override val savedStateHandle: SavedStateHandle) : SportsListViewModel(savedStateHandle) {
	private val tagName: String = "SportsEarlyListViewModel"
	private val matchCountDays: Int = 7
	private var isLoadingMatchCount = false
	private val _dayLeagueVOListFlow = MutableStateFlow<List<DayLeagueVO>>(emptyList())
	val dayLeagueVOListFlow: StateFlow<List<DayLeagueVO>> = _dayLeagueVOListFlow

	fun getMatchCount() {
		// For SB the tabs are computed on the device without counts; other vendors query the
		// server.
		if(sportVendor.value == SportVendor.SB){ //SB 就8个tab
			_dayLeagueVOListFlow.value = create8DaysTabs();
		}else{
			fetchDaysTabs()
		}

	}

	private fun fetchDaysTabs() {
		// A call made while a fetch is in flight is ignored. The flag is reset on error or on a
		// response.
		if (isLoadingMatchCount) return
		isLoadingMatchCount = true
		// Asks for counts over matchCountDays (7) days, using the device's time zone id.
		SportRepository.getMatchCount(
			AppMatchCountRequest(
				matchCountDays,
				matchListRequest.sportIdEnum,
				TimeZone.getDefault().id,
				sportVendor.value!!,
				SportSettingCache.languageTypeEnum,
			)
		)?.catch { err ->
			isLoadingMatchCount = false
			LogUtils.error(tagName, "getMatchCount error ==> ${err.stackTraceToString()}")
		}?.onEach { respVO: BaseResponse<MatchCountVO>? ->
			isLoadingMatchCount = false
			// A null response or null data leaves the current tabs unchanged.
			respVO?.data?.let {
				val list = mutableListOf<DayLeagueVO>()
				list.add(DayLeagueVO(beginTime = 0L, count = 0))
				list.addAll(it.dayLeagueVOList)
				// The optional extra entry is appended last, after the per-day entries.
				it.otherDayLeagueVO?.run { list.add(this) }
				_dayLeagueVOListFlow.value = list
			}
		}?.launchIn(viewModelScope)
	}
	//8天的tab 从1号开始算 1号-7号 +  8号+
	private fun create8DaysTabs(): MutableList<DayLeagueVO> {
		// 生成8天
		val list= mutableListOf<DayLeagueVO>()
		// 生成早盘
		list.add(DayLeagueVO(beginTime = 0L, count = 0))
		// Starts at today's local midnight and then moves one day ahead, so the first day tab is
		// tomorrow. For example, on the 1st the loop yields the 2nd to the 8th, each with count
		// -1.
		val calendar = Calendar.getInstance()
		calendar.set(Calendar.HOUR_OF_DAY, 0)
		calendar.set(Calendar.MINUTE, 0)
		calendar.set(Calendar.SECOND, 0)
		calendar.set(Calendar.MILLISECOND, 0)
		calendar.add(Calendar.DAY_OF_MONTH, 1)
		for (i in 0 until matchCountDays){
			list.add(DayLeagueVO(beginTime = calendar.timeInMillis, count = -1))
			calendar.add(Calendar.DAY_OF_MONTH, 1)
		}
		// After the loop the calendar sits eight days past today's midnight, which is where the
		// final isOther tab begins.
		list.add(DayLeagueVO(beginTime = calendar.time.time, count = -1,isOther = true))
		return list
	}
}
