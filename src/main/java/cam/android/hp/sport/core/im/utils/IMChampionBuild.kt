/*
 * Builds the outright (champion) list for one sport from IM CompetitionEvent records. Each record
 * becomes a LeagueModel that holds a count of its wager selections and one CompetitionModel per
 * market line. Each CompetitionModel's bets are made by IMBetUtil.buildChampionBetEvent. Each
 * record's sportId is overwritten with the constructor's sportId before its bets are built, so the
 * bets carry that value.
 */
package cam.android.hp.sport.core.im.utils

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.match.champion.AbsChampionBuild
import cam.android.hp.sport.core.generic.match.champion.CompetitionModel
import cam.android.hp.sport.core.generic.match.champion.LeagueModel
import cam.android.hp.sport.core.im.responses.CompetitionEvent

/**
 * sportId is a string that must parse as an Int. getChampionEvents calls toInt on it, which throws
 * NumberFormatException otherwise.
 */
class IMChampionBuild(
    val records: List<CompetitionEvent>,
    val sportId: String
) : AbsChampionBuild {


    override fun getChampionEvents(): List<LeagueModel> {
        val championModels = mutableListOf<LeagueModel>()
        records.forEach {
            //使用冠军id直接赋值
            it.sportId = sportId.toInt()
            // This must run after the assignment above, because each bet copies record.sportId.
            val subModels = buildBet(it)
            championModels.add(
                LeagueModel(
                    sportVendor = SportVendor.IM,
                    leagueName = it.outrightEventName,
                    leagueId = it.competition.competitionId.toString(),
                    leagueLogoUrl = IMMatchUtil.getLeagueLogo(it.competition.competitionId.toString()),
                    eventDate = parseIMDateTime(it.eventDate).toString(),
                    eventId = it.eventId.toString(),
                    betsCount = getBetsCount(it),
                    sportId = it.sportId,
                    competitionModels = subModels
                )
            )
        }
        return championModels
    }

    /**
     * Counts the wager selections across all market lines, and a null list counts as zero. For
     * example, lines with 3 and 2 selections give 5.
     */
    private fun getBetsCount(record: CompetitionEvent): Int {
        var count = 0
        record.marketLines?.forEach { ml ->
            ml.wagerSelections?.forEach { ws ->
                count++
            }
        }
        return count
    }


    /**
     * Each market line gets its own CompetitionModel, holding that line's selections. With no
     * market lines the result is empty.
     */
    private fun buildBet(record: CompetitionEvent): List<CompetitionModel> {
        // Every model gets the record's outrightEventName as its playName, so models from one
        // record differ only in their bets.
        val championModels = mutableListOf<CompetitionModel>()
        record.marketLines?.forEach { ml ->
            val bet: MutableList<AppMarketPendingBet> = mutableListOf()
            championModels.add(
                CompetitionModel(
                    playName = record.outrightEventName,
                    bets = bet
                )
            )
            // A market line with null wagerSelections still adds a model, with an empty bets list.
            ml.wagerSelections?.forEach { ws ->
                bet.add(
                    IMBetUtil.buildChampionBetEvent(record,ws,ml)
                )
            }
        }
        return championModels
    }

}
