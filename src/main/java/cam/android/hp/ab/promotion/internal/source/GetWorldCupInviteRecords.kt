/*
 * Loads one page of World Cup reward records on the IO dispatcher and maps each record with
 * mapInviteRecord into a WorldCupRecordPage. If anything throws, the error is logged and an empty
 * page for the requested page number is returned.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.promotion.internal.source.model.WorldCupRecordPage
import cam.android.hp.ab.promotion.internal.source.model.WorldCupRewardRecordPageResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorldCupActivityRepository.getInviteRecordsBlock(page: Int): WorldCupRecordPage = withContext(Dispatchers.IO) {
  runCatching {
    val data: WorldCupRewardRecordPageResp = requireData(
      PromotionRepository.getWorldCupRewardRecords(page)
    )
    // Missing fields fall back: the current page becomes the requested page, the page count comes
    // from calculateRecordPages on the total (otherwise at least 1), and the count becomes 0.
    WorldCupRecordPage(
      records = (data.records ?: emptyList()).map { mapInviteRecord(it) },
      currentPage = data.current?.toInt() ?: page,
      totalPages = data.pages?.toInt()?.coerceAtLeast(1)
        ?: calculateRecordPages(data.total),
      totalCount = data.total?.toInt() ?: 0
    )
  }.getOrElse { error ->
    LogUtils.error(
      "WorldCupActivityRepository",
      "load invite records failed: ${errorMessage(error)}"
    )
    emptyRecordPage(page)
  }
}
