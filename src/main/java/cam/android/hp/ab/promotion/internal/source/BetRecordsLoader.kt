/*
 * Fetches one page of bet reward records and maps each raw record into a WorldCupRecordPage. Any
 * failure in the request or mapping is logged and replaced by an empty page for the requested page
 * number, so the loader returns a page instead of throwing.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.promotion.internal.source.model.WorldCupRecordPage

/**
 * 加载单页投注奖励记录。
 */
internal class BetRecordsLoader(private val page: Int) {
    suspend operator fun invoke(): WorldCupRecordPage {
        return runCatching {
            // A missing current page falls back to the requested page. A reported page count of 0
            // is raised to 1, and a missing count is derived from total.
            WorldCupActivityRepository.requireData(PromotionRepository.getWorldCupBetRewardRecords(page)).let { response ->
                WorldCupRecordPage(
                    records = response.records.orEmpty().map { record -> WorldCupActivityRepository.mapBetRecord(record) },
                    currentPage = response.current?.toInt() ?: page,
                    totalPages = response.pages?.toInt()?.coerceAtLeast(1)
                        ?: WorldCupActivityRepository.calculateRecordPages(response.total),
                    totalCount = response.total?.toInt() ?: 0,
                )
            }
        }.onFailure { throwable ->
            LogUtils.error(
                "WorldCupActivityRepository",
                "load bet records failed: ${WorldCupActivityRepository.errorMessage(throwable)}",
            )
        }.getOrElse { WorldCupActivityRepository.emptyRecordPage(page) }
    }
}
