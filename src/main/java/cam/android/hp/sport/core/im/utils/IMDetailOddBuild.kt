/*
 * Turns one sport's event feed into the match-detail odds structure held in `source`.
 * `buildDetailAllOdds` flattens every event's market lines, tags each with its event's group type
 * and id, and sorts them by market line id. `buildBaseData` then groups the lines into
 * `DetailOdds` markets, one per resolved market name, with their selection items. `handleOdd` sets
 * each market's column count and item order. The later steps read `marketLines` and
 * `marketNameSet`, so they only work after the flattening pass has filled both.
 */
package cam.android.hp.sport.core.im.utils

import cam.android.hp.sport.core.generic.match.detail.AbsDetailOddBuild
import cam.android.hp.sport.core.generic.match.detail.DetailAllOdds
import cam.android.hp.sport.core.generic.match.detail.DetailOdds
import cam.android.hp.sport.core.generic.match.detail.DetailOddsItem
import cam.android.hp.sport.core.generic.utils.OddHelper
import cam.android.hp.sport.core.generic.utils.TopOddHelper
import cam.android.hp.sport.core.im.IMSportIdEnum
import cam.android.hp.sport.core.im.responses.IMEventName
import cam.android.hp.sport.core.im.responses.MarketLine
import cam.android.hp.sport.core.im.responses.Sport

/**
 * Builds the detail odds for one `Sport`; the public entry point is `buildDetailAllOdds`, which
 * fills and returns the inherited `source`.
 */
class IMDetailOddBuild(private var sport: Sport) : AbsDetailOddBuild() {

    /**
     * Bet type names of the group-type-1 lines. The whole flatten loop finishes before
     * `buildBaseData` passes this set to `IMOddHelp.getMarketNameFull`, so every such name is
     * already in it.
     */
    private val marketNameSet = mutableSetOf<String>()

    override fun buildDetailAllOdds(): DetailAllOdds {
        val marketLineList = arrayListOf<MarketLine>()
        sport.events?.forEach { event ->
            event.marketLines.forEach { marketLine ->
                marketLine.eventGroupTypeId = event.eventGroupTypeId
                // Only lines from events of another group type get an `IMEventName`, and
                // `buildBaseData` uses it to attach team and league names to their markets.
                if (marketLine.eventGroupTypeId == 1) {
                    marketNameSet.add(marketLine.betTypeName)
                } else {
                    marketLine.imEventName = IMEventName(
                        homeTeam = event.homeTeam,
                        awayTeam = event.awayTeam,
                        leagueName = event.competition.competitionName ?: ""
                    )
                }
                marketLine.eventId = event.eventId
                marketLineList.add(marketLine)
            }
        }
        // With no market lines, `buildBaseData` and `handleOdd` are skipped and
        // `source.detailOddsList` is left as it was. The clear, priority sort and play-id step
        // below still run.
        if (marketLineList.isNotEmpty()) {
            if (marketLineList.size > 1) {
                marketLineList.sortBy {
                    it.marketlineId
                }
            }
            // This must be assigned before `buildBaseData`, which iterates `marketLines`; reading
            // the lateinit property earlier throws.
            marketLines = marketLineList
            buildBaseData()
            handleOdd()
            OddHelper.buildHeadName(source)
            source.detailOddsList?.let { oddList ->
                OddHelper.handleFillItem(oddList)
            }
        }
        OddHelper.clear()
        // Markets are finally ordered by the period value from `OddHelper.getMarketPeriod`;
        // `sortBy` is stable, so markets with equal priority keep their market-line-id order.
        source.detailOddsList?.let { oddList ->
            if (oddList.size > 1) {
                oddList.sortBy {
                    it.priority
                }
            }
        }
        buildPlayIdSet()
        return this.source
    }

    /**
     * Set only by `buildDetailAllOdds`, already sorted by `marketlineId`.
     */
    lateinit var marketLines: List<MarketLine>

