/*
 * Fetches check-in info through requireData; unlike loadInviteConfig, failures reach the caller.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.promotion.internal.source.model.WorldCupCheckinInfoResp

suspend fun loadCheckinInfo(): WorldCupCheckinInfoResp = WorldCupActivityRepository.requireData(PromotionRepository.getWorldCupCheckinInfo())
