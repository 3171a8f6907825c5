package cam.android.hp.sport.core.generic.match.detail

import java.io.Serializable

/**
 * 盘口
 */
data class DetailOddTab(
    val key: String,
    val name: String,
    val level: Int = -1,
    var isSelect: Boolean = false
): Serializable
