/*
 * Keeps a pending bet slip for each sport vendor and routes every call through getSportCar to that
 * vendor's IPendingBetCar object, which holds the LiveData for bets, multiple bets, the multiple
 * flag and an update signal. Adding, deleting and clearing each build a new list, assign it to the
 * vendor's bet LiveData and post an update signal. Assigning LiveData values directly means these
 * calls must run on the main thread.
 */
package cam.android.hp.sport.core.generic.betcat

import androidx.lifecycle.MutableLiveData

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppBetInfoBean
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet

object PendingBetCar {

    fun addOrReplaceBet(
            bet: AppMarketPendingBet,
            sportType: SportVendor,
            onSuccess: () -> Unit,
            onError: (String) -> Unit
    ) {
        // Acts as a toggle: if a bet with the same id is already on the slip, it is removed and
        // success is reported, so adding the same bet twice takes it off.
        if (hasPendingBets(bet, sportType)) {
            delete(bet, sportType)
            onSuccess.invoke()
            return
        }
        // Copies the current list without any bet on the same match, play and market, so a new
        // pick replaces the old one in that market. A null list counts as empty.
        val canAddEventBean = getEventBets(sportType)?.filter {
            !(it.matchId == bet.matchId && it.playId == bet.playId && it.marketId == bet.marketId)
        }?.toMutableList() ?: mutableListOf()
        canAddEventBean.add(bet)
        // The limit is checked after adding. With 10 bets in other markets the new one makes 11
        // and is rejected, leaving the slip unchanged. Replacing within a market keeps the count
        // at 10 and is accepted.
        if (canAddEventBean.size > 10) {
            onError.invoke("超过可投注上限")
            return
        }

        setUpdate(sportType)
        getBetsLiveData(sportType).value = canAddEventBean
        onSuccess.invoke()
    }

    /**
     * 是否有此投注项
     */
    fun hasPendingBets(
            eventBean: AppMarketPendingBet,
            sportType: SportVendor,
    ): Boolean {
        return hasPendingBets(eventBean.id, sportType)
    }

    /**
     * 是否有此投注项
     */
    fun hasPendingBets(
            id: String,
            sportType: SportVendor,
    ): Boolean {
        // Matches by id only. With no list yet, the result is false.
        return getEventBets(sportType)?.any {
            it.id == id
        } ?: false
    }

    /**
     * 删除某个投注项目
     */
    fun delete(
            betEventBean: AppMarketPendingBet,
            sportType: SportVendor,
    ) {
        delete(betEventBean.id, sportType)
    }

    fun delete(
            id: String,
            sportType: SportVendor,
    ) {
        // Keeps the last bet whose id matches. If none matches, nothing changes and no update is
        // posted.
        var findEventBean: AppMarketPendingBet? = null
        getEventBets(sportType)?.forEach {
            if (it.id == id) findEventBean = it
        }
        findEventBean?.let { eventBean ->
            val deleteItems = arrayListOf<AppMarketPendingBet>()
            // remove
            getEventBets(sportType)?.let { deleteItems.addAll(it) }
            // Works on a fresh copy, so the list that observers already hold is not mutated.
            deleteItems.remove(eventBean)

            // DB：恢复同队投注项的串关状态
            if (sportType == SportVendor.DB) {
                // Remaining bets whose mhid or maid equals either the mhid or maid of the removed
                // bet get isCanMultiple reset from isDbCanMultiple.
                getSameTeamEvents(deleteItems, eventBean).forEach {
                    it.isCanMultiple = it.isDbCanMultiple
                }
            }

            // update
            checkMultiple(sportType, deleteItems)
            setUpdate(sportType)
            getBetsLiveData(sportType).value = deleteItems
        }
    }

    private fun checkMultiple(
            sportType: SportVendor,
            result: List<AppMarketPendingBet>
    ) {
        // The flag follows list emptiness, so deleting the last bet turns it off.
        getSportCar(sportType).isMultiple.value = result.isNotEmpty()
    }

    private fun getSameTeamEvents(
            eventList: List<AppMarketPendingBet>,
            eventBean: AppMarketPendingBet
    ) = eventList.filter {
        it.mhid == eventBean.mhid ||
                it.mhid == eventBean.maid ||
                it.maid == eventBean.maid ||
                it.maid == eventBean.mhid
    }

    public fun getBetsLiveData(sportType: SportVendor): MutableLiveData<List<AppMarketPendingBet>> {
        return getSportCar(sportType).eventBets
    }

    fun getEventBets(sportType: SportVendor): List<AppMarketPendingBet>? {
        return getSportCar(sportType).eventBets.value
    }

    fun count(sportType: SportVendor): Int {
        return getEventBets(sportType)?.size ?: 0
    }

    /**
     * Covers the four vendors handled by getSportCar.
     */
    fun clearAll() {
        clear(SportVendor.FB)
        clear(SportVendor.DB)
        clear(SportVendor.IM)
        clear(SportVendor.SB)
    }

    /**
     * Resets all three values and signals observers.
     */
    fun clear(sportType: SportVendor) {
        getSportCar(sportType).multipleBets.value = emptyList()
        getSportCar(sportType).eventBets.value = emptyList()
        getSportCar(sportType).isMultiple.value = false
        setUpdate(sportType)
    }

    fun getMultipleBets(
            sportType: SportVendor,
    ): List<AppBetInfoBean>? {
        return getSportCar(sportType).multipleBets.value
    }

    fun getMultipleLiveData(sportType: SportVendor): MutableLiveData<List<AppBetInfoBean>> {
        return getSportCar(sportType).multipleBets
    }

    fun setMultipleBets(
            sportType: SportVendor,
            isMultiple: Boolean,
    ) {
        getSportCar(sportType).isMultiple.value = isMultiple
    }

    fun isMultipleLiveData(
            sportType: SportVendor,
    ): MutableLiveData<Boolean> {
        return getSportCar(sportType).isMultiple
    }

    fun isMultiple(
            sportType: SportVendor,
    ): Boolean {
        return getSportCar(sportType).isMultiple.value == true
    }


    /**
     * The when has a branch for each of the four vendors, mapping each to one shared object, so
     * all state for a vendor lives there.
     */
    fun getSportCar(sportType: SportVendor): IPendingBetCar {
        return when (sportType) {
            SportVendor.FB -> {
                FBPendingBetCar
            }
            SportVendor.DB -> {
                DBPendingBetCar
            }
            SportVendor.IM -> {
                IMPendingBetCar
            }
            SportVendor.SB -> {
                SBPendingBetCar
            }
        }
    }

    fun setMultipleInvestAmount(
            sportVendor: SportVendor,
            position: Int,
            investAmount: String
    ) {
        getSportCar(sportVendor).setMultipleInvestAmount(position, investAmount)
    }

    fun getUpdate(sportVendor: SportVendor): MutableLiveData<String> {
        return getSportCar(sportVendor).update
    }

    private fun setUpdate(sportVendor: SportVendor) {
        // The empty string carries no data: observers react to the emission itself. postValue is
        // asynchronous, and several posts made before the main thread runs may reach observers as
        // one.
        getSportCar(sportVendor).update.postValue("")
    }
}
