/*
 * Builds the World Cup activity home data by starting the config and rule requests, plus the
 * per-user requests when logged in, concurrently inside one coroutineScope. It then awaits them in
 * the order each fallback needs. When the user is a guest, or a user request yields null,
 * repository-built guest values take the place of user data. Record lists are left empty here, and
 * any exception that escapes is logged and rethrown.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.promotion.internal.source.model.WorldCupActivityHomeResp
import com.android.hp.ab.login.api.router.ext.isLogin
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 加载世界杯活动首页聚合数据。
 */
internal class ActivityHomeLoader {
    suspend operator fun invoke(): WorldCupActivityHomeResp {
        try {
            // coroutineScope ties all async children to this call, so a failure in one cancels the
            // others and surfaces in the catch below.
            return coroutineScope {
                // Login state is read once, so the gated requests and the loggedIn flag passed to
                // buildHome always agree.
                val isLogin = isLogin()
                val checkinConfigDeferred = async { loadCheckinConfig() }
                val inviteConfigDeferred = async { loadInviteConfig() }
                val checkinInfoDeferred = if (isLogin) {
                    async { loadCheckinInfo() }
                } else {
                    null
                }
                val inviteInfoDeferred = if (isLogin) {
                    async {
                        // Invite info failures are logged and turned into null, so they fall back
                        // to guest invite info instead of failing the whole home load.
                        runCatching {
                            WorldCupActivityRepository.requireData(PromotionRepository.getWorldCupInviteInfo())
                        }.onFailure { throwable ->
                            LogUtils.error(
                                "WorldCupActivityRepository",
                                "load invite info failed: ${WorldCupActivityRepository.errorMessage(throwable)}",
                            )
                        }.getOrNull()
                    }
                } else {
                    null
                }
                val signRuleDeferred = async { WorldCupActivityRepository.selectRule(WorldCupActivityRepository.SIGN_RULE_ACTIVITY_TYPE) }
                val activityRuleDeferred = async { loadActivityRule() }
                val checkinConf = checkinConfigDeferred.await()
                val checkin = checkinInfoDeferred?.await()
                    ?: WorldCupActivityRepository.buildGuestCheckinInfo(checkinConf)
                // A null invite config is rebuilt from checkin config and checkin info, so both
                // must be resolved before this point.
                val inviteConf = inviteConfigDeferred.await()
                    ?: WorldCupActivityRepository.buildUnavailableInviteConfig(checkinConf, checkin)
                val invite = inviteInfoDeferred?.await()
                    ?: WorldCupActivityRepository.buildGuestInviteInfo(inviteConf)
                WorldCupActivityRepository.buildHome(
                    loggedIn = isLogin,
                    checkinConfig = checkinConf,
                    checkinInfo = checkin,
                    inviteConfig = inviteConf,
                    inviteInfo = invite,
                    // Missing count falls back to zero
                    validInviteCount = invite.validInviteCount?.toInt() ?: 0,
                    signRule = signRuleDeferred.await(),
                    activityRule = activityRuleDeferred.await(),
                    inviteRecordResponses = emptyList(),
                    betRecordResponses = emptyList(),
                )
            }
        } catch (throwable: Exception) {
            // The exception is only logged here and rethrown unchanged, so callers still handle
            // the failure.
            LogUtils.error(
                "WorldCupActivityRepository",
                "load world cup activity from api failed: ${throwable.message}",
            )
            throw throwable
        }
    }
}
