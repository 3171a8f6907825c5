package cam.android.hp.sport.core.generic.match.detail

import cam.android.hp.sport.core.im.responses.WagerSelection

/**
 * 一些im盘口的字段，使用这个类存储
 */
data class IMOhterField(
        var WagerSelectionInfos: List<WagerSelection>,
        var BetTypeId: Int,
        var EventId: Int,
        var OddsType:Int,
        var WagerSelectionId:Int,
        var Odds:String,
        var MarketlineId:String?,
        val PeriodId:Int,
        val Handicap:Double,
        val Specifiers:String?,
        val oddTeamName: DetailOdds.OddTeamName?,
)
