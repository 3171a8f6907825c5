/*
 * Holds the bet slip state that IMPendingBetCar fills: a multiple-mode flag, plus the combo and
 * single bet lists as LiveData. Helpers attach place-bet results and stakes to the items in those
 * lists.
 */
package cam.android.hp.sport.core.generic.betcat

import androidx.lifecycle.MutableLiveData
import cam.android.hp.sport.core.generic.bet.AppBetInfoBean
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse

abstract class IPendingBetCar {
    var isMultiple: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 注单串关列表
     */
    val multipleBets = MutableLiveData<List<AppBetInfoBean>>()

    /**
     * 注单单关列表
     */
    val eventBets = MutableLiveData<List<AppMarketPendingBet>>()

    val update = MutableLiveData<String>()

    /**
     * 是否选择了串关
     */
    fun isMultipleSelected(): Boolean = isMultiple.value == true

    /**
     * In single mode, only the first single bet gets the first result. In combo mode, results are
     * matched by index, and a short or null response sets the remaining results to null. Nothing
     * is reposted.
     */
    fun updateBetResult(isSingle: Boolean, response: List<PlaceBetResultResponse>?) {
        if (isSingle) {
            eventBets.value?.getOrNull(0)?.betResult = response?.getOrNull(0)
        } else {
            multipleBets.value?.forEachIndexed { index, appBetInfoBean ->
                appBetInfoBean.betResult = response?.getOrNull(index)
            }
        }

    }

    /**
     * Single bets are searched first. An id found in neither list changes nothing.
     */
    fun updateBetResult(betId: String, betResult: PlaceBetResultResponse) {
        val singleBet = eventBets.value?.firstOrNull { it.betResult?.betId == betId }
        if (singleBet != null) {
            singleBet.betResult = betResult
        } else {
            multipleBets.value?.firstOrNull { it.betResult?.betId == betId }?.betResult = betResult

        }
    }

    fun hasMultipleChange(
        old: List<AppBetInfoBean>,
        new: List<AppBetInfoBean>
    ) = old.size != new.size || old.zip(new).any {
        it.first != it.second
    }

    fun setMultipleInvestAmount(position: Int, investAmount: String) {
        // Edits a copy and sets it, so observers get a new list instance. setValue must run on the
        // main thread, and an out-of-range position just resets the same items.
        val items = (multipleBets.value?.toMutableList() ?: mutableListOf())
        items.getOrNull(position)?.investAmount = investAmount
        multipleBets.value = items
    }
}
