package cam.android.hp.sport.core.generic.match.detail

import com.google.gson.annotations.SerializedName

import cam.android.hp.sport.core.im.responses.WagerSelection

/**
 * 一些im盘口的字段，使用这个类存储
 */
data class IMOhterField(
        @SerializedName("WagerSelectionInfos") var wagerSelectionInfos: List<WagerSelection>,
        @SerializedName("BetTypeId") var betTypeId: Int,
        @SerializedName("EventId") var eventId: Int,
        @SerializedName("OddsType") var oddsType:Int,
        @SerializedName("WagerSelectionId") var wagerSelectionId:Int,
        @SerializedName("Odds") var odds:String,
        @SerializedName("MarketlineId") var marketlineId:String?,
        @SerializedName("PeriodId") val periodId:Int,
        @SerializedName("Handicap") val handicap:Double,
        @SerializedName("Specifiers") val specifiers:String?,
        val oddTeamName: DetailOdds.OddTeamName?,
)
