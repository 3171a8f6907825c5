/*
 * Reward settings for a minimum bet and for inviter and invitee rewards, each nullable and null by
 * default.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

data class WorldCupBetRewardConfigResp(
  val minBetAmount: BigDecimal? = null,
  val inviterReward: BigDecimal? = null,
  val inviteeReward: BigDecimal? = null,
)
