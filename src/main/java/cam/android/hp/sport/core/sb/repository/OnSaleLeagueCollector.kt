/*
 * Converts each league list into league view objects and emits them in a BaseResponse with code 0.
 * It keeps only the leagues whose count for the requested play type is above zero.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.request.AppLeaguesRequest
import cam.android.hp.sport.core.sb.responses.SBLeague

import kotlinx.coroutines.flow.FlowCollector

class OnSaleLeagueCollector(
    private val downstream: FlowCollector<BaseResponse<List<MatchVO.LeagueVO>>>,
    private val params: AppLeaguesRequest
) : FlowCollector<List<SBLeague>?> {
    override suspend fun emit(value: List<SBLeague>?) {
        val resp = BaseResponse<List<MatchVO.LeagueVO>>(0, "")
        val list = mutableListOf<MatchVO.LeagueVO>()
        // Rolling-ball requests use the live game count and other types use the full count. The
        // index is the league's position before filtering, so the kept entries can skip numbers.
        value?.forEachIndexed { index, it ->
            list += MatchVO.LeagueVO(
                it.leagueId.toString(),
                it.leagueIconUrl,
                it.leagueName,
                index,
                false,
                if (params.type == AppMatchPlayTypeEnum.RollingBall) it.liveGameCount else it.gameCount,
                AppSportIdEnum.fromSb(it.sportType)
            )
        }
        // A null count is treated as 0, so counts 3, 0 and null keep only the first league. A null
        // input list yields empty data.
        val data = list.filter { (it.matchCount ?: 0) > 0 }
        downstream.emit(resp.copy(data = data))
    }
}
