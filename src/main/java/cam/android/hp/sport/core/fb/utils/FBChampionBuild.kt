/*
 * Turns outright records into league models for the champion list, producing one LeagueModel per
 * record in input order. Each model holds one CompetitionModel per market group, and every option
 * in the group's markets becomes a bet through FBBetUtil.buildBetEvent. betsCount walks the same
 * group, market and option nesting, so it equals the total number of bets across the models.
 */
package cam.android.hp.sport.core.fb.utils

import cam.android.hp.sport.core.fb.responses.RecordResp
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.match.champion.AbsChampionBuild
import cam.android.hp.sport.core.generic.match.champion.CompetitionModel
import cam.android.hp.sport.core.generic.match.champion.LeagueModel

class FBChampionBuild(val records: List<RecordResp>) : AbsChampionBuild {

    /**
     * Null group, market or option lists count as zero. For example, two markets with 3 and 2
     * options give 5.
     */
    private fun getBetsCount(record: RecordResp): Int {
        var num = 0
        record.mg?.forEach { mg ->
            mg.mks?.forEach { mk ->
                mk.op?.forEach { _ ->
                    num++
                }
            }
        }
        return num
    }

    /**
     * The CompetitionModel is added before its bet list is filled. Later additions land in the
     * same list object, and a group with no options still gets a model with an empty list.
     */
    private fun buildBet(record: RecordResp): List<CompetitionModel> {
        val datas = ArrayList<CompetitionModel>()
        record.mg?.forEach { mg ->
            val betList = ArrayList<AppMarketPendingBet>()
            datas.add(CompetitionModel(mg.nm?: "", betList))
            mg.mks?.forEach { mk ->
                mk.op?.forEach { op ->
                    betList.add(FBBetUtil.buildBetEvent(record, mg, mk, op))
                }
            }
        }
        return datas
    }

    /**
     * An empty records list gives an empty result.
     */
    override fun getChampionEvents(): List<LeagueModel> {
        val leagueList = arrayListOf<LeagueModel>()
        records.forEach { re ->
            val datas = buildBet(re)
            // betsCount receives the option count. leagueId becomes the text "null" when lg or
            // its id is missing.
            leagueList.add(
                LeagueModel(
                    SportVendor.FB,
                    leagueName = re.nm ?: "",
                    leagueId = re.lg?.id.toString(),
                    leagueLogoUrl = re.lg?.lurl ?: "",
                    eventDate = re.bt.toString(),
                    eventId = re.id.toString(),
                    betsCount = getBetsCount(re),//数量
                    sportId = re.sid,
                    competitionModels = datas
                )
            )
        }

        return leagueList
    }

}
