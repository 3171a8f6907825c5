/*
 * Converts FB vendor match records (RecordResp) into the app's generic view objects: MatchVO for
 * match lists, SportDetailVO for a detail page and MatchResultVO for results, plus a helper that
 * reformats a bet score string. convertMatchData copies the record fields into a MatchVO. It then
 * fills the featured markets for the sport from betTypeMap, taken at the full-time period from
 * periodFullTimeMap, and pads any market the record lacks with placeholder bets. After that it
 * looks up the favourite flag when a user id is given and builds the scores last.
 * convertSportDetailVO takes an already built MatchVO and adds detail odds and tabs to it. The
 * object holds only read-only lookup maps and keeps no mutable state between calls.
 */
package cam.android.hp.sport.core.fb.utils

import cam.android.hp.sport.core.fb.FBBetType
import cam.android.hp.sport.core.fb.FBMatchPeriodEnum
import cam.android.hp.sport.core.fb.FBMatchStatusEnum
import cam.android.hp.sport.core.fb.FBResultTypeGroupEnum
import cam.android.hp.sport.core.fb.FBSportIdEnum
import cam.android.hp.sport.core.fb.responses.Lg
import cam.android.hp.sport.core.fb.responses.Mg
import cam.android.hp.sport.core.fb.responses.RecordResp
import cam.android.hp.sport.core.fb.responses.Ts
import cam.android.hp.sport.core.fb.responses.Vs
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.enu.AppServingSideEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.AppScore
import cam.android.hp.sport.core.generic.match.MatchResultVO
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import cam.android.hp.sport.core.generic.match.detail.SportDetailVO
import cam.android.hp.sport.core.generic.match.toFavouriteMatchEntity

object FBDataConvertUtils {
    /**
     * Featured markets for each sport in the list view. The order of each list is the order of the
     * entries in matchGameVOList. A sport missing from this map gets no featured markets.
     */
    private val betTypeMap = mapOf<FBSportIdEnum, List<FBBetType>>(
        FBSportIdEnum.Soccer to listOf(
            FBBetType.SoccerHandicap,
            FBBetType.SoccerOverUnder,
            FBBetType.Soccer1X2,
            FBBetType.SoccerCornerOverUnder,
        ),
        FBSportIdEnum.EFootball to listOf(
            FBBetType.ESoccerHandicap,
            FBBetType.ESoccerOverUnder,
            FBBetType.ESoccer1X2,
            FBBetType.ESoccerCornerOverUnder,
        ),
        FBSportIdEnum.Basketball to listOf(
            FBBetType.BasketBallHandicap,
            FBBetType.BasketBallOverUnder,
            FBBetType.BasketBallWinner,
        ),
        FBSportIdEnum.EBasketball to listOf(
            FBBetType.EBasketBallHandicap,
            FBBetType.EBasketBallOverUnder,
            FBBetType.EBasketBallWinner,
        ),
        FBSportIdEnum.Tennis to listOf(
            FBBetType.TennisSetHandicap,
            FBBetType.TennisWinner,
        ),
        FBSportIdEnum.Snooker to listOf(
            FBBetType.SnookerFrameHandicap,
            FBBetType.SnookerWinner,
        ),
        FBSportIdEnum.Baseball to listOf(
            FBBetType.BaseballHandicap,
            FBBetType.BaseballOverUnder,
        ),
        FBSportIdEnum.Volleyball to listOf(
            FBBetType.VolleyballPointHandicap,
            FBBetType.VolleyballWinner,
        ),
        FBSportIdEnum.Badminton to listOf(
            FBBetType.BadmintonPointHandicap,
            FBBetType.BadmintonWinner,
        ),
        FBSportIdEnum.AmericanFootball to listOf(
            FBBetType.FootballHandicap,
            FBBetType.FootballOverUnder,
        ),
        FBSportIdEnum.PingPong to listOf(
            FBBetType.TableTennisPointHandicap,
            FBBetType.TableTennisPointsOverUnder,
        ),
        FBSportIdEnum.IceHockey to listOf(
            FBBetType.IceHockeyHandicap,
            FBBetType.IceHockeyOverUnder,
        ),
        FBSportIdEnum.Boxing to listOf(
            FBBetType.BoxingOverUnder,
            FBBetType.BoxingWinner,
        ),
        FBSportIdEnum.BeachVolleyball to listOf(
            FBBetType.BeachVolleyballPointHandicap,
            FBBetType.BeachVolleyballWinner,
        ),
        FBSportIdEnum.Handball to listOf(
            FBBetType.HandballHandicap,
            FBBetType.HandballOverUnder,
        ),
    )

