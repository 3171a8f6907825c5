/*
 * Turns each outright response into a list of league models and sends that list downstream as one
 * value. One upstream response therefore gives exactly one downstream emission. Each outright
 * entry becomes one league that holds a single competition. That competition's bets are built from
 * the entry's teams and marked as champion bets. ChampionsFlow installs this collector when its
 * own collect is called.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.match.champion.CompetitionModel
import cam.android.hp.sport.core.generic.match.champion.LeagueModel
import cam.android.hp.sport.core.sb.responses.GetOutRightsResponse

import kotlinx.coroutines.flow.FlowCollector

class ChampionsCollector(
    private val downstream: FlowCollector<List<LeagueModel>>
) : FlowCollector<GetOutRightsResponse> {

    /**
     * Runs once per upstream response. An outright list with no entries still emits an empty list,
     * and an entry with no teams yields a competition with no bets.
     */
    override suspend fun emit(value: GetOutRightsResponse) {
        downstream.emit(value.outrights.map {
            // Every asterisk is removed, so "Cup*" becomes "Cup". The cleaned name is used as the
            // league name, the competition playName and each bet's matchTitle.
            val leagueName = it.leagueName.replace("*","")
            // betId joins leagueId and orid with an underscore: league 12 with orid 345 gives
            // "12_345", while league 123 with orid 45 gives "123_45". Odds come from team.price.
            LeagueModel(
                SportVendor.SB,
                leagueName,
                it.leagueId.toString(),
                "",
                it.eventDate.time.toString(),
                it.eventCode,
                0,
                0,
                mutableListOf(
                    CompetitionModel(
                        playName = leagueName,
                        bets = it.teams.map { team ->
                            AppMarketPendingBet(
                                sportVendor = SportVendor.SB,
                                id = "${it.leagueId}_${team.orid}",
                                playName = team.teamName,
                                selectFullTeamName = team.teamName,
                                selectSimpleTeamName = team.teamName,
                                odd = team.price.toDouble(),
                                marketId = team.orid.toString(),
                                matchTitle = leagueName,
                                sportId = it.sportType,
                                isChampion = true
                            )
                        }
                    )
                )
            )
        })
    }
}
