/*
 * Builds the detail-page odds for one DB match by filling the inherited source with one DetailOdds
 * per market and every market-group id those markets belong to. buildDetailAllOdds drives the
 * work. buildBaseData turns each market into option items and a row width, reorders score markets
 * by result, and hands the list to OddHelper. After that OddHelper is cleared and the play-id set
 * is built. The rowNumber field is scratch state: it is reset for each market, set while that
 * market's options are read, then copied into it.
 */
package cam.android.hp.sport.core.db.utils

import cam.android.hp.sport.core.db.response.DBCategoryListResponse
import cam.android.hp.sport.core.db.response.DBMatchOddsInfoPBResponse
import cam.android.hp.sport.core.db.response.DBMatchesPB
import cam.android.hp.sport.core.generic.match.detail.AbsDetailOddBuild
import cam.android.hp.sport.core.generic.match.detail.DetailAllOdds
import cam.android.hp.sport.core.generic.match.detail.DetailOdds
import cam.android.hp.sport.core.generic.match.detail.DetailOddsItem
import cam.android.hp.sport.core.generic.utils.OddHelper
import cam.android.hp.sport.core.generic.utils.TopOddHelper
import com.chad.library.adapter.base.entity.node.BaseNode
import timber.log.Timber

/**
 * 创建盘口
 */