    /**
     * Full-time period for each sport. Its code is compared with Mg.pe, so only the full-time
     * market group is chosen and not a half or set group. A sport missing from this map falls back
     * to -1.
     */
    private val periodFullTimeMap = mapOf<FBSportIdEnum, FBMatchPeriodEnum>(
        FBSportIdEnum.Soccer to FBMatchPeriodEnum.SOCCER_FULL_TIME,
        FBSportIdEnum.EFootball to FBMatchPeriodEnum.E_SOCCER_FULL_TIME,
        FBSportIdEnum.Basketball to FBMatchPeriodEnum.BASKETBALL_FULL_TIME,
        FBSportIdEnum.EBasketball to FBMatchPeriodEnum.E_BASKETBALL_FULL_TIME,
        FBSportIdEnum.Tennis to FBMatchPeriodEnum.TENNIS_FULL_TIME,
        FBSportIdEnum.Snooker to FBMatchPeriodEnum.SNOOKER_FULL_TIME,
        FBSportIdEnum.Baseball to FBMatchPeriodEnum.BASEBALL_FULL_TIME,
        FBSportIdEnum.Volleyball to FBMatchPeriodEnum.VOLLEYBALL_FULL_TIME,
        FBSportIdEnum.Badminton to FBMatchPeriodEnum.BADMINTON_FULL_TIME,
        FBSportIdEnum.AmericanFootball to FBMatchPeriodEnum.AMERICAN_FOOTBALL_FULL_TIME,
        FBSportIdEnum.PingPong to FBMatchPeriodEnum.TABLE_TENNIS_FULL_TIME,
        FBSportIdEnum.IceHockey to FBMatchPeriodEnum.ICE_HOCKEY_FULL_TIME,
        FBSportIdEnum.Boxing to FBMatchPeriodEnum.BOXING_FULL_TIME,
        FBSportIdEnum.BeachVolleyball to FBMatchPeriodEnum.BEACH_VOLLEYBALL_FULL_TIME,
        FBSportIdEnum.Handball to FBMatchPeriodEnum.HANDBALL_FULL_TIME,
    )

    /**
     * Returns null when matchVO is null. Otherwise the odds are always built from resp, while the
     * tabs are only replaced when the odds expose market group ids.
     */
    fun convertSportDetailVO(matchVO: MatchVO?, resp: RecordResp): SportDetailVO? {
        matchVO ?: return null
        val detailVO = SportDetailVO(matchVO)

        val detailOdds = FBDetailOddBuild(resp).buildDetailAllOdds()
        detailOdds.allInMarketGroupIds?.let {
            detailVO.tabs = FBDetailOddTabBuild(
                it,
                resp.sid,
            ).buildDetailTab()
        }
        detailVO.odds = detailOdds
        return detailVO
    }

    /**
     * Sets isEnd for the Abandoned, Cancelled and Ended statuses, and isGoingLive for Live and
     * Interrupted. Any other status leaves both flags false.
     */
    suspend fun convertMatchData(record: RecordResp, userId: Long?): MatchVO {
        val matchVO = MatchVO(
            // 获取转换体育id对应的app体育id
            sportVendor = SportVendor.FB,
            sportIdEnum = AppSportIdEnum.fromFB(record.sid),
            matchId = "${record.id}", beginTime = record.bt,
            competition = record.fid,
            isNeutral = record.ne == 1, handicapStatistics = record.tms,
            servingSideEnum = AppServingSideEnum.fbToApp(record.ssi),
            championshipName = record.nm ?: "", year = record.ye ?: "",
            animationList = record.animationAddressList,
            leagueVO = record.lg?.let { fbLeagueDataConvert(it, record.sid) },
            matchGameVOList = fbOddsListConvert(record, FBSportIdEnum.fromSportId(record.sid)),
            moneyLine = buildMoneyLine(record, FBSportIdEnum.fromSportId(record.sid)),
            teamVOList = record.ts?.fbTeamCollectConvert() ?: emptyList(),
            mediaLinkVo = fbMediaLinkConvert(record.vs),
            process =
            FBDisplayTime(record, true).covertMatchProcess(record),
            isEnd = record.ms == FBMatchStatusEnum.Abandoned.value ||
                record.ms == FBMatchStatusEnum.Cancelled.value ||
                record.ms == FBMatchStatusEnum.Ended.value,
            gameClock = FBClockVOConverter.convert(record.mc),
            isGoingLive = record.ms == FBMatchStatusEnum.Live.value ||
                record.ms == FBMatchStatusEnum.Interrupted.value,
        )
        // A null userId skips the store lookup and marks the match as not a favourite. Otherwise
        // the lookup uses an entity derived from the MatchVO built just above.
        matchVO.isFavouriteMatch = userId?.let {
            FavouriteSportDBManager.hasFavouriteMatchDO(
                SportVendor.FB,
                matchVO.toFavouriteMatchEntity(
                    userId,
                    SportVendor.FB,
                ),
            )
        } ?: false
        // Runs after the MatchVO is fully constructed, because FBScoreUtil is given the finished
        // matchVO together with the raw record.
        matchVO.scoreVOList = FBScoreUtil(matchVO, record).build()
        return matchVO
    }

