/*
 * Builds one AppMarketPendingBet from a record, one of its market groups, a market in that group
 * and an option in that market. FBChampionBuild and FBDetailOddBuild both use it, so the bet ids
 * and names they produce match. The match title, team names and league name come from the record,
 * the line and odds come from the market and option, and replaceMarketName can override the
 * group's display name.
 */
package cam.android.hp.sport.core.fb.utils

import cam.android.hp.sport.core.fb.FBBetType
import cam.android.hp.sport.core.fb.FBMatchStatusEnum
import cam.android.hp.sport.core.fb.FBMatchType
import cam.android.hp.sport.core.fb.responses.Mg
import cam.android.hp.sport.core.fb.responses.Mk
import cam.android.hp.sport.core.fb.responses.Op
import cam.android.hp.sport.core.fb.responses.RecordResp
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet

object FBBetUtil {

    //替代marketgrouName中的name
    val replaceMarketName = mapOf(
            FBBetType.BasketBallWinner.id to FBBetType.BasketBallWinner.typeName
    )

    fun buildBetEvent(
        record: RecordResp,
        mg: Mg,
        mk: Mk,
        op: Op
    ): AppMarketPendingBet {

        // This is null only when mk.li is null, and point then becomes empty text. Otherwise the
        // line is formatted and signed by FBMatchUtil from the option type.
        val line = mk.li?.let {
            val cutLine = FBMatchUtil.formatLine(it.toDouble())
            FBMatchUtil.handicapSymbol(op.ty, it.toDouble(), cutLine)
        }

        var teamH = ""
        var teamA = ""

        // Home is ts entry 0 and away is entry 1. A record with a single team gets an empty away
        // name, and a null or empty ts leaves both names empty.
        if (!record.ts.isNullOrEmpty()) {
            teamH = record.ts[0].na
            teamA = record.ts.getOrNull(1)?.na ?: ""
        }
        val isOutright = record.ty == FBMatchType.Outright.value

        // Outright records have no match title and take the league name from record.nm rather than
        // lg.na.
        val event = if (isOutright) { "" } else { "$teamH VS $teamA" }
        val league = if (isOutright) { record.nm ?: "" } else {
            record.lg?.na ?: ""
        }

        // The id joins mk.id and op.ty with no separator, so market 55 with option type "1" gives
        // "551". isClose is true whenever the market's ss is anything other than 1 or the odds are
        // negative.
        val betEvent = AppMarketPendingBet(
            matchId = record.id.toString(),
            sportId = record.sid,
            odd = op.od,
            point = line ?: "",
            leagueName = league,
            matchTitle = event,
            id = "${mk.id}${op.ty}",
            selectFullTeamName = op.nm ?: "",
            selectSimpleTeamName = op.nm ?: "",
            playId = mg.mty.toString(),
            playName = if (replaceMarketName[mg.mty] != null) replaceMarketName[mg.mty].orEmpty()
            else mg.nm ?: "" ,
            isLiving = record.ms == FBMatchStatusEnum.Live.value,
            marketId = mk.id.toString(),
            selectionType = op.ty,
            isCanMultiple = mk.au == 1,
            isChampion = isOutright,
            startTime = record.bt.toString(),
            homeTeam = teamH,
            awayTeam = teamA,
            isClose = (mk.ss != 1 || op.od < 0),
            sportVendor = SportVendor.FB
        )
        return betEvent
    }

}
