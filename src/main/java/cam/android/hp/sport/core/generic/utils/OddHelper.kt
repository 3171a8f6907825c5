/*
 * Prepares market-detail odds for display: it pads option lists to full rows, sets header flags
 * from market-name substrings, sorts options, and maps a MarketLine to a numeric ordering key.
 * Multi-column sorting groups options by type into up to three buckets, orders each bucket, then
 * interleaves them row by row back into the node's childNode. The buckets are object-wide lists
 * that sortInMulColum and clear() empty, so two sorts must not run at once. sortCommentResult
 * orders by type before grouping, and the grouping depends on that order.
 */
package cam.android.hp.sport.core.generic.utils

import cam.android.hp.sport.core.generic.match.detail.DetailAllOdds
import cam.android.hp.sport.core.generic.match.detail.DetailOdds
import cam.android.hp.sport.core.generic.match.detail.DetailOddsItem
import cam.android.hp.sport.core.im.responses.MarketLine
import com.chad.library.adapter.base.entity.node.BaseNode

object OddHelper {
    /**
     * getMarketPeriod uses positions in these lists as key parts, not the values. oddRule differs
     * from specialRule only by the -5 inserted at index 5, which moves 5..9 up by one position.
     */
    private val specialRule = mutableListOf(-1, 1, 2, 3, 4, 5, 6, 7, 8, 9)
    private val oddRule = mutableListOf(-1, 1, 2, 3, 4, -5, 5, 6, 7, 8, 9)

    private var homeName: String = "主"
    private var awayName: String = "客"
    private var drawName: String = "和"
    private var ahBallName: String = "让球"
    private var ahBallNameDB: String = "让球"
    private var ahScoreName: String = "让分"
    private var ahJuName: String = "让局"
    private var ahPanName: String = "让盘"

    private var csName: String = "波胆"
    private var scoreName: String = "比分"
    private var ah3Name: String = "三项让球"
    private var ahWdf: String = "让球胜平负"
    private var dbAhWdf: String = "让球胜平负"
    private var multi: String = "多重投注"
    private val cornerName = "角球"
    private val winner: String = "独赢"

    /**
     * Corner markets are skipped. Other markets get blank items appended until the count divides
     * by rowNumber, so 5 options with rowNumber 3 get one blank to make 6. A rowNumber of 0 is
     * left alone, which also avoids a modulo by zero. A null childNode counts as size 0, so the
     * loop ends at once.
     */
    fun handleFillItem(detailOdds: List<DetailOdds>) {
        detailOdds.forEach { subDetailOdds ->
            if (!subDetailOdds.maketName.contains(cornerName)) {
                // 补空选项，使选项数量为每行数量的整数倍
                while (subDetailOdds.rowNumber != 0 && (subDetailOdds.childNode?.size ?: 0) % subDetailOdds.rowNumber != 0) {
                    subDetailOdds.childNode?.add(DetailOddsItem(0, 0, false, "", "", ""))
                }
            }
        }
    }

    /**
     * Sets the header flags on each market's topTitleName. A null list or a null topTitleName
     * leaves the flags unchanged.
     */
    fun buildHeadName(source: DetailAllOdds) {
        source.detailOddsList?.let { detailOddsList ->
            detailOddsList.forEach { detailOdds ->
                if (detailOdds.maketName.contains(ah3Name) || detailOdds.maketName.contains(ahWdf) || detailOdds.maketName.contains(
                        dbAhWdf
                    ) || detailOdds.maketName.contains(winner)
                ) {
                    detailOdds.topTitleName?.isShowTeamName = true
                    detailOdds.childNode?.let {
                        // In this branch the draw column is shown only when the market has exactly
                        // three options.
                        if (it.size == 3) {
                            detailOdds.topTitleName?.isShowDraw = true
                        }
                    }
                } else if (((detailOdds.maketName.contains(csName)) && !detailOdds.maketName.contains(multi))
                    || detailOdds.mty == 1188 || isShowTeamName(detailOdds) || detailOdds.isShowHead
                ) {
                    detailOdds.topTitleName?.isShowTeamName = true
                    // Here the draw column depends on whether any option has type 2, not on the
                    // option count.
                    if (detailOdds.childNode?.filterIsInstance<DetailOddsItem>()?.find { it.type == 2 } != null) {
                        detailOdds.topTitleName?.isShowDraw = true
                    }
                } else {
                    // Any market that reaches this branch has already got false from
                    // isShowTeamName in the condition above, so this sets the flag to false.
                    detailOdds.topTitleName?.isShowTeamName = isShowTeamName(detailOdds)
                }
            }
        }
    }

