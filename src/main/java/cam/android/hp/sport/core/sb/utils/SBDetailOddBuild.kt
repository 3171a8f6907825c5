/*
 * Turns one event's grouped market lists into the detail-odds model. Each list becomes one
 * DetailOdds block described by its first market; its child items are the selections of every
 * market in the list. For five score bet types those selections are laid out as a three-column
 * grid. Helper methods choose the row count, header flags and item labels. Each item gets a bet
 * event from SBBetUtil built for the market that owns its selection, and finished blocks are
 * ordered by period priority.
 */
package cam.android.hp.sport.core.sb.utils

import com.chad.library.adapter.base.entity.node.BaseNode
import cam.android.hp.sport.core.generic.match.detail.AbsDetailOddBuild
import cam.android.hp.sport.core.generic.match.detail.DetailAllOdds
import cam.android.hp.sport.core.generic.match.detail.DetailOdds
import cam.android.hp.sport.core.generic.match.detail.DetailOddsItem
import cam.android.hp.sport.core.generic.utils.TopOddHelper
import cam.android.hp.sport.core.sb.Category
import cam.android.hp.sport.core.sb.SBMarketType
import cam.android.hp.sport.core.sb.responses.SBEvent
import cam.android.hp.sport.core.sb.responses.SBMarket
import cam.android.hp.sport.core.sb.responses.SelectionInfo