    /**
     * Returns null when the sport has no winner or 1X2 type in the table below. Otherwise it
     * returns the outcomes of that market at full time, or placeholders when the market is
     * missing. For example, a Soccer record with no Soccer1X2 full-time group yields three empty
     * bets named after Soccer1X2.
     */
    private fun buildMoneyLine(
        record: RecordResp,
        fromSportId: FBSportIdEnum,
    ): List<AppMarketPendingBet>? {
        val list = mutableListOf<AppMarketPendingBet>()
        val type = mapOf(
            FBSportIdEnum.Soccer to FBBetType.Soccer1X2,
            FBSportIdEnum.EFootball to FBBetType.ESoccer1X2,
            FBSportIdEnum.Basketball to FBBetType.BasketBallWinner,
            FBSportIdEnum.EBasketball to FBBetType.EBasketBallWinner,
            FBSportIdEnum.Tennis to FBBetType.TennisWinner,
            FBSportIdEnum.Snooker to FBBetType.SnookerWinner,
            FBSportIdEnum.Baseball to FBBetType.BaseballWinner,
            FBSportIdEnum.Volleyball to FBBetType.VolleyballWinner,
            FBSportIdEnum.Badminton to FBBetType.BadmintonWinner,
            FBSportIdEnum.AmericanFootball to FBBetType.FootballWinner,
            FBSportIdEnum.PingPong to FBBetType.TableTennisWinner,
            FBSportIdEnum.IceHockey to FBBetType.IceHockey1x2,
            FBSportIdEnum.Boxing to FBBetType.BoxingWinner,
            FBSportIdEnum.BeachVolleyball to FBBetType.BeachVolleyballWinner,
            FBSportIdEnum.Handball to FBBetType.Handball1x2,
        )[fromSportId] ?: return null
        // When the sport has no full-time period, fullTimePe is -1, so only a group whose pe is -1 can
        // match.
        val fbmpe = periodFullTimeMap[fromSportId]
        val fullTimePe = fbmpe?.code ?: -1
        // find keeps only the first group with a matching type and period, so any later duplicates
        // are ignored.
        val mg = record.mg
            ?.find { it.mty == type.id && it.pe == fullTimePe }
        val pendingBets = mg
            ?.buildPendingBet(record, type)
            ?: buildEmptyBet(type)
        list.addAll(pendingBets)

        return list
    }

    /**
     * Copies the stream fields one to one, with no defaults applied.
     */
    private fun fbMediaLinkConvert(vs: Vs): MatchVO.MediaLinkVO {
        return MatchVO.MediaLinkVO(
            flvHD = vs.flvHD,
            flvSD = vs.flvSD,
            m3u8HD = vs.m3u8HD,
            m3u8SD = vs.m3u8SD,
            web = vs.web,
            have = vs.have,
        )
    }

    /**
     * The league id becomes a string, and a missing logo URL becomes an empty string. The app
     * sport id is derived from the raw vendor sid.
     */
    private fun fbLeagueDataConvert(
        lg: Lg,
        sid: Int,
    ): MatchVO.LeagueVO {
        return MatchVO.LeagueVO(
            lg.id.toString(), lg.lurl ?: "", lg.na, lg.or, lg.hot,
            lg.mt,
            AppSportIdEnum.fromFB(sid),
        )
    }

    /**
     * Flattens every market and every outcome of the group into one pending bet each, in record
     * order. It returns an empty list when mks is null or every op is null.
     */
    private fun Mg.buildPendingBet(
        record: RecordResp,
        betType: FBBetType,
    ): List<AppMarketPendingBet> {
        val list = mutableListOf<AppMarketPendingBet>()
        this.mks
            ?.forEach { mk ->
                mk.op
                    ?.forEach { op ->
                        val pendingBet = FBBetUtil.buildBetEvent(
                            record,
                            this,
                            mk,
                            op,
                        ).apply {
                            // Overrides whatever list name buildBetEvent set, so the column label
                            // follows the featured type rather than the vendor market.
                            listPlayName =
                                betType.typeName
                        }
                        list += pendingBet
                    }
            }
        return list
    }