class DBDetailOddBuild(
    val match: DBMatchesPB?,
    private val allOddsList: List<DBMatchOddsInfoPBResponse>,
    private val oddsTabList: List<DBCategoryListResponse>?,
) : AbsDetailOddBuild() {

    /**
     * Reset per market in buildDetailOddsList and set in createDetailOddList, so markets must be
     * built one at a time in that order.
     */
    private var rowNumber: Int = 0

    // 所有盘口分组id
    private val tempAllInMarketGroupIds = mutableSetOf<String>()

    private val scoreName = "比分"

    private val csName = "波胆"

    private val multiBet = "多重投注"


    /**
     * OddHelper.clear runs only after buildBaseData has used OddHelper, and buildPlayIdSet runs
     * last on the filled source.
     */
    override fun buildDetailAllOdds(): DetailAllOdds {
        buildBaseData()
        OddHelper.clear()
        buildPlayIdSet()
        return source
    }

    override fun buildBaseData() {
        val oddsList = buildDetailOddsList(allOddsList)
        oddsList?.apply {
            handCorrectScore(this)
            OddHelper.handleFillItem(this)
        }
        source.detailOddsList = oddsList
        // The set is assigned even when empty, so allInMarketGroupIds is non-null after a build.
        source.allInMarketGroupIds = tempAllInMarketGroupIds
        OddHelper.buildHeadName(source)
    }

    /**
     * 处理比分
     */
    private fun handCorrectScore(dbOddsList: List<DetailOdds>) {
        val correctList = mutableListOf<DetailOdds>()
        dbOddsList.forEach {
            // Matching ignores case; a name containing csName is skipped when it also contains
            // multiBet.
            if (it.maketName.contains(scoreName, true) || (it.maketName.contains(csName, true) && !it.maketName.contains(multiBet,true))) {
                correctList.add(it)
            }
        }
        correctList.forEach { detailOdds ->
            var rowNumber = 0
            var isDraw = 0
            var isAwayWin = 0
            detailOdds.childNode?.forEach {
                if (it is DetailOddsItem) {
                    // For example, "2 - 1" becomes "2-1", giving home 2 and away 1, so type 1.
                    // Text where neither side is a number gives -1 for both and lands in the draw
                    // type 2.
                    val nameList =
                        it.playNameFullLeftOf.replace(" ", "").split("-")
                    val homeScore = nameList.getOrNull(0)?.toIntOrNull() ?: -1
                    val awayScore = nameList.getOrNull(1)?.toIntOrNull() ?: -1

                    when {
                        homeScore > awayScore -> {
                            rowNumber = 1
                            it.type = 1
                        }

                        homeScore == awayScore -> {
                            isDraw = 1
                            it.type = 2
                        }

                        else -> {
                            isAwayWin = 1
                            it.type = 3
                        }
                    }
                }
            }
            // The row count is the number of distinct result kinds present. Home wins and draws
            // with no away wins give 2, and a market with no items gets 0. This local rowNumber is
            // separate from the field.
            detailOdds.rowNumber = rowNumber + isDraw + isAwayWin
            OddHelper.sortCommentResult(detailOdds)
        }

    }


    /**
     * 创建盘口 和 所有tab
     */
    private fun buildDetailOddsList(dbMatchOdds: List<DBMatchOddsInfoPBResponse>): MutableList<DetailOdds>? {
        val detailOddsList = mutableListOf<DetailOdds>()
        dbMatchOdds.forEach {
            rowNumber = 0
            val hpn = it.hpn
            val detailOddList = createDetailOddList(it)

            if (detailOddList != null) {
                // A width of 0 or above 3 falls back to 1, so a last line with 5 options shows one
                // per row.
                val detailOdds = DetailOdds(
                    id = it.mid,
                    maketName = hpn,
                    rowNumber = if (rowNumber == 0 || rowNumber > 3) 1 else rowNumber,
                    inMarketGroupIds= mutableListOf(),
                    topTitleName = DetailOdds.DetailOddsHead(match?.mhn ?: "",
                        DBMatchUtil.logo(match?.mhlu?.firstOrNull() ?: ""),
                        match?.man ?: "",
                        DBMatchUtil.logo(match?.malut ?: "")
                    ),
                    isTop = TopOddHelper.isTopOdd(hpn),
                    childNode = detailOddList
                )
                detailOddsList.add(detailOdds)
                // Each tab whose plays hold this market's hpid adds its id to the market and to
                // the shared set, which drops duplicates across markets.
                oddsTabList?.filter { tab ->
                    tab.plays.contains(it.hpid)
                }?.forEach { item ->
                    detailOdds.inMarketGroupIds.add(item.id)
                    tempAllInMarketGroupIds.add(item.id)
                }
            }
        }
        // Returning null leaves detailOddsList null and skips score handling and fill-in.
        if (detailOddsList.isEmpty()) {
            return null
        }

        return detailOddsList
    }



    /**
     * 盘口数据
     */
    private fun createDetailOddList(dbMatchOdds: DBMatchOddsInfoPBResponse): MutableList<BaseNode>? {
        val list = mutableListOf<BaseNode>()

        try {
            // 只保留最后一行的选项数
            var column = 0
            // column is reset for each line, so only the last line's option count survives the
            // loop.
            dbMatchOdds.hl.forEach { hl ->
                column = 0
                hl.ol?.forEach { ol ->
                    column++
                    list.add(createDetailOddItem(ol, hl, dbMatchOdds))
                }
            }

            // rowNumber is 0 here, so any market with options gets DBOddHelper's count for its
            // hpid when that is nonzero, and otherwise the last line's count.
            if (rowNumber < column) {
                rowNumber = if (DBOddHelper.getRowNumber(dbMatchOdds.hpid) != 0) {
                    DBOddHelper.getRowNumber(dbMatchOdds.hpid)
                } else {
                    column
                }

            }
        } catch (e: Exception) {
            // An exception is logged, and the items built before it are still returned.
            Timber.e(e)
        }
        return if (list.isEmpty()) null else list
    }

    /**
     * 盘口选项数据
     */
    private fun createDetailOddItem(ol: DBMatchOddsInfoPBResponse.DBOl, hl: DBMatchOddsInfoPBResponse.DBHl, dbMatchOdds: DBMatchOddsInfoPBResponse): DetailOddsItem {
        var finalOdds = ol.ov
        // An option is priced only when os is 1 and its line's hs is 0; otherwise -1 goes to
        // getDisplayOdds instead of ov.
        if (ol.os != 1 || hl.hs != 0) {
            finalOdds = -1
        }

        val type= DBOddHelper.getType(dbMatchOdds.hpid,ol.otd)

        val oddItemName = DBOddHelper.getOddItemName(dbMatchOdds.hpid, ol.otd, type, ol.ott, ol.on, ol.ot)

        // The id joins the line and option ids, so hid "12" and oid "7" give "12_7".
        val playId =hl.hid + "_" + ol.oid
        val odds = String.format("%.2f",
            DBOddHelper.getDisplayOdds(
                false,
                finalOdds,
            )
        )
        val appBet = DBBetUtil.buildBetEvent(match!!,dbMatchOdds, hl, ol)

        return DetailOddsItem(
            type = type,
            isShowFullName = false,
            id = playId,
            playNameFullLeftOf = oddItemName,
            decimal = odds,
            playNameSimpleLeft = oddItemName,
            market = appBet,
        )


    }


}
