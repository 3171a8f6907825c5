/*
 * Builds the detail page odds for one record. Each market group that has options becomes a
 * DetailOdds, whose children are DetailOddsItem entries, one per option. Score-style markets are
 * then retyped by score and sorted, and OddHelper fills blank items and builds head names.
 * rowNumber is scratch state shared between buildDetailOddsList and createDetailOddList, and it is
 * reset for each group. tempAllInMarketGroupIds accumulates the tps of every kept group and ends
 * up in source.
 */
package cam.android.hp.sport.core.fb.utils

import cam.android.hp.sport.core.fb.responses.Mg
import cam.android.hp.sport.core.fb.responses.Mk
import cam.android.hp.sport.core.fb.responses.Op
import cam.android.hp.sport.core.fb.responses.RecordResp
import cam.android.hp.sport.core.generic.match.detail.AbsDetailOddBuild
import cam.android.hp.sport.core.generic.match.detail.DetailAllOdds
import cam.android.hp.sport.core.generic.match.detail.DetailOdds
import cam.android.hp.sport.core.generic.match.detail.DetailOddsItem
import cam.android.hp.sport.core.generic.match.detail.FBOriginalData
import cam.android.hp.sport.core.generic.utils.OddHelper
import cam.android.hp.sport.core.generic.utils.TopOddHelper

import com.chad.library.adapter.base.entity.node.BaseNode

import kotlin.math.roundToInt

import timber.log.Timber

class FBDetailOddBuild(private val record: RecordResp) : AbsDetailOddBuild() {
    /**
     * Option types 1 to 9 are accepted as they are by transformType. rowNumber is only trusted as
     * a column count when the first item's type is in this list.
     */
    private val typeArray = arrayListOf(1, 2, 3, 4, 5, 6, 7, 8, 9)

    /**
     * Filled across all groups in buildDetailOddsList. Nothing shown here clears it.
     */
    var tempAllInMarketGroupIds: MutableSet<String> = mutableSetOf()

    /**
     * buildBaseData must run first so that source is filled before OddHelper.clear and
     * buildPlayIdSet.
     */
    override fun buildDetailAllOdds(): DetailAllOdds {
        buildBaseData()
        OddHelper.clear()
        buildPlayIdSet()
        return source
    }

    private var rowNumber = 0

    override fun buildBaseData() {
        // This is null when record.mg is null or no group produced items, and detailOddsList is
        // then set to null.
        val detailOddsList = record.mg?.let { buildDetailOddsList(it) }
        source.apply {
            this@apply.detailOddsList = detailOddsList?.let {
                //波胆特殊处理
                handCorrectScore(it)
                //处理补零
                OddHelper.handleFillItem(it)
                // Returns the same list, modified in place by the two calls above.
                return@let it
            }
            allInMarketGroupIds = tempAllInMarketGroupIds
        }
        OddHelper.buildHeadName(source)
    }

    /**
     * 波胆赔率按照正确比分大小排序
     */
    private fun handCorrectScore(detailOdds: List<DetailOdds>) {
        val correctScoreList = arrayListOf<DetailOdds>()
        // Selects groups by mty 1188, 1189 or 1190, or by a market name containing 波胆, BO3 or BO5.
        detailOdds.filter {
            it.mty == 1188 || it.mty in listOf(1189, 1190) || it.maketName.contains("波胆") || it.maketName.contains("BO3") || it.maketName.contains("BO5")
        }.asSequence().forEach {
            correctScoreList.add(it)
        }
        correctScoreList.forEach { detailOdd ->
            var winRowNumber = 0
            var averageRowNumber = 0
            var lostRowNumber = 0
            detailOdd.childNode?.apply {
                forEach {
                    if (it is DetailOddsItem) {
                        // "2 - 1" loses its spaces and splits into 2 and 1, giving type 1. Text
                        // that is not a number, such as "Other", parses as -1 and -1 and counts as
                        // equal, giving type 2.
                        val leftInt = it.playNameFullLeftOf.replace(" ", "").split("-")
                        val score1 = leftInt.getOrNull(0)?.toIntOrNull() ?: -1
                        val score2 = leftInt.getOrNull(1)?.toIntOrNull() ?: -1
                        it.type = when {
                            score1 > score2 -> {
                                winRowNumber = 1
                                1//胜
                            }
                            score1 == score2 -> {
                                averageRowNumber = 1
                                2//平
                            }
                            else -> {
                                lostRowNumber = 1
                                3//负
                            }
                        }
                    }
                }
            }
            // Counts the distinct outcome kinds present, from 0 to 3. For example, only home wins
            // and draws give 2.
            detailOdd.rowNumber = winRowNumber + averageRowNumber + lostRowNumber
            // Runs after every child has its type set.
            OddHelper.sortCommentResult(detailOdd)
        }
    }

