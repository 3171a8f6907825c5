/*
 * Carries one goal push and derives its float tag and per-team styling. A goalTeam of 0 highlights
 * home with color_F4A700 at 16, 1 highlights guest, and other values leave both white at 14.
 */
package cam.android.hp.ab.push.model

import androidx.annotation.ColorRes

import cam.android.hp.ab.common.R

/**
 * @Description 进球赛事
 */
data class GoalPushModel(
    val goalTeam: Int, //是否最新进球队 0 主 1 客
    val guest: String, //	客队名
    val guestScore: String, //	客队总比分
    val home: String, //	主队名
    val homeScore: String, //	主队总比分
    val matchId: String, //	赛事id
    val matchSource: String,
    val time: String //	进球时间
) {

    /**
     * The two values are joined with no separator, so "a"+"11" and "a1"+"1" both give "a11".
     */
    fun tag(): String {
        return "${matchSource}${matchId}"
    }

    @ColorRes
    fun homeColor(): Int {
        return if (goalTeam == 0) R.color.color_F4A700 else R.color.color_FFFFFF
    }

    fun homeSize(): Int {
        return if (goalTeam == 0) 16 else 14
    }

    @ColorRes
    fun guestColor(): Int {
        return if (goalTeam == 1) R.color.color_F4A700 else R.color.color_FFFFFF
    }

    fun guestSize(): Int {
        return if (goalTeam == 1) 16 else 14
    }
}
