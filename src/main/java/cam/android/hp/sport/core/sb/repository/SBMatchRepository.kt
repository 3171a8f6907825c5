/*
 * A singleton facade that turns app-level requests into SB API calls and returns their flows, or
 * null when no API instance exists. Sports results are zipped into a pair, and league results are
 * filtered.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.request.AppLeaguesRequest
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import cam.android.hp.sport.core.sb.SBAPI
import cam.android.hp.sport.core.sb.SBModule
import cam.android.hp.sport.core.sb.request.SBRequest
import cam.android.hp.sport.core.sb.responses.GetEventsResponse
import cam.android.hp.sport.core.sb.responses.GetSportsResponse
import cam.android.hp.sport.core.sb.responses.SBLeague
import cam.android.hp.sport.core.sb.utils.SBDataConvertUtils
import cam.android.hp.sport.core.utils.SportTimeUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.zip

/**
 * 体育赛事相关信息数据仓库，为应用层提供赛事信息相关的功能接口。
 */
object SBMatchRepository {
    /**
     * Reads SBModule.api on every call, so callers see the current instance.
     */
    fun SBAPI(): SBAPI? = SBModule.api

    fun getSports(): Flow<Pair<GetSportsResponse, GetSportsResponse>>? {
        if (SBAPI() == null) {
            return null
        }
        // zip pairs the response of the unranged call with the today-to-end-of-tomorrow call,
        // element by element, and ends when either flow ends.
        return SBAPI()!!.getSports().zip(
            SBAPI()!!.getSports(
                from = SportTimeUtil.getTodayTimeFormat(),
                until = SportTimeUtil.getTomorrowTimeFormat(endOfDay = true)
            )
        ) { live, prematch ->
            Pair(live, prematch)
        }
    }

    fun getMatchList(params: AppMatchListRequest): Flow<GetEventsResponse>? {
        val data: SBRequest = SBDataConvertUtils.buildGetEventRequestData(params)
        return SBAPI()?.getEvent(
            data.query,
            data.from,
            data.until,
            data.language,
            data.includeMarkets
        )
    }

    fun getLeagueFilter(params: AppLeaguesRequest): Flow<List<SBLeague>>? {
        val data = SBDataConvertUtils.buildGetLeaguesRequestData(params)
        // A null API yields null here, not an empty flow; otherwise the raw leagues flow is
        // wrapped so RollingBall requests drop leagues without live games.
        return SBAPI()?.getLeagues(data.query, data.from, data.until, data.language)
            ?.let { LeagueFilterFlow(it, params) }
    }
}