    /**
     * The returned list repeats one instance, so a change to one placeholder shows in every slot.
     */
    private fun buildEmptyBet(betType: FBBetType): List<AppMarketPendingBet> {
        val orElse = AppMarketPendingBet(sportVendor = SportVendor.FB).apply {
            this.playName = betType.typeName
            this.listPlayName = betType.typeName
        }
        // 1X2 markets get three placeholder outcomes, the others two
        if (listOf(FBBetType.Soccer1X2, FBBetType.ESoccer1X2, FBBetType.IceHockey1x2, FBBetType.Handball1x2).contains(betType)) {
            return listOf(orElse, orElse, orElse)
        }
        return listOf(orElse, orElse)
    }

    /**
     * Walks the sport's featured types in order and appends either the real outcomes or
     * placeholders for each one. For example, Tennis with neither market present yields 2 + 2 = 4
     * placeholders: set handicap first, then winner. A sport absent from betTypeMap gives an empty
     * list.
     */
    private fun fbOddsListConvert(
        record: RecordResp,
        appSport: FBSportIdEnum,
    ): MutableList<AppMarketPendingBet> {
        val list = mutableListOf<AppMarketPendingBet>()
        val typeList = betTypeMap[appSport] ?: emptyList()
        // The same -1 fallback as in buildMoneyLine applies here for a sport without a full-time
        // period.
        val fbmpe = periodFullTimeMap[appSport]?.code ?: -1
        typeList.forEach { type ->
            val pendingBets = record.mg
                ?.find {
                    it.mty == type.id && it.pe == fbmpe
                }
                ?.buildPendingBet(record, type)
                ?: buildEmptyBet(type)
            list += pendingBets
        }
        return list
    }

    /**
     * Maps teams in record order. The team id is stringified, and a missing logo becomes an empty
     * string.
     */
    private fun List<Ts>.fbTeamCollectConvert(): List<MatchVO.TeamVO> {
        return this.map {
            MatchVO.TeamVO(
                it.id.toString(), it.lurl ?: "", it.na,
            )
        }
    }

    /**
     * Each score pair is read by index 0 and 1 from the FBMatchUtil result, and a null result
     * gives an AppScore with two nulls. The card counts come from the first nsg entry that matches
     * the period and result group, and they stay null when no entry matches.
     */
    fun convertMatchResultData(
        record: RecordResp,
    ): MatchResultVO {
        val fullTime = FBMatchUtil.fullTimeScore(record)
        val firstHalf = FBMatchUtil.firstHalfScore(record)
        val secondHalf = FBMatchUtil.secondHalfScore(record)
        return MatchResultVO(
            sportVendor = SportVendor.FB,
            sportIdEnum = AppSportIdEnum.fromFB(record.sid),
            leagueVO = record.lg?.let { fbLeagueDataConvert(it, record.sid) },
            matchId = "${record.id}", beginTime = record.bt,
            teamVOList = record.ts?.fbTeamCollectConvert() ?: emptyList(),
            fullTimeScore = AppScore(fullTime?.get(0), fullTime?.get(1)),
            firstHalfScore = AppScore(firstHalf?.get(0), firstHalf?.get(1)),
            secondHalfScore = AppScore(secondHalf?.get(0), secondHalf?.get(1)),
            yellowCard = record.nsg
                ?.find {
                    // The period is compared against SOCCER_FULL_TIME whatever sport the record
                    // is.
                    FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.SOCCER_FULL_TIME &&
                        FBResultTypeGroupEnum.from(it.tyg) == FBResultTypeGroupEnum.YellowCard
                }
                ?.sc
                ?.let { AppScore(it[0], it[1]) },
            redCard = record.nsg
                ?.find {
                    FBMatchPeriodEnum.fromCode(it.pe) == FBMatchPeriodEnum.SOCCER_FULL_TIME &&
                        FBResultTypeGroupEnum.from(it.tyg) == FBResultTypeGroupEnum.RedCard
                }
                ?.sc
                ?.let { AppScore(it[0], it[1]) },
        )
    }

    /**
     * Keeps only the part after the first colon of each comma-separated entry, trimmed. For
     * example, "1:2, 3:4" becomes "2,4". An entry without a colon is kept whole after trimming,
     * and a null input returns null.
     */
    fun convertBetScore(betScore: String?): String? {
        return betScore?.split(",")?.joinToString(",") { entry ->
            entry.substringAfter(":").trim()
        }
    }
}
