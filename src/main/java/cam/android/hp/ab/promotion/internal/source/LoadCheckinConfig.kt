/*
 * Fetches the check-in config through requireData; its errors are not caught here.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.promotion.internal.source.model.WorldCupCheckinConfigResp

suspend fun loadCheckinConfig(): WorldCupCheckinConfigResp = WorldCupActivityRepository.requireData(PromotionRepository.getWorldCupCheckinConfig())