    /**
     * Markets are keyed by resolved name. A later line whose name matches an existing market
     * appends its items there, so that market keeps the id and type of the first line with that
     * name.
     */
    override fun buildBaseData() {
        val detailOddsList = arrayListOf<DetailOdds>()
        marketLines.forEach lit@{ mlItem ->
            val oddTeamName = if (mlItem.eventGroupTypeId == 1 || mlItem.imEventName == null) null
            else DetailOdds.OddTeamName(
                mlItem.imEventName!!.homeTeam,
                "",
                mlItem.imEventName!!.awayTeam,
                "",
                mlItem.imEventName!!.leagueName
            )
            // Items are built before the market exists; a line that yields no items creates no
            // market.
            val oddsItemList = handleOddsItemList(mlItem, oddTeamName)

            val maketName = IMOddHelp.getMarketNameFull(
                mlItem.eventGroupTypeId,
                mlItem.betTypeName,
                mlItem.imEventName,
                marketNameSet
            )
            val marketPeriod = OddHelper.getMarketPeriod(mlItem)
            // Markets with this name get type -1 instead of their bet type id, which keeps them
            // out of the type-3 and type-8/9 handling below.
            val mPlay = maketName == "获胜球队&大/小"
            val exists = detailOddsList.firstOrNull {
                it.maketName == maketName
            }
            if (oddsItemList.isNotEmpty()) {
                if (exists != null) {
                    exists.childNode?.addAll(oddsItemList)
                } else {
                    var detailOdds = DetailOdds(
                        id = mlItem.marketlineId.toString(),
                        type = when (mPlay) {
                            true -> -1
                            else -> mlItem.betTypeId
                        },
                        priority = marketPeriod,
                        maketName = maketName,
                        rowNumber = 1,
                        inMarketGroupIds = IMOddHelp.getTabName(sport.sportId, mlItem, maketName),
                        topTitleName = DetailOdds.DetailOddsHead(
                            sport.events?.first()?.homeTeam ?: "",
                            IMMatchUtil.getTeamLogo(sport.events?.first()?.homeTeamId ?: 0),
                            sport.events?.first()?.awayTeam ?: "",
                            IMMatchUtil.getTeamLogo(sport.events?.first()?.awayTeamId ?: 0)
                        ),
                        oddTeamName = oddTeamName,
                        isTop = TopOddHelper.isTopOdd(maketName)
                    )
                    detailOdds.childNode?.addAll(oddsItemList)
                    // 棒球和乒乓球的让球显示为让分
                    if ("让球" == detailOdds.maketName) {
                        when (IMSportIdEnum.fromSportId(sport.sportId)) {
                            IMSportIdEnum.Baseball, IMSportIdEnum.PingPong -> {
                                detailOdds.maketName = "让分"
                            }
                            else -> {
                            }
                        }
                    }

                    detailOddsList.add(detailOdds)
                }
            }
        }
        // The union of all markets' group ids becomes `source.allInMarketGroupIds`, so duplicates
        // across markets collapse.
        val inMarketGroupIds = mutableSetOf<String>()
        detailOddsList.forEach { detailOdds ->
            inMarketGroupIds.addAll(detailOdds.inMarketGroupIds)
        }
        source.detailOddsList = detailOddsList
        source.allInMarketGroupIds = inMarketGroupIds
    }

