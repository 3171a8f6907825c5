/*
 * Holds one odds entry as a childless BaseNode leaf; the short left label falls back to the full
 * one, and a lazy sort key is derived from the full label.
 */
package cam.android.hp.sport.core.generic.match.detail

import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import com.chad.library.adapter.base.entity.node.BaseNode

data class DetailOddsItem(
        var sortIndex: Int = 10000,//用来排序用；
        var type: Int = 0, //类型；
        var isShowFullName: Boolean = false,
        //=== 区分不同的盘口 ===
        val id: String,
        var playNameFullLeftOf: String, // 完整的显示文件，左边部分
        var decimal: String,
        var playNameSimpleLeft: String = "",
        val market: AppMarketPendingBet? = null,
) : BaseNode() {

    init {
        if (playNameSimpleLeft.isBlank()) {
            playNameSimpleLeft = playNameFullLeftOf
        }
    }

    /**
     * Removes all '+' and '-' characters, so "+0.5" and "-0.5" both give "0.5".
     */
    val orderLeftFullName: Lazy<String> = lazy {//用来排序
        playNameFullLeftOf.replace("+", "").replace("-", "")
    }
    override val childNode: MutableList<BaseNode>?
        get() = null

}