    private fun isShowTeamName(detailOdds: DetailOdds): Boolean {
        return detailOdds.maketName.contains(ahScoreName)
                || detailOdds.maketName.contains(ahBallName)
                || detailOdds.maketName.contains(ahPanName)
                || detailOdds.maketName.contains(ahJuName)
                || detailOdds.maketName.contains(scoreName)
                || detailOdds.maketName.contains(ahBallNameDB)
                || detailOdds.maketName.contains("BO3")
                || detailOdds.maketName.contains("BO5")
    }

    /**
     * 运动排序
     */
    fun sortCommentResult(detailOdds: DetailOdds) {
        // 没有 type 为 -1 的选项时才排序：单列先按名称再按类型排序，多列按类型排序后分组交叉排列
        if (detailOdds.childNode?.filterIsInstance<DetailOddsItem>()?.find { it.type == -1 } == null) {
            // Every child must be a DetailOddsItem, because the sort keys cast without a check.
            // For one column, sortBy is stable, so the second sort by type keeps the name order
            // within each type, which gives type-then-name order.
            if (detailOdds.rowNumber == 1) {
                if ((detailOdds.childNode?.size ?: 0) > 1) {
                    detailOdds.childNode?.sortBy {
                        (it as DetailOddsItem).orderLeftFullName.value
                    }
                }

                if (((detailOdds.childNode?.size ?: 0) > 1)) {
                    detailOdds.childNode?.sortBy {
                        (it as DetailOddsItem).type
                    }
                }
            } else {
                // sortInMulColum starts a new column each time the type changes, so options of one
                // type must be next to each other, and this sort ensures that.
                if (((detailOdds.childNode?.size ?: 0) > 1)) {
                    detailOdds.childNode?.sortBy {
                        (it as DetailOddsItem).type
                    }
                }
                sortInMulColum(detailOdds)
            }
        }
    }

    fun getMarketPeriod(marketLine: MarketLine): Int {
        val index = specialRule.indexOf(marketLine.betTypeId)
        // With betTypeId 3, periodId 2 and eventGroupTypeId 1, the index is 3 and the key is
        // 2*10+3 = 23. With betTypeId -1 in period 1, the key is 10.
        if (index > -1 && marketLine.periodId in 1..3 && marketLine.eventGroupTypeId == 1) {
            return marketLine.periodId * 10 + index
        } else if (marketLine.eventGroupTypeId == 2) {
            // Every group-2 line gets the same key: -5 sits at index 5, so the key is 500.
            return oddRule.indexOf(-5) * 100
        } else {
            // This is reached for group 1 with a period outside 1..3 or a betTypeId not in
            // specialRule, and for groups other than 1 and 2. For example, betTypeId 5 sits at
            // index 6, which gives 700 in group 1 and 50700 otherwise.
            val oddRuleIndex = oddRule.indexOf(marketLine.betTypeId)
            if (oddRuleIndex > -1) {
                if (marketLine.eventGroupTypeId == 1) {
                    return (oddRuleIndex + 1) * 100
                } else {
                    return (oddRuleIndex + 1) * 100 + 50000
                }
            }
        }
        // Bet types found in neither list fall back to 10000.
        return 10000
    }

