/*
 * Performs today's World Cup check-in on the IO dispatcher by blocking on the request's first
 * emission. The reply becomes a WorldCupActionResult.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.net.classic.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorldCupActivityRepository.signTodayBlock(): WorldCupActionResult = withContext(Dispatchers.IO) {
  runCatching {
    val response: BaseResponse<Boolean?> =
      PromotionRepository.doWorldCupCheckin().blockingFirst()
    WorldCupActionResult(
      success = response.code == 0 && response.data == true,
      message = response.message
    )
  }.getOrElse { error ->
    val message = errorMessage(error)
    LogUtils.error("WorldCupActivityRepository", "world cup checkin api failed: $message")
    WorldCupActionResult(success = false, message = message)
  }
}
