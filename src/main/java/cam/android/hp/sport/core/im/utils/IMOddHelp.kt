package cam.android.hp.sport.core.im.utils

import cam.android.hp.sport.core.im.IMMarketGroupType
import cam.android.hp.sport.core.im.IMSportIdEnum
import cam.android.hp.sport.core.im.responses.IMEventName
import cam.android.hp.sport.core.im.responses.MarketLine

/**
 * Names and kinds of IM selections and markets, as the detail page, the bet slip and the records show them.
 * IM selection ids: 1 home (or over), 2 away (or under), 3 draw.
 */
object IMOddHelp {

    /**
     * The item type of the detail list: 1 home, 2 draw, 3 away; other selection ids are kept.
     */
    fun getType(selectionId: Int): Int = when (selectionId) {
        1 -> 1
        2 -> 3
        3 -> 2
        else -> selectionId
    }

    /**
     * The selection name with its handicap, e.g. "大 2.5"; the displayed handicap wins over the number.
     */
    fun getPlayName(
        specifiers: String?,
        selectionName: String?,
        betTypeId: Int,
        handicap: Double?,
        displayHandicap: String?,
        selectionId: Int,
    ): String = getPlaySimName(specifiers, selectionName.orEmpty(), betTypeId, handicap, displayHandicap, selectionId)

    fun getPlaySimName(
        specifiers: String?,
        selectionName: String,
        betTypeId: Int,
        handicap: Double?,
        displayHandicap: String?,
        selectionId: Int,
    ): String {
        val line = handicapText(handicap, displayHandicap)
        val name = selectionName.ifEmpty { specifiers.orEmpty() }
        return if (line.isEmpty()) name else "$name $line"
    }

    /**
     * Like getPlaySimName, with the team name in place of the home or away selection.
     */
    fun getPlayFullName(
        specifiers: String?,
        selectionName: String,
        betTypeId: Int,
        handicap: Double?,
        displayHandicap: String?,
        selectionId: Int,
        homeTeam: String,
        awayTeam: String,
    ): String {
        val team = when {
            betTypeId == 1 && selectionId == 1 -> homeTeam
            betTypeId == 1 && selectionId == 2 -> awayTeam
            else -> null
        }
        return if (team == null) {
            getPlaySimName(specifiers, selectionName, betTypeId, handicap, displayHandicap, selectionId)
        } else {
            val line = handicapText(handicap, displayHandicap)
            if (line.isEmpty()) team else "$team $line"
        }
    }

    fun getMarketName(betTypeName: String?): String = betTypeName.orEmpty()

    /**
     * Markets of the main event group carry their own name. Other groups (corners, bookings ...) get the
     * group's event name before it, unless the market name alone is already unique in the match.
     */
    fun getMarketNameFull(
        eventGroupTypeId: Int,
        betTypeName: String,
        imEventName: IMEventName?,
        marketNameSet: Set<String>,
    ): String {
        if (eventGroupTypeId == 1 || imEventName == null || betTypeName !in marketNameSet) {
            return betTypeName
        }
        return "${imEventName.leagueName} $betTypeName".trim()
    }

    /**
     * The keys of the IMMarketGroupType tabs that list this market.
     */
    fun getTabName(sportId: Int, marketLine: MarketLine, marketName: String): MutableList<String> {
        val soccer = sportId == IMSportIdEnum.Soccer.sportId
        val tabs = mutableListOf<String>()
        when {
            marketLine.periodId == 1 -> tabs.add(IMMarketGroupType.Audience.key.toString())
            soccer -> tabs.add(IMMarketGroupType.Halftime.key.toString())
            else -> tabs.add(IMMarketGroupType.BTHalftime.key.toString())
        }
        if (soccer && marketLine.eventGroupTypeId == 1 && marketLine.betTypeId in 1..3) {
            tabs.add(IMMarketGroupType.Handicap.key.toString())
        }
        if (soccer && marketLine.eventGroupTypeId != 1) {
            tabs.add(IMMarketGroupType.CornerTable.key.toString())
        }
        return tabs
    }

    private fun handicapText(handicap: Double?, displayHandicap: String?): String = when {
        !displayHandicap.isNullOrEmpty() -> displayHandicap
        handicap == null || handicap == 0.0 -> ""
        handicap > 0 -> "+${handicap.toBigDecimal().stripTrailingZeros().toPlainString()}"
        else -> handicap.toBigDecimal().stripTrailingZeros().toPlainString()
    }
}
