/*
 * Holds one bet-detail row as a leaf node for a node-based adapter list and turns its fields into
 * display strings and a result background. The mutable gameType and recordMatchType are set after
 * construction and drive getTextRoundNo, isChampion and getTextList. getTxtSummary joins the round
 * label, option, play and odds, then decodes HTML entities and inserts zero-width spaces.
 * writeToParcel and Creator move the constructor fields through a Parcel in one fixed order.
 */
package cam.android.hp.ab.history.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.ab.common.extension.decodeHtmlEntities
import cam.android.hp.ab.common.extension.insertZeroWidthSpaces
import cam.android.hp.ab.history.internal.R
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Generated equals, hashCode and copy cover only these constructor parameters, so the body
 * properties gameType and recordMatchType are left out of them.
 */
data class DetailList(
    val benchmarkScore: String? = null,
    val betResult: Int? = null,
    val handicap: String? = null,
    val isInplay: Boolean? = null,
    val leagueName: String? = null,
    val marketType: String? = null,
    val matchName: String? = null,
    val matchTime: Long? = null,
    val matchType: String? = null,
    val oddsValue: String? = null,
    val playName: String? = null,
    val playOptionName: String? = null,
    val roundNo: String? = null,
    val settleScore: String? = null,
    val sportName: String? = null,
    val sportCode: String? = null,
    val teamA: String? = null,
    val teamB: String? = null,
    var summaryText: String,
    var isCombo: Boolean = false
) : BaseNode(), Parcelable {
    /**
     * At its default of 0, gameType reaches no numbered branch, so getTextList returns five nulls
     * and getTextRoundNo returns null.
     */
    var gameType: Int = 0
    var recordMatchType: Int = 0

    /**
     * Only gameType 6 gives a round label. An empty roundNo becomes null, "0" maps to a fixed
     * whole-game label, and any other value is wrapped, so "3" becomes "第3局".
     */
    fun getTextRoundNo(): String? {
        return if (gameType == 6) {
            val round = roundNo?.takeIf { it.isNotEmpty() }
            if (round == "0") "全局" else round?.let { "第${it}局" }
        } else null
    }

    /**
     * 構建摘要文字
     */
    fun getTxtSummary(): String {
        // Null or blank parts are dropped. For gameType 6, roundNo "3", playOptionName "Over",
        // playName "Total" and oddsValue "1.95", the result is "第3局 Over Total @ 1.95". A null
        // oddsValue drops the odds part.
        val parts = listOf(
            getTextRoundNo(),
            playOptionName,
            playName,
            oddsValue?.let { "@ $it" }
        ).filterNot { it.isNullOrBlank() }
        
        // If every part was null or blank, this yields an empty string.
        val joinedString = parts.joinToString(" ")
        
        // Apply HTML decoding and ZWSP insertion to all summary strings
        return joinedString.decodeHtmlEntities().insertZeroWidthSpaces()
    }

    /**
     * The value is wrapped in square brackets, so "Handicap" becomes "[Handicap]".
     */
    fun getTextMarketType(): String = "[$marketType]"

    fun getTextMatchTime(): String {
        // A null or zero timestamp gives an empty string. Any other value is read as epoch
        // milliseconds and formatted in the device's default locale and time zone.
        return if (matchTime != null && matchTime != 0L) {
            val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
            sdf.format(java.util.Date(matchTime!!))
        } else ""
    }

    /**
     * 冠軍賽事判斷
     */
    fun isChampion(): Boolean {
        // A champion needs gameType 1 or 6 and recordMatchType 7. Both checks read the body
        // fields, so both fields must be set first.
        return (gameType == 1 || gameType == 6) && 
               recordMatchType == 7
    }

    /**
     * Every branch returns exactly five entries, so callers can index 0 to 4 without bounds
     * checks. Game types 1 and 6 build their summary here, while the other types use the stored
     * summaryText.
     */
    fun getTextList(): ArrayList<String?>{
        return when (gameType) {
            1, 6 -> {
                if (isChampion()) {
                    arrayListOf(
                        getTxtSummary(),
                        marketType,
                        getTextMatchTime(),
                        matchName,
                        leagueName
                    )
                } else {
                    arrayListOf(
                        getTxtSummary(),    // Index 0
                        marketType,         // Index 1
                        getTextMatchTime(), // Index 2
                        matchName,          // Index 3
                        leagueName          // Index 4
                    )
                }
            }
            2 -> arrayListOf(summaryText, leagueName, matchName, playOptionName, null)
            3 -> arrayListOf(summaryText, playName, playOptionName, roundNo, null)
            4 -> arrayListOf(summaryText, null, null, null, null)
            5, 7 -> arrayListOf(summaryText, roundNo, null, null, null)
            8 -> arrayListOf(summaryText, playOptionName, null, null, null)
            else -> arrayListOf(null, null, null, null, null)
        }
    }

    // Background drawable for the bet result
    fun viewImage(): Int {
        // Results 3 and 4 share the win background, 2 and 5 share the lose one, and 1 is a draw.
        // The values 0, 6 and 7, null and any unknown value all get the fail background.
        return when (betResult) {
            0 -> R.drawable.bg_fail
            1 -> R.drawable.bg_draw
            2 -> R.drawable.bg_lose
            5 -> R.drawable.bg_lose
            3 -> R.drawable.bg_win
            4 -> R.drawable.bg_win
            6 -> R.drawable.bg_fail
            7 -> R.drawable.bg_fail
            else -> R.drawable.bg_fail
        }
    }

    /**
     * Half win (4) and half lose (5) still get the full win and lose backgrounds from viewImage,
     * and these checks tell them apart.
     */
    fun halfWin(): Boolean = betResult == 4
    fun halfLose(): Boolean = betResult == 5

    /**
     * Returning null marks this node as having no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    // Parcelable implementation
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(benchmarkScore)
        // Each nullable Int, Boolean or Long goes out as a 0/1 presence flag, and its value is
        // written only when the flag is 1. For example, a betResult of 2 writes 1 then 2, while
        // null writes just 0.
        if (betResult == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(betResult!!) }
        dest.writeString(handicap)
        if (isInplay == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isInplay!!) 1 else 0) }
        dest.writeString(leagueName)
        dest.writeString(marketType)
        dest.writeString(matchName)
        if (matchTime == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(matchTime!!) }
        dest.writeString(matchType)
        dest.writeString(oddsValue)
        dest.writeString(playName)
        dest.writeString(playOptionName)
        dest.writeString(roundNo)
        dest.writeString(settleScore)
        dest.writeString(sportName)
        dest.writeString(sportCode)
        dest.writeString(teamA)
        dest.writeString(teamB)
        // summaryText is non-null, so Creator reads it back with a non-null assertion.
        dest.writeString(summaryText)
        dest.writeInt(if (isCombo) 1 else 0)
    }

    class Creator : Parcelable.Creator<DetailList> {
        /**
         * Reads must follow writeToParcel's order exactly. Changing one side alone shifts every
         * later field.
         */
        override fun createFromParcel(parcel: Parcel): DetailList = DetailList(
            benchmarkScore = parcel.readString(),
            betResult = if (parcel.readInt() == 0) null else parcel.readInt(),
            handicap = parcel.readString(),
            isInplay = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            leagueName = parcel.readString(),
            marketType = parcel.readString(),
            matchName = parcel.readString(),
            matchTime = if (parcel.readInt() != 0) parcel.readLong() else null,
            matchType = parcel.readString(),
            oddsValue = parcel.readString(),
            playName = parcel.readString(),
            playOptionName = parcel.readString(),
            roundNo = parcel.readString(),
            settleScore = parcel.readString(),
            sportName = parcel.readString(),
            sportCode = parcel.readString(),
            teamA = parcel.readString(),
            teamB = parcel.readString(),
            summaryText = parcel.readString()!!,
            isCombo = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<DetailList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailList> = Creator()
    }
}
