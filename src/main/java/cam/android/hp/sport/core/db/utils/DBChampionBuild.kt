/*
 * Turns DB champion matches into one LeagueModel each, and each line in a match's hps into one
 * CompetitionModel named by its hps. Within a competition, options are ordered T1 first, then any
 * other ots, then T2, and each option becomes a bet through DBBetUtil.buildChampionBetEvent.
 */
package cam.android.hp.sport.core.db.utils

import cam.android.hp.sport.core.db.response.DBChampionMatchesPB
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.match.champion.AbsChampionBuild
import cam.android.hp.sport.core.generic.match.champion.CompetitionModel
import cam.android.hp.sport.core.generic.match.champion.LeagueModel

class DBChampionBuild(
     private val data: List<DBChampionMatchesPB>,
) : AbsChampionBuild {
    /**
     * betsCount and sportId are set to the constant 1 here, not read from the match.
     */
    override fun getChampionEvents(): List<LeagueModel> {
       return data.map { match ->
            LeagueModel(
                sportVendor = SportVendor.DB,
                leagueName = match.tn,
                eventDate = match.med,
                leagueId = match.tid,
                leagueLogoUrl = match.lurl,
                eventId = match.mid,
                betsCount = 1,
                sportId = 1,
                competitionModels = buildBet(match)
            )
        }
    }

    fun buildBet(match: DBChampionMatchesPB): List<CompetitionModel> {
        return match.hps.map { hl ->
            val betEvents = arrayListOf<AppMarketPendingBet>()
            // The bet list is filled after the model is built, through the same list reference.
            // ots is uppercased before ranking, and sortedBy is stable, so options with equal rank
            // keep their input order.
            CompetitionModel(
                hl.hps,
                betEvents
            ).also {   model->
                hl.ol.sortedBy { ol ->
                    when (ol.ots.uppercase()) {
                        "T1" -> 0
                        "T2" -> 2
                        else -> 1
                    }
                }.forEach { ol ->
                    betEvents.add(DBBetUtil.buildChampionBetEvent(match, hl, ol))
                }

            }
        }
    }
}
