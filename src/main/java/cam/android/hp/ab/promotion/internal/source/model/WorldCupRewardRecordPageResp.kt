/*
 * Paged response in which every field defaults to null, so readers must handle absent values.
 */
package cam.android.hp.ab.promotion.internal.source.model

data class WorldCupRewardRecordPageResp(
    val current: Long? = null,
    val size: Long? = null,
    val total: Long? = null,
    val pages: Long? = null,
    val records: List<WorldCupInviteRewardRecordResp>? = null
)