    private fun handleOddsItemList(marketLine: MarketLine, oddTeamName: DetailOdds.OddTeamName?): List<DetailOddsItem> {
        val oddsItemList = arrayListOf<DetailOddsItem>()
        // Bet types 66..77 are sorted by selection id so that the parity rules in `handle1x2Play`
        // see selections in ascending order.
        if (marketLine.betTypeId in 66..77) {
            marketLine.wagerSelections?.let {
                if (it.size > 1)
                    it.sortBy { sel ->
                        sel.selectionId
                    }
            }
        }
        // Prefix left by the last even selection of bet types 72..77, used to prefix the following
        // odd selection's name.
        var preMlHdpPlayNameFull = ""
        // A selection with an `oddsList` yields one item per entry, each with a bet event; only
        // selections whose `oddsList` is null go through the 1x2 rules. An empty, non-null list
        // yields no item.
        marketLine.wagerSelections?.forEach { wagerSelection ->
            //玩法名称
            var playNameFullLeftOf = IMOddHelp.getPlayName(
                wagerSelection.specifiers, wagerSelection.selectionName,
                marketLine.betTypeId, wagerSelection.handicap, wagerSelection.displayHandicap, wagerSelection.selectionId,
            )
            //赔率列表
            wagerSelection.oddsList?.forEach { oddSelection ->
                oddsItemList.add(
                    DetailOddsItem(
                        type = IMOddHelp.getType(wagerSelection.selectionId),
                        isShowFullName = false,
                        id = wagerSelection.wagerSelectionId,
                        playNameFullLeftOf = playNameFullLeftOf,
                        decimal = IMMatchUtil.getOdds(marketLine, oddSelection.oddsValues, wagerSelection.odds),
                        playNameSimpleLeft = playNameFullLeftOf,
                        market = IMBetUtil.buildBetEvent(
                            event = sport.events!!.first(),
                            ws = wagerSelection,
                            marketLine = marketLine
                        )
                    )
                )
            }
            //没有 oddList
            if (wagerSelection.oddsList == null) {
                // Example for types 72..77: selection 2 named "A" becomes "A-是" and leaves prefix
                // "A-"; selection 3 named "B" then becomes "A-B". The first odd selection gets the
                // empty prefix.
                val type = handle1x2Play(marketLine.betTypeId, wagerSelection.selectionId)
                when (type) {
                    0 -> {
                        //拼接上一个选项的前缀
                        playNameFullLeftOf = preMlHdpPlayNameFull + playNameFullLeftOf
                    }
                    1 -> {
                        preMlHdpPlayNameFull = playNameFullLeftOf + "-"
                        playNameFullLeftOf = playNameFullLeftOf + "-是"
                    }
                    // The labelled return skips only this selection, so odd selections of bet
                    // types 66..71 produce no item.
                    2 -> {
                        //不添加
                        return@forEach
                    }
                    else -> {
                        //普通 主客否之外的
                    }
                }
                oddsItemList.add(
                    DetailOddsItem(
                        type = IMOddHelp.getType(wagerSelection.selectionId),
                        isShowFullName = false,
                        id = wagerSelection.wagerSelectionId,
                        playNameFullLeftOf = playNameFullLeftOf,
                        decimal = IMMatchUtil.getOdds(marketLine, wagerSelection),
                        playNameSimpleLeft = playNameFullLeftOf
                    )
                )
            }
        }
        return oddsItemList
    }

    /**
     * Order matters: `handCorrectScore` overwrites the row number that `handleRowNumber` just set,
     * and its `sortIndex` of -2 makes `handleColumnSort` return early for correct-score markets.
     */
    private fun handleOdd() {
        source.detailOddsList?.forEach { dtOdd ->
            handleRowNumber(dtOdd)
            handCorrectScore(dtOdd)
            hand1X2(dtOdd)
            handleColumnSort(dtOdd)
        }
    }

    private fun handlSingleOrder(dtOdd: DetailOdds) {
        if (dtOdd.rowNumber <= 1) {
            if (dtOdd.childNode != null && dtOdd.childNode!!.size > 1)
                dtOdd.childNode!!.sortBy {
                    (it as DetailOddsItem).playNameFullLeftOf
                }
        }
    }

    /**
     * Type-3 markets are ordered by item type; `sortBy` is stable, so items of equal type keep
     * their input order.
     */
    private fun hand1X2(dtOdd: DetailOdds) {
        if (dtOdd.type == 3) {
            dtOdd.childNode?.let {
                if (it.size > 1) {
                    it.sortBy { sItem ->
                        (sItem as DetailOddsItem).type
                    }
                }
            }
        }
    }

