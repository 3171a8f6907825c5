/*
 * One group of makeup conditions: a vipRange list, daily recharge and valid-bet amounts, and an
 * inviteFriends count, every field nullable.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

data class WorldCupMakeupConditionGroupResp(
    val vipRange: List<Int>? = null,
    val dailyRecharge: BigDecimal? = null,
    val dailyValidBet: BigDecimal? = null,
    val inviteFriends: Int? = null,
)
