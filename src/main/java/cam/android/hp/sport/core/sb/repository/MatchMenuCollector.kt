/*
 * Builds the sport menu from a pair of sports responses and optionally adds stored favourites. It
 * then sorts the groups and their children and emits the list once per pair.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO
import cam.android.hp.sport.core.sb.responses.GetSportsResponse
import cam.android.hp.sport.core.sb.utils.SBDataConvertUtils

import kotlinx.coroutines.flow.FlowCollector

class MatchMenuCollector(
    private val downstream: FlowCollector<ArrayList<SportSecondMatchMenuVO>>,
    private val showFavourite: Boolean,
    private val userId: Long?
) : FlowCollector<Pair<GetSportsResponse, GetSportsResponse>> {
    override suspend fun emit(value: Pair<GetSportsResponse, GetSportsResponse>) {
        // The first response feeds the rolling-ball, early, parlay and champion groups. The second
        // feeds only the today group.
        val (swimResp, todayResp) = value
        val list = ArrayList<SportSecondMatchMenuVO>()
        list += SBDataConvertUtils.buildRollingBall(swimResp.sports)
        list += SBDataConvertUtils.buildEarly(swimResp.sports)
        list += SBDataConvertUtils.buildToday(todayResp.sports)
        list += SBDataConvertUtils.buildParlay(swimResp.sports)
        list += SBDataConvertUtils.buildChampion(swimResp.sports)
        // A null userId skips favourites even when showFavourite is true.
        if (showFavourite && userId != null) {
            list += FavouriteSportDBManager.getFavouriteMatchMenuVo(SportVendor.DB, userId)
        }
        list.let {
            // The final group order comes from matchTypeId, not from the order of the appends
            // above. sortBy is stable, so groups with equal ids keep their insertion order.
            if (it.size > 1) it.sortBy { item -> item.matchPlayTypeEnum.matchTypeId }
        }
        // Children without a sport enum sort last through Int.MAX_VALUE. For example, sort indexes
        // 2, null, 1 end up as 1, 2, null.
        list.forEach {
            it.childVOList.let { childVOList ->
                if (childVOList.size > 1) childVOList.sortBy { item -> item.sportIdEnum?.sortIndex ?: Int.MAX_VALUE }
            }
        }
        downstream.emit(list)
    }
}
