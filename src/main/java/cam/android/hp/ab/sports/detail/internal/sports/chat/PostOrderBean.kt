/*
 * Holds one parlay bet record from JSON and turns its settlement status into the outcome text,
 * label drawable, and label and text color resources used to show it in chat. The JSON key
 * settlementStautus is mapped onto settlementStatus, and that one code drives the four
 * when-mappings below. The class is immutable, so each getter derives its result fresh from the
 * fields and call order does not matter.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.sports.detail.internal.R
import com.google.gson.annotations.SerializedName

/**
 * 发串子注单数据
 *
 * @property orderType 注单类型 (Int)
 * @property betName 投注项名称 (String)
 * @property betItemName 投注选项名称 (String)
 * @property odds 赔率值 (Double)
 * @property amount 下注金额 (String)
 * @property winAmount 派彩金额 (String)
 * @property oddType 赔率盘口 1-欧洲盘，其他显示为香港盘 (Int)
 * @property settlementStatus 结算状态 1-无结果，2-和，3-输，4-赢，5-赢一半，6-输一半，7-取消 (Int)
 * @property marketId 玩法Id (Int)
 * @property ty 注单类型 (Int)
 */
data class PostOrderBean(
    val orderType: Int,
    val betName: String,
    val betItemName: String,
    val odds: Double,
    val amount: String,
    val winAmount: String,
    val oddType: Int,
    @SerializedName("settlementStautus")
    val settlementStatus: Int,
    val marketId: Int,
    val ty: Int
) {
    /**
     * These codes match the KDoc list; code 0 has no constant but is treated like no result by the
     * outcome and color mappings.
     */
    companion object {
        const val SETTLEMENT_DRAW = 2
        const val SETTLEMENT_NO_RESULT = 1
        const val SETTLEMENT_WIN = 4
        const val SETTLEMENT_WIN_HALF = 5
        const val SETTLEMENT_LOSE = 3
        const val SETTLEMENT_LOSE_HALF = 6
        const val SETTLEMENT_CANCEL = 7
    }
//    状态0与SETTLEMENT_NO_RESULT都显示可贏
    fun getDisplayOutcome(): String {
        // Codes 0 and 1 both give the pending text; any code outside 0–7 gives an empty string, so
        // no outcome text is shown.
        return when(settlementStatus) {
            0,
            SETTLEMENT_NO_RESULT -> "可贏"
            SETTLEMENT_DRAW -> "和"
            SETTLEMENT_WIN -> "赢"
            SETTLEMENT_LOSE -> "输"
            SETTLEMENT_WIN_HALF -> "赢半"
            SETTLEMENT_LOSE_HALF -> "输半"
            SETTLEMENT_CANCEL -> "取消"
            else -> ""
        }
    }

    /**
     * Example: betItemName "Home", odds 1.5, oddType 1 gives "Home @" plus twoDecimalPlace("1.5"),
     * then " (欧洲盘)"; any oddType other than 1 shows 香港盘.
     */
    fun getDisplayContent(): String {
        return "${this.betItemName} @${StringUtils.twoDecimalPlace(odds.toString())} " +
            "(${if (oddType == 1) "欧洲盘" else "香港盘"})"
    }

    /**
     * Status 0 is not listed here, so it falls to else and gets the no-result drawable. Win and
     * half win share one drawable, lose and half lose share another, and cancel reuses the draw
     * drawable.
     */
    fun getLabelRes(): Int {
        return when(settlementStatus) {
            SETTLEMENT_NO_RESULT -> R.drawable.ic_post_order_label
            SETTLEMENT_DRAW -> R.drawable.ic_post_order_label_draw
            SETTLEMENT_WIN -> R.drawable.ic_post_order_label_win
            SETTLEMENT_WIN_HALF -> R.drawable.ic_post_order_label_win
            SETTLEMENT_LOSE -> R.drawable.ic_post_order_label_lose
            SETTLEMENT_LOSE_HALF -> R.drawable.ic_post_order_label_lose
            SETTLEMENT_CANCEL -> R.drawable.ic_post_order_label_draw
            else -> R.drawable.ic_post_order_label
        }
    }

    /**
     * Returns a color resource id, not a resolved color, so the caller must resolve it. Unknown
     * codes get the same background as cancel.
     */
    fun getLabelColor(): Int {
        return when(settlementStatus) {
            0,
            SETTLEMENT_NO_RESULT -> cam.android.hp.ab.common.R.color.color_FFEC59
            SETTLEMENT_DRAW -> cam.android.hp.ab.common.R.color.color_C6E3FC_264364
            SETTLEMENT_WIN -> cam.android.hp.ab.common.R.color.color_D9EEC9_394E31
            SETTLEMENT_WIN_HALF -> cam.android.hp.ab.common.R.color.color_D9EEC9_394E31
            SETTLEMENT_LOSE -> cam.android.hp.ab.common.R.color.color_E3E3E3
            SETTLEMENT_LOSE_HALF -> cam.android.hp.ab.common.R.color.color_E3E3E3
            SETTLEMENT_CANCEL -> cam.android.hp.ab.common.R.color.color_E7E9EA_474952
            else -> cam.android.hp.ab.common.R.color.color_E7E9EA_474952
        }
    }

    /**
     * Half results take their full-result text colors and cancel shares the draw color; unknown
     * codes take the no-result background color id.
     */
    fun getLabelTextColor(): Int {
        return when(settlementStatus) {
            0,
            SETTLEMENT_NO_RESULT -> cam.android.hp.ab.common.R.color.color_000000
            SETTLEMENT_DRAW -> cam.android.hp.ab.common.R.color.color_268AE0
            SETTLEMENT_WIN -> cam.android.hp.ab.common.R.color.color_FF0000
            SETTLEMENT_WIN_HALF -> cam.android.hp.ab.common.R.color.color_FF0000
            SETTLEMENT_LOSE -> cam.android.hp.ab.common.R.color.color_888888
            SETTLEMENT_LOSE_HALF -> cam.android.hp.ab.common.R.color.color_888888
            SETTLEMENT_CANCEL -> cam.android.hp.ab.common.R.color.color_268AE0
            else -> cam.android.hp.ab.common.R.color.color_FFEC59
        }
    }
}
