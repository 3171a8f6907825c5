/*
 * Fetches the invite config, returning null instead of throwing when the request or requireData
 * fails.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.promotion.internal.source.model.WorldCupInviteConfigResp

suspend fun loadInviteConfig(): WorldCupInviteConfigResp? {
    return try {
        WorldCupActivityRepository.requireData(PromotionRepository.getWorldCupInviteConfig())
    } catch (error: Throwable) {
        LogUtils.error("WorldCupActivityRepository", "load invite config failed: ${WorldCupActivityRepository.errorMessage(error)}")
        // Callers must treat null as a failed load; the error is only logged.
        null
    }
}
