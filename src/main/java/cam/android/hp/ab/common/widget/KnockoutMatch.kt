package cam.android.hp.ab.common.widget

import cam.android.hp.sport.core.generic.match.WinnerSide

/**
 * 一場淘汰賽 matchup。隊伍未定時預設為佔位值（"待定"）。
 */
data class KnockoutMatch(
    val unixTime: Long,
    val teamAName: String = "待定",
    val teamBName: String = "待定",
    val teamALogoUrl: String = "",
    val teamBLogoUrl: String = "",
    val winnerSide: WinnerSide? = null,
)
