/*
 * Holds a marquee response: a nullable list of reward entries plus a server time, every field
 * nullable.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

data class BigWheelMarqueeResp(
    val items: List<MarqueeItem>?,
    val serverTime: Long?
) {
    data class MarqueeItem(
        val username: String?,
        val rewardAmount: BigDecimal?,
        val createTime: Long?,
        val groupType: String?
    )
}
