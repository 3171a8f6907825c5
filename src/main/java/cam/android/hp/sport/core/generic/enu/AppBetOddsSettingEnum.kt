/*
 * Converts the user's odds-change acceptance setting between its own integer code and the codes
 * used by DB, SB and IM, and from() turns a stored code back into a constant. Each conversion is
 * an exhaustive when over the three constants, so a new constant has to be added to every mapping.
 */
package cam.android.hp.sport.core.generic.enu

import cam.android.hp.sport.core.db.DBBetOddsSettingEnum

enum class AppBetOddsSettingEnum(val oddsChangeType: Int) {
    NoAcceptAnyOddsChange(0),               //不接受份形改变
    AcceptBetterOdds(1),                    //接受更好份形
    AcceptAnyOddsChange(2);                 //接受任何份形改变

    /**
     * Reads each code from the matching DBBetOddsSettingEnum constant instead of reusing
     * oddsChangeType.
     */
    fun toDB(): Int {
        return when (this) {
            NoAcceptAnyOddsChange -> DBBetOddsSettingEnum.NoAcceptAnyOddsChange.oddsChangeType
            AcceptBetterOdds -> DBBetOddsSettingEnum.AcceptBetterOdds.oddsChangeType
            AcceptAnyOddsChange -> DBBetOddsSettingEnum.AcceptAnyOddsChange.oddsChangeType
        }
    }

    fun toSB(): Int {
        return when (this) {
            NoAcceptAnyOddsChange -> 0
            AcceptBetterOdds -> 1
            AcceptAnyOddsChange -> 2
        }
    }

    /**
     * AcceptBetterOdds has no boolean form here and maps to null.
     */
    fun toIM(): Boolean? {
        return when (this) {
            NoAcceptAnyOddsChange -> false
            AcceptBetterOdds -> null
            AcceptAnyOddsChange -> true
        }
    }

    companion object {
        public fun from(oddsChangeType: Int): AppBetOddsSettingEnum {
            // An unknown code, for example 7, falls back to AcceptBetterOdds instead of failing.
            return values().filter { it.oddsChangeType == oddsChangeType }.firstOrNull() ?: AcceptBetterOdds;
        }
    }
}
