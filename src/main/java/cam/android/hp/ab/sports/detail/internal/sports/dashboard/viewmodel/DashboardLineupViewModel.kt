/*
 * Turns lineup data from the shared dashboard repository into a flat list of UI rows for a lineup
 * screen. The lineupData flow passes each emission through processLineUpData. If the stream fails,
 * it logs the error and emits an empty list instead. refreshData passes the current match id and
 * vendor channel from SportDetailRepository to the repository's refresh call.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.constants.SportConstant
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.source.dashboard.SportDashboardRepository
import cam.android.hp.ab.sports.detail.internal.source.model.LineUpData
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.adapter.LineUpItem
import cam.android.hp.sport.core.generic.utils.toSafeInt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class DashboardLineupViewModel : ViewModel() {

    /**
     * Observable for data binding; it starts at 2 and nothing in this class changes it.
     */
    var state = ObservableInt(2)

    /**
     * 直接从 Repository 获取数据流，并通过 map 将其转换为 UI 模型列表。
     * UI 层 (Fragment) 只需收集此流即可。
     */
    val lineupData: Flow<List<LineUpItem>> = SportDashboardRepository.getLineUpData()
        .map { lineUpData ->
            processLineUpData(lineUpData)
        }
        .catch { throwable ->
            // 捕获数据流中的错误，避免崩溃
            LogUtils.error("DashboardLineupViewModel", "Error fetching LineUp data: ${throwable.message}")
            // 发送一个空列表
            emit(emptyList())
        }

    fun refreshData() {
        // Reads the match id and vendor from SportDetailRepository at call time, so they must be
        // set before refreshing.
        SportDashboardRepository.refreshLineUpData(
            SportDetailRepository.matchId.toSafeInt(),
            SportConstant.getChannelId(SportDetailRepository.sportVendor)
        )
    }

    /**
     * 处理 LineUpData 数据，提取首发和替补阵容，并转换为 UI 列表项。
     *
     * @param lineupData 从 Repository 获取的阵容数据。
     * @return 用于在 RecyclerView 中展示的列表。
     */
    private fun processLineUpData(lineupData: LineUpData?): List<LineUpItem> {

        // Null data gives no rows, the same result the error path produces.
        if (lineupData == null) {
            return emptyList()
        }

        val items = mutableListOf<LineUpItem>()

        // 1. 提取首发阵容
        val homeStarters = lineupData.home?.filter { it.isFirst } ?: emptyList()
        val awayStarters = lineupData.away?.filter { it.isFirst } ?: emptyList()

        // The formation row needs starters on both sides; if either side has none, it is skipped,
        // though substitutes may still appear.
        if (homeStarters.isNotEmpty() && awayStarters.isNotEmpty()) {
            val formationItem = LineUpItem.FootballFormation(
                lineupData.home_formation ?: "",
                lineupData.away_formation ?: "",
                SportDetailRepository.homeLogo,
                SportDetailRepository.awayLogo,
                homeStarters,
                awayStarters,
            )
            items.add(formationItem)
        }

        // 2. 提取替补阵容
        val homeSubs = lineupData.home?.filter { !it.isFirst } ?: emptyList()
        val awaySubs = lineupData.away?.filter { !it.isFirst } ?: emptyList()

        // For example, 3 home subs and 1 away sub give a header, 3 paired rows (the last two with
        // a null away player) and a footer, so 5 rows.
        if (homeSubs.isNotEmpty() || awaySubs.isNotEmpty()) {
            // 添加 "替补阵容" 标题
            items.add(LineUpItem.ListHeader("替补阵容"))

            // 配对替补球员
            val maxSize = maxOf(homeSubs.size, awaySubs.size)
            for (i in 0 until maxSize) {
                val homePlayer = homeSubs.getOrNull(i)
                val awayPlayer = awaySubs.getOrNull(i)
                items.add(LineUpItem.BackUpPlayer(homePlayer, awayPlayer))
            }

            // 添加尾部
            items.add(LineUpItem.ListFooter)
        }

        // Rows come in this order: formation, substitutes header, paired substitutes, footer; the
        // list is empty when there are no players.
        return items
    }
}
