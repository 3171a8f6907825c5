/*
 * One page of reward records plus its paging counters; every field is nullable and defaults to
 * null.
 */
package cam.android.hp.ab.promotion.internal.source.model

data class WorldCupBetRewardRecordPageResp(
  val current: Long? = null,
  val size: Long? = null,
  val total: Long? = null,
  val pages: Long? = null,
  val records: List<WorldCupBetRewardRecordResp>? = null,
)