class SBDetailOddBuild(
    val event: SBEvent,
    val markets: Map<Int, List<SBMarket>>,
) : AbsDetailOddBuild() {

    override fun buildDetailAllOdds(): DetailAllOdds {
        // Fills source in place: its detailOddsList is replaced by one DetailOdds per value list
        // of markets, and the same object is then sorted and returned.
        val detailAllOdds = source.apply {
            detailOddsList = markets.values.map { marketList ->
                val market = marketList[0]
                // Keeps each market paired with its own selections, so a displayed selection can
                // be traced back to the market that owns it.
                val allSelections = marketList.map { it to it.selections }
                val allSelectionsList = marketList.flatMap { it.selections }
                DetailOdds(
                    id = market.betType.toString(),
                    priority = SBOddHelper.getMarketPeriod(market),
                    maketName = market.betTypeName,
                    rowNumber = rowNumber(market.category, market.betType, market.selections.size),
                    inMarketGroupIds = mutableListOf(market.category.toString()),
                    topTitleName = DetailOdds.DetailOddsHead(
                        homeName = event.teamInfo?.homeName.orEmpty(),
                        homeUrl = event.teamInfo?.homeIconUrl.orEmpty(),
                        awayName = event.teamInfo?.awayName.orEmpty(),
                        awayUrl = event.teamInfo?.awayIconUrl.orEmpty(),
                        isShowTeamName = isShowTeamName(market),
                        isShowDraw = isShowDraw(allSelectionsList, market.betType)
                    ),
                    isTop = TopOddHelper.isTopOdd(market.betTypeName),
                    childNode = detailOddsItemList(allSelectionsList, market.betType).map { selection ->
                        val allEntry = allSelections.firstOrNull { selectionList ->
                            selectionList.second.any {
                                it.key == selection?.key && it.point == selection?.point && it.keyName == selection?.keyName && it.point2 == selection?.point2
                            }
                        }
                        val selectionMarket = allEntry?.first ?: market
                        DetailOddsItem(
                            id = "${selectionMarket.marketId}${selection?.key.orEmpty()}",
                            playNameFullLeftOf = selection?.let { playNameFullLeftOf(it, selectionMarket, event) }.orEmpty(),
                            decimal = selection?.oddsPrice?.decimalPrice.toString(),
                            market = selection?.let {
                                SBBetUtil.buildBetEvent(
                                    event = event,
                                    targetMarket = SBMarketType.fromBetType(market.betType),
                                    market = selectionMarket,
                                    selectionInfo = it
                                )
                            },
                        )

                    }.toMutableList<BaseNode>()
                )
            }.toMutableList()
        }
        // Lists with zero or one block are returned without sorting.
        if ((detailAllOdds.detailOddsList?.size ?: 0) > 1) {
            detailAllOdds.detailOddsList?.sortBy { it.priority }
        }
        return detailAllOdds
    }


    /**
     * The keyword test matches substrings, so any bet type name that contains a keyword shows the
     * team names.
     */
    fun isShowTeamName(market: SBMarket): Boolean {
        val handicapMarkets = listOf("让球", "让分", "让分盘", "让局", "波胆", "独赢", "胜负盘")

        //玩法名称含以上任一关键字时显示队名
        return handicapMarkets.any { item ->
            market.betTypeName.contains(item)
        }
    }

    /**
     * Returns true when some selection has key x, or when the bet type is one of the same five
     * types that detailOddsItemList turns into a grid with a middle column.
     */
    fun isShowDraw(selections: List<SelectionInfo>, betType: Int): Boolean {
        val isContainBetType = listOf(165, 166, 405, 413, 414).contains(betType)
        return selections.any {
            it.key == "x"
        } || isContainBetType
    }

    fun detailOddsItemList(selections: List<SelectionInfo>, betType: Int): List<SelectionInfo?> {
        val containsBetType = listOf(165, 166, 405, 413, 414)
        return if (containsBetType.contains(betType)) rearrangeSelections(selections) else selections
    }

    /**
     * Splits "a:b" score keys into columns where a is greater, equal or smaller, then interleaves
     * them row by row into triplets, padding with null. For example, keys 1:0, 2:0, 0:0, 0:1 and
     * aos give [1:0, 0:0, 0:1, 2:0, aos, null]. The output length is always three times the
     * tallest column, and empty input gives an empty list.
     */
    fun rearrangeSelections(list: List<SelectionInfo>): List<SelectionInfo?> {
        val aGreaterThanBScores = mutableListOf<SelectionInfo>()
        val aEqualToBScores = mutableListOf<SelectionInfo>()
        val aLessThanBScores = mutableListOf<SelectionInfo>()
        // "aos" 项放在平局列末尾
        var otherScore: SelectionInfo? = null

        for (selection in list) {
            if (selection.key == "aos") {
                otherScore = selection
            } else {
                val scores = selection.key.split(":")
                // Keys that do not split into exactly two integers are left out of the result
                // altogether.
                if (scores.size == 2) {
                    val aScore = scores[0].toIntOrNull() ?: continue
                    val bScore = scores[1].toIntOrNull() ?: continue

                    when {
                        aScore > bScore -> aGreaterThanBScores.add(selection)
                        aScore == bScore -> aEqualToBScores.add(selection)
                        aScore < bScore -> aLessThanBScores.add(selection)
                    }
                }
            }
        }

        // The first column sorts by a, then b. The third column sorts by b, then a, so both grow
        // outward from the closest scores.
        aGreaterThanBScores.sortWith(compareBy({ it.key.split(":")[0].toInt() }, { it.key.split(":")[1].toInt() }))
        if (aEqualToBScores.size > 1) {
            aEqualToBScores.sortBy {
                it.key.split(":")[0].toInt()
            }
        }
        if (otherScore != null) {
            aEqualToBScores.add(otherScore)
        }
        aLessThanBScores.sortWith(compareBy({ it.key.split(":")[1].toInt() }, { it.key.split(":")[0].toInt() }))

        val maxColumns = maxOf(aGreaterThanBScores.size, aEqualToBScores.size, aLessThanBScores.size)
        val rearranged = mutableListOf<SelectionInfo?>()

        for (i in 0 until maxColumns) {
            if (i < aGreaterThanBScores.size) {
                rearranged.add(aGreaterThanBScores[i])
            } else {
                rearranged.add(null)
            }

            if (i < aEqualToBScores.size) {
                rearranged.add(aEqualToBScores[i])
            } else {
                rearranged.add(null)
            }

            if (i < aLessThanBScores.size) {
                rearranged.add(aLessThanBScores[i])
            } else {
                rearranged.add(null)
            }
        }

        return rearranged
    }

    fun rowNumber(category: Int, betType: Int, selectionsSize: Int): Int {
        return when {
            Category.fromValue(category) == Category.FAST_MARKET -> 1
            betType == 152 -> 2
            betType in listOf(392, 399, 405) -> 3
            betType == 416 || betType == 467 -> 2
            betType in listOf(165, 166, 221, 222, 413, 414) -> 3
            betType in listOf(493) -> 2
            betType in listOf(494, 495) -> 3
            // The checks run in order, so the fast-market category wins over any bet type. A
            // listed bet type wins over the selection count; for example, betType 405 returns 3
            // even with ten selections.
            selectionsSize > 3 -> 1            // 项目大于 3 项，每行 1 个
            else -> selectionsSize
        }
    }

    fun playNameFullLeftOf(selection: SelectionInfo, market: SBMarket, event: SBEvent): String {
        val isHomeTeam = selection.key == "h" && event.teamInfo?.homeName?.contains(selection.keyName) == true
        val isAwayTeam = selection.key == "a" && event.teamInfo?.awayName?.contains(selection.keyName) == true

        return if (isHomeTeam || isAwayTeam) {
            // A home or away pick whose name is contained in the team name shows only its point.
            // Without a point it shows the fixed home-win or away-win label.
            selection.point?.toString() ?: if (selection.key == "h") "主胜" else "客胜"
        } else {
            (selection.point?.let {
                "${selection.keyName} ${it}"
            } ?: selection.keyName)
        }
    }
}
