/*
 * One reward record: id, username, reward and creation times, content, status, level, and
 * BigDecimal bonus, valid-bet and reward amounts; each field is nullable and defaults to null when
 * absent.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

data class WorldCupBetRewardRecordResp(
  val id: Long? = null,
  val username: String? = null,
  val rewardTime: Long? = null,
  val rewardContent: String? = null,
  val bonusAmount: BigDecimal? = null,
  val status: Int? = null,
  val level: Int? = null,
  val validBetAmount: BigDecimal? = null,
  val rewardAmount: BigDecimal? = null,
  val createTime: Long? = null,
)
