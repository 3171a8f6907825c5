/*
 * Converts each league filter response into a response of league view models for the downstream
 * collector, keeping code and message and mapping entries one to one in upstream order.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBLeagueFilterResp
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.MatchVO
import kotlinx.coroutines.flow.FlowCollector

class LeagueListCollector(
    private val downstream: FlowCollector<BaseResponse<List<MatchVO.LeagueVO>>>,
) : FlowCollector<BaseResponse<List<FBLeagueFilterResp>>> {
    override suspend fun emit(value: BaseResponse<List<FBLeagueFilterResp>>) {
        val response = BaseResponse<List<MatchVO.LeagueVO>>(value.code, value.message)
        val data = ArrayList<MatchVO.LeagueVO>().apply {
            // A null data list yields an empty list, never null; each entry's numeric id becomes a
            // string and its sid is mapped through AppSportIdEnum.fromFB.
            value.data?.forEach { f ->
                add(
                    MatchVO.LeagueVO(
                        f.id.toString(),
                        f.lurl,
                        f.na,
                        f.or,
                        f.hot,
                        f.mt,
                        AppSportIdEnum.fromFB(f.sid)
                    )
                )
            }
        }
        downstream.emit(response.copy(data = data))
    }
}
