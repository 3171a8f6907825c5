/*
 * Submits a make-up check-in for the given date by blocking on the first emission of the request
 * on the IO dispatcher. Both the reply and any thrown error are reduced to a WorldCupActionResult.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.net.classic.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorldCupActivityRepository.makeUpSignBlock(checkinDate: String): WorldCupActionResult = withContext(Dispatchers.IO) {
  runCatching {
    val response: BaseResponse<Boolean?> =
      PromotionRepository.doWorldCupMakeupCheckin(checkinDate).blockingFirst()
    // Success needs code 0 and data exactly true, so a null or false data fails even with code 0.
    WorldCupActionResult(
      success = response.code == 0 && response.data == true,
      message = response.message
    )
  }.getOrElse { error ->
    val message = errorMessage(error)
    LogUtils.error("WorldCupActivityRepository", "world cup makeup checkin api failed: $message")
    WorldCupActionResult(success = false, message = message)
  }
}