    /**
     * Scratch buffers reused by every call: three columns and the merged result.
     */
    private val tempOddsItems1: MutableList<BaseNode> = arrayListOf()
    private val tempOddsItems2: MutableList<BaseNode> = arrayListOf()
    private val tempOddsItems3: MutableList<BaseNode> = arrayListOf()
    private val getherOddsItems: MutableList<BaseNode> = arrayListOf()
    private fun sortInMulColum(detailOdd: DetailOdds) {
        tempOddsItems1.clear()
        tempOddsItems2.clear()
        tempOddsItems3.clear()
        getherOddsItems.clear()
        // If the first child is not an item, the starting type is -1.
        var beforeType = (detailOdd.childNode?.firstOrNull() as? DetailOddsItem)?.type ?: -1
        var tempList = tempOddsItems1
        // 按类型变化把选项依次分到最多三列
        detailOdd.childNode?.forEach {
            if (it is DetailOddsItem) {
                if (beforeType != it.type) {
                    // Each type change moves to the first empty bucket among the first two. Once
                    // both hold items, every later type, including a fourth or fifth, goes into
                    // the third bucket.
                    tempList = if (tempOddsItems1.size > 0) {
                        if (tempOddsItems2.size > 0) {
                            tempOddsItems3
                        } else {
                            tempOddsItems2
                        }
                    } else {
                        tempOddsItems1
                    }
                    beforeType = it.type
                }
                tempList.add(it)
            }
        }

        // This is the row count used for interleaving; the sorting below does not change the
        // sizes.
        val tempMaxLength = maxOf(tempOddsItems1.size, tempOddsItems2.size, tempOddsItems3.size)
        if (tempOddsItems1.size > 1) {
            tempOddsItems1.sortBy {
                if (it is DetailOddsItem) {
                    it.orderLeftFullName.value
                } else {
                    ""
                }
            }
        }
        if (tempOddsItems2.size > 1) {
            tempOddsItems2.sortBy {
                if (it is DetailOddsItem) {
                    it.orderLeftFullName.value
                } else {
                    ""
                }
            }
        }

        if (tempOddsItems3.size > 1) {
            tempOddsItems3.sortBy {
                if (it is DetailOddsItem) {
                    // The third column is ordered by each name reversed character by character,
                    // unlike the first two columns.
                    it.orderLeftFullName.value.reversed()
                } else {
                    ""
                }
            }
        }

        // Empty columns are passed as null, so they add no padding. For example, column one with 2
        // items and column two with 3 gives the rows A0 B0, A1 B1, blank B2, six nodes in all.
        moreColumSort(
            tempMaxLength,
            getherOddsItems,
            if (tempOddsItems1.size > 0) tempOddsItems1 else null,
            if (tempOddsItems2.size > 0) tempOddsItems2 else null,
            if (tempOddsItems3.size > 0) tempOddsItems3 else null
        )
        // childNode is replaced with the merged list. getherOddsItems keeps its references until
        // the next call or clear().
        detailOdd.childNode?.clear()
        detailOdd.childNode?.addAll(getherOddsItems)
    }

    private fun moreColumSort(
        tempMaxLength: Int,
        showSelections: MutableList<BaseNode>,
        list1: MutableList<BaseNode>?,
        list2: MutableList<BaseNode>?,
        list3: MutableList<BaseNode>?
    ) {
        // A length of 0 makes the range empty, so nothing is added.
        for (index in 0..tempMaxLength - 1) {
            list1?.apply {
                addListItem(index, this, showSelections)
            }
            list2?.apply {
                addListItem(index, this, showSelections)
            }
            list3?.apply {
                addListItem(index, this, showSelections)
            }
        }
    }

    private fun addListItem(
        index: Int,
        list: MutableList<BaseNode>,
        allSelectionList: MutableList<BaseNode>
    ) {
        if (index < list.size) {
            allSelectionList.add(list[index])
        } else {
            // A shorter column gets a blank item here, so every row keeps one slot for each
            // non-empty column.
            allSelectionList.add(DetailOddsItem(0, 0, false, "", "", ""))
        }
    }

    /**
     * Drops the node references held in the scratch buffers.
     */
    fun clear() {
        tempOddsItems1.clear()
        tempOddsItems2.clear()
        tempOddsItems3.clear()
        getherOddsItems.clear()
    }
}
