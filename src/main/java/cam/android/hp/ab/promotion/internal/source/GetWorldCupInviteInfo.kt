/*
 * Fetches the World Cup invite info on the IO dispatcher. Any exception thrown by the request or
 * by requireData is logged and turned into a null result.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.promotion.internal.source.model.WorldCupInviteInfoResp
import com.android.hp.ab.login.api.router.ext.isLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorldCupActivityRepository.getInviteInfoBlock(): WorldCupInviteInfoResp? = withContext(Dispatchers.IO) {
  // Logged-out users get null and no request is made.
  if (!isLogin()) return@withContext null

  runCatching {
    requireData(PromotionRepository.getWorldCupInviteInfo())
  }.onFailure { error ->
    LogUtils.error(
      "WorldCupActivityRepository",
      "refresh world cup invite info failed: ${errorMessage(error)}"
    )
  }.getOrNull()
}