    private fun buildDetailOddsList(mgs: List<Mg>): MutableList<DetailOdds>? {
        val details = ArrayList<DetailOdds>()

        mgs.forEach { mg ->
            rowNumber = 0
            val itemChildList = createDetailOddList(mg, mg.nm ?: "")
            // Groups without any option are skipped, and their tps are not collected.
            if (itemChildList != null) {
                // rowNumber is the column count only when it is 1 to 3 and the first
                // item's type is in typeArray. Otherwise it is 1. The head uses ts entries 0 and
                // 1, or empty text.
                val detailOdds = DetailOdds(
                        id = mg.mty.toString(),
                        maketName = if (FBBetUtil.replaceMarketName[mg.mty] != null) {
                            FBBetUtil.replaceMarketName[mg.mty].orEmpty()
                        } else {
                            mg.nm ?: ""
                        },
                        rowNumber = if (rowNumber != 0 && rowNumber <= 3 && typeArray.contains((itemChildList.firstOrNull() as? DetailOddsItem)?.type ?: -1)) rowNumber
                        else 1,
                        inMarketGroupIds = ArrayList(),
                        topTitleName = DetailOdds.DetailOddsHead(record.ts?.getOrNull(0)?.na ?: "", record.ts?.getOrNull(0)?.lurl ?: "", record.ts?.getOrNull(1)?.na
                                ?: "", record.ts?.getOrNull(1)?.lurl
                                ?: ""),
                        mty = mg.mty,
                        isTop = TopOddHelper.isTopOdd(mg.nm ?: ""),
                        childNode = itemChildList
                )
                details.add(detailOdds)
                // The set removes tps repeated across groups, while each group's own list keeps
                // them all.
                mg.tps?.forEach {
                    detailOdds.inMarketGroupIds.add(it)
                    tempAllInMarketGroupIds.add(it)
                }
            }
        }
        // Empty results become null, so callers test for null rather than emptiness.
        return if (details.isEmpty()) null else details
    }

    private fun createDetailOddList(mg: Mg, marketName: String): MutableList<BaseNode>? {
        val array = arrayListOf<BaseNode>()
        // An exception, such as a non-numeric op.ty in transformType, is logged. Items added
        // before it are kept, and rowNumber stays 0, which leads to a column count of 1.
        try {
            var topRowNumber = 0
            mg.mks?.forEach { mk ->
                var tpk = 0
                mk.op?.apply {
                    forEach { op ->
                        tpk += 1
                        array.add(createDetailOddItem(op, mk, mg))
                    }
                }
                // This is overwritten for each market, so only the last market's option count, or
                // 1 for 双重机会 groups, reaches the check below.
                topRowNumber = when {//数量
                    marketName.contains("双重机会") -> 1//特殊处理
                    else -> tpk
                }
            }
            if (rowNumber < topRowNumber) {
                rowNumber = topRowNumber
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return if (array.isEmpty()) null else array
    }

    private fun createDetailOddItem(op: Op, mk: Mk, mg: Mg): DetailOddsItem {
        // Markets with ss -1 or 0 get odds -1.0, which reaches decimal as "-1.0".
        val odds = if (mk.ss == -1 || mk.ss == 0) -1.0 else op.od

        val ratio = (100 * odds).roundToInt() - 100
        val freeRatio = if (ratio > 0) ratio / 100.0 else 0

        FBOriginalData(mk, op, mg)
        return DetailOddsItem(
                type = transformType(op.ty),
                isShowFullName = false,
                id = "${mk.id}${op.ty}",
                playNameFullLeftOf = op.nm ?: "",
                playNameSimpleLeft = op.nm ?: "",
                decimal = odds.toString(),
                market = FBBetUtil.buildBetEvent(record, mg, mk, op)
        )
    }

    /**
     * Swaps 2 with 3 and 6 with 7, and maps 16 to 2. Other types from 1 to 9 stay as they are, and
     * anything else gives -1. For example, "2" gives 3 and "12" gives -1, while non-numeric text
     * throws.
     */
    private fun transformType(originalType: String) = when (originalType.toInt()) {
        2 -> 3
        3 -> 2
        6 -> 7
        7 -> 6
        16 -> 2
        in typeArray -> originalType.toInt()
        else -> -1
    }

}
