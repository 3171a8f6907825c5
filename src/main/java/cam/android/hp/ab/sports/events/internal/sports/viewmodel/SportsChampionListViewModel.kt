/*
 * Loads the champion league list for a sport and turns it into an alphabetical list in which each
 * first letter has a header followed by that letter's leagues, then publishes it as a succeeded
 * view status. getMatchList moves the page counter and sets the order on the shared
 * matchListRequest, while looperGetMatchList reuses that request unchanged. Both go through
 * realGetMatchList, and the isLoadingData flag lets only one request run at a time. The built list
 * and letterList stay in fields so getIndexOfFirstLeagueLetter can map a letter to a list
 * position.
 */
package cam.android.hp.ab.sports.events.internal.sports.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.sports.events.internal.sports.model.ChampionSportVO
import cam.android.hp.ab.sports.events.internal.sports.utils.Translator
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.request.AppChampionsListRequest
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class SportsChampionListViewModel(override val savedStateHandle: SavedStateHandle) :
	BaseSportsListViewModel(savedStateHandle) {
	/** 联赛字母 */
	val letterList = mutableListOf<String>()

	/**
	 * This list is cleared and refilled on each successful load, and this same instance is passed
	 * in SucceedChampion, so any holder of the status sees the refilled contents.
	 */
	private val championSportVOList = mutableListOf<ChampionSportVO>()

	override fun getMatchList(isRefresh: Boolean, orderBy: AppMatchGetListOrderByType, forceRefresh: Boolean) {
		matchListRequest.also { requestVO ->
			if (isRefresh) {
				// A refresh steps the page down and clamps it at 1: a current of 1 becomes 0 and
				// is then reset to 1.
				requestVO.current--
				if (requestVO.current <= 1) requestVO.current = 1
			} else {
				requestVO.current++
			}
			requestVO.orderByEnum = orderBy

			// isLooper is false here, which marks this as a paged load in the success status and
			// the log.
			realGetMatchList(requestVO, false)
		}
	}

	override fun looperGetMatchList() {
		realGetMatchList(matchListRequest, true)
	}

	private fun realGetMatchList(matchListRequest: AppMatchListRequest, isLooper: Boolean) {
		// A call made while a request is in flight is dropped, not queued. The flag is cleared
		// again in catch, onEach and onCompletion.
		if (isLoadingData) {
			//正在请求上一次的数据
			return
		}
		isLoadingData = true
		matchListRequest.languageTypeEnum = SportSettingCache.languageTypeEnum
		// The vendor value and sportIdEnum are asserted non-null, so calling this before they are
		// set throws.
		matchListRequest.sportVendor = sportVendor.value!!
		// The champions request takes only the sport id, vendor, language and league ids, so the
		// page and order set on matchListRequest are not sent.
		SportRepository
			.getChampions(
				AppChampionsListRequest(
					matchListRequest.sportIdEnum!!,
					sportVendor.value!!,
					SportSettingCache.languageTypeEnum,
					matchListRequest.leagueIds
				)
			)?.catch { err ->
				isLoadingData = false
				LogUtils.error(this, "champion getMatchList() error = ${err.message}")
				// On error the previous lists are kept and only the status changes.
				viewStatusMutableStateFlow.value = ViewStatus.Error()
			}?.onCompletion {
				// This also clears the flag when the flow is cancelled, for example when
				// viewModelScope ends.
				isLoadingData = false
			}?.onEach { recommendedList ->
				isLoadingData = false
				//获取列表成功
				//整理列表数据
				val championSportVOListTmp = mutableListOf<ChampionSportVO>()
				val letterListTmp = mutableListOf<String>()
				// Grouping and sorting fill only the temporary lists, so the fields change in one
				// step after this block returns.
				withContext(Dispatchers.Default) {
					if (recommendedList.isNotEmpty()) {
						val contentVOList = recommendedList.map { ChampionSportVO.ContentVO(letter = Translator.getFirstLetterOrStar(it.leagueName), matchVO = it) }
						//塞入头
						// One header is added per distinct letter, ahead of the first league with
						// that letter. The stable sortBy then keeps each header before its
						// leagues. For example, "Bx", "Ax", "By" gives [B, Bx, A, Ax, By], which
						// sorts to [A, Ax, B, Bx, By].
						contentVOList.forEach {
							if (!letterListTmp.contains(it.letter)) {
								//如果没有塞入，则表示该字母未添加到头部，故添加
								letterListTmp.add(it.letter)
								championSportVOListTmp.add(ChampionSportVO.LetterHeaderVO(letter = it.letter))
							}
							championSportVOListTmp.add(it)
						}
						// Both letterList and the item list are ordered by the same letter string,
						// so the index letters line up with the header order.
						letterListTmp.sort()
						//对championSportVOListTmp按字母排序
						if (championSportVOListTmp.size > 1) {
							//大于一个才排序
							championSportVOListTmp.sortBy { it.letter }
						}
					}
				}
				//清空列表
				championSportVOList.clear()
				championSportVOList.addAll(championSportVOListTmp)
				// An empty result clears the item list but keeps the letters from the previous
				// load.
				if (letterListTmp.isNotEmpty()) {
					letterList.clear()
					letterList.addAll(letterListTmp)
				}
				// This is fixed at true, so every load reports that there are no further pages.
				val noMoreData: Boolean = true
				LogUtils.d(javaClass.simpleName, "interval champion getMatchList ==> size = ${recommendedList.size}, noMoreData = $noMoreData, isLooper = $isLooper")
				viewStatusMutableStateFlow.value = ViewStatus.Succeed.SucceedChampion(isLooper, noMoreData, championSportVOList)
			}?.launchIn(viewModelScope)
	}

	/**
	 * Returns the position of the header for the letter, or -1 if there is none. For example, [A,
	 * Ax, B, Bx] with "B" gives 2.
	 */
	fun getIndexOfFirstLeagueLetter(letter: String): Int {
		championSportVOList.forEachIndexed { index, championSportVO ->
			if (championSportVO is ChampionSportVO.LetterHeaderVO && championSportVO.letter == letter) {
				return index
			}
		}
		return -1
	}
}