    /**
     * 多列时按列重新排序 主客否 大中小
     */
    private fun handleColumnSort(dtOdd: DetailOdds) {
        // Items are taken in consecutive chunks of `rowNumber` and ordered by type within each
        // chunk. With rowNumber 3 and types 3,1,2,3,1,2, the sort indexes are 3,1,2,13,11,12,
        // giving 1,2,3,1,2,3. Types are capped at 7, so chunk offsets of 10 never overlap.
        if (dtOdd.rowNumber > 1) {
            if ((dtOdd.childNode?.first() as DetailOddsItem).sortIndex == -2) return
            dtOdd.childNode!!.forEachIndexed { index, baseNode ->
                if (baseNode is DetailOddsItem) {
                    // This return leaves handleColumnSort itself, not just the lambda, so any item
                    // typed outside 1..7 stops the re-sort for the whole market.
                    if (baseNode.type !in 1..7) return
                    baseNode.sortIndex = baseNode.type + (index / dtOdd.rowNumber) * 10
                }
            }
            if (dtOdd.childNode!!.size > 1) {
                dtOdd.childNode!!.sortBy { (it as DetailOddsItem).sortIndex }
            }
        }
    }

    /**
     * Scratch set shared by calls to `handleRowNumber`, cleared at the start of each call.
     */
    private val playTypeSet = mutableSetOf<Int>()

    /**
     * The column count is the number of distinct positive item types. Types {1,2,3} give 3
     * columns. No positive type, more than three types, any -1 item or market type 8 or 9 give 1.
     * Type-6 markets keep their current value.
     */
    private fun handleRowNumber(dtOdd: DetailOdds) {
        if (dtOdd.type == 6) {
            return
        }
        playTypeSet.clear()
        //其他列
        var otherTypeExists = false
        dtOdd.childNode?.forEach { baseNode ->
            if (baseNode is DetailOddsItem) {
                if (baseNode.type > 0) playTypeSet.add(baseNode.type)
                if (baseNode.type == -1) otherTypeExists = true
            }
        }
        var rowNumber = playTypeSet.size
        if (rowNumber == 0 || rowNumber > 3 || otherTypeExists) {
            rowNumber = 1
        }
        if (dtOdd.isSingleCow()) {
            rowNumber = 1
        }
        dtOdd.rowNumber = rowNumber
    }

    private fun DetailOdds.isSingleCow(): Boolean {
        if (type == 8 || type == 9) return true
        else return false
    }

    /**
     * 波胆按比分分为 "主胜","平","主负" 三列，多重投注除外
     */
    private fun handCorrectScore(dtOdd: DetailOdds) {
        // Each score item is classed as home win (1), draw (2) or loss (3) by its "a-b" name after
        // removing spaces. For "2 - 1", a=2 and b=1, so the type is 1. A non-numeric part becomes
        // -1, so an unparsable name counts as a draw. The column count is the number of classes
        // present, e.g. 2 when there are no losses.
        if (dtOdd.maketName.contains("波胆") && !dtOdd.maketName.contains("多重投注")) {
            var grate = false
            var equal = false
            var less = false
            dtOdd.childNode?.forEach { baseNode ->
                if (baseNode is DetailOddsItem) {
                    baseNode.sortIndex = -2
                    val scoreText = baseNode.playNameFullLeftOf.replace(" ", "")
                    val scoreParts = scoreText.split("-")
                    val a = if (scoreParts.isNotEmpty()) {
                        scoreParts[0].toIntOrNull() ?: -1
                    } else -1
                    val b = if (scoreParts.size > 1) {
                        scoreParts[1].toIntOrNull() ?: -1
                    } else -1
                    when {
                        a > b -> {
                            grate = true
                            baseNode.type = 1
                        }
                        a == b -> {
                            equal = true
                            baseNode.type = 2
                        }
                        else -> {
                            less = true
                            baseNode.type = 3
                        }
                    }
                }
            }
            dtOdd.rowNumber = listOf(grate, equal, less).count { it }
            OddHelper.sortCommentResult(dtOdd)
        }
    }

    /**
     * Returns 2 (drop) for odd selections of bet types 66..71. For 72..77 it returns 0 (prefix)
     * for odd selections and 1 (start prefix) for even ones, and -1 otherwise. For example, bet
     * type 70 with selection 3 gives 2, and bet type 74 with selection 4 gives 1.
     */
    private fun handle1x2Play(betTypeId: Int, selectionId: Int): Int {
        if (betTypeId in 66..71) {
            if (selectionId % 2 == 1)
                return 2
        } else if (betTypeId in 72..77) {
            if (selectionId % 2 == 1) {
                return 0
            } else
                return 1
        }
        return -1
    }
}
