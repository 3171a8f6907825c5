/*
 * Holds one page of reward records beside its paging counters: current, size, total, totalType and
 * pages.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

data class BigWheelRecordsResp(
    val current: Int?,
    val size: Int?,
    val total: Int?,
    val totalType: Int?,
    val records: List<RecordItem>?,
    val pages: Int?
) {
    /**
     * Every field is nullable, so any of them may be absent from a record.
     */
    data class RecordItem(
        val createTime: Long?,
        val rewardAmount: BigDecimal?,
        val status: Int?,
        val activityCommonId: Long?,
        val groupType: String?
    )
}
