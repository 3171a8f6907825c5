/*
 * Holds one sporting event as a tree of immutable Kotlin data classes. An SBEvent carries league,
 * schedule, status and flag fields, plus optional nested blocks for teams, live game state and
 * per-sport scores. There is no logic here. Equality, hashCode, toString and copy come from the
 * data-class declarations, so two events are equal only when every field matches, including nested
 * lists and blocks. Nothing in this code ties sportType to which sport block is filled, so callers
 * must null-check the block they read.
 */
package cam.android.hp.sport.core.sb.responses

import java.util.Date

/**
 * Every nested block is nullable and defaults to nothing, so an event may carry none, one or
 * several of them. To change a single value, use copy, which keeps the other fields as they are.
 */
data class SBEvent(
    val sportType: Int,
    val sportName: String,
    val leagueId: Int,
    val leagueName: String,
    val leagueIconUrl: String?,
    val eventId: Int,
    val eventCode: String?,
    val eventStatus: String,
    val isMainMarket: Boolean,
    val kickOffTime: Date?,
    val globalShowTime: String?,
    val countryCode: String?,
    val gameSession: Int,
    val parentId: Int,
    val isTest: Boolean,
    val isLive: Boolean,
    val isParlay: Boolean,
    val isCashout: Boolean,
    val isVirtualEvent: Boolean,
    val hasLiveMarket: Boolean,
    val marketCount: Int,
    val marketCategories: List<Int>,
    val streamingOption: Int,
    val channelCode: String?,
    val teamInfo: TeamInfo?,
    val gameInfo: GameInfo?,
    val soccerInfo: SoccerInfo?,
    val tennisInfo: TennisInfo?,
    val beachVolleyBallInfo: BeachVolleyBallInfo?,
    val basketballInfo: BasketballInfo?,
    val baseballInfo: BaseballInfo?,
    val volleyballInfo: VolleyballInfo?,
    val footballInfo: FootballInfo?,
    val tableTennisInfo: TableTennisInfo?,
    val badmintonInfo: BadmintonInfo?,
    val leagueGroupingSort: String?,
    val leagueGroupingName: String?,
    val leagueGroupingId: String?,
) {
    /**
     * Home and away fields come in matching pairs. Only the icon URLs may be null; ids and names
     * are always present.
     */
    data class TeamInfo(
        val homeId: Int,
        val homeName: String,
        val homeIconUrl: String?,
        val awayId: Int,
        val awayName: String,
        val awayIconUrl: String?,
    )

    /**
     * livePeriod, inJuryTime and gameStatus are Kotlin Bytes, which are signed. Any value above
     * 127 cannot be held in them, unlike the Int fields seconds and the live scores.
     */
    data class GameInfo(
        val livePeriod: Byte,
        val clockDirection: String?,
        val seconds: Int,
        val isNeutral: Boolean,
        val isHt: Boolean,
        val isBreak: Boolean,
        val isClosed: Boolean,
        val inJuryTime: Byte,
        val delayLive: Boolean,
        val gameStatus: Byte,
        val inPlayTime: String?,
        val liveHomeScore: Int,
        val liveAwayScore: Int,
    )

    /**
     * Card counts are Bytes, so each one is limited to the range -128 to 127.
     */
    data class SoccerInfo(
        val homeRedCard: Byte,
        val awayRedCard: Byte,
        val homeYellowCard: Byte,
        val awayYellowCard: Byte,
    )

    /**
     * Here the point scores are nullable Strings, while other sports use Int. Code that formats
     * scores has to handle both types.
     */
    data class TennisInfo(
        val homeGameScore: List<Int>,
        val awayGameScore: List<Int>,
        val homePointScore: String?,
        val awayPointScore: String?,
        val currentSet: Int,
        val currentServe: Int,
    )

    /**
     * The home and away game-score lists are separate. Nothing here requires them to have the same
     * length, so index into them with care.
     */
    data class BeachVolleyBallInfo(
        val homeGameScore: List<Int>,
        val awayGameScore: List<Int>,
        val currentSet: Int,
        val currentServe: Int,
        val playerInjury: Int,
        val isRain: Boolean,
    )

    data class BasketballInfo(
        val homeGameScore: List<Int>,
        val awayGameScore: List<Int>,
        val latestLivePeriod: Int,
        val homeOverTimeScore: Int,
        val awayOverTimeScore: Int,
    )

    /**
     * Nothing here fixes the length of baseHasRunner, so check its size before reading a position.
     */
    data class BaseballInfo(
        val homeGameScore: List<Int>,
        val awayGameScore: List<Int>,
        val homeOverTimeScore: Int,
        val awayOverTimeScore: Int,
        val baseHasRunner: List<Boolean>,
        val currentInning: Int,
        val currentBattingTeam: Int,
        val currentOuts: Int,
    )

    /**
     * This block holds both point scores and current points as Ints, next to the per-game score
     * lists.
     */
    data class VolleyballInfo(
        val homeGameScore: List<Int>,
        val awayGameScore: List<Int>,
        val homePointScore: Int,
        val awayPointScore: Int,
        val currentServe: Int,
        val homeCurrentPoint: Int,
        val awayCurrentPoint: Int,
        val playerInjury: Int,
        val latestLivePeriod: Int,
    )

    /**
     * Overtime scores are kept apart from the gameScore lists.
     */
    data class FootballInfo(
        val homeGameScore: List<Int>,
        val awayGameScore: List<Int>,
        val homeCurrentPoint: Int,
        val awayCurrentPoint: Int,
        val homeOverTimeScore: Int,
        val awayOverTimeScore: Int,
    )

    /**
     * Set scores are plain Ints, separate from the per-game lists.
     */
    data class TableTennisInfo(
        val homeGameScore: List<Int>,
        val awayGameScore: List<Int>,
        val homeCurrentPoint: Int,
        val awayCurrentPoint: Int,
        val homeSetScore: Int,
        val awaySetScore: Int,
        val isRain: Boolean,
        val playerInjury: Int,
        val currentSet: Int,
        val currentServe: Int,
    )

    /**
     * Same field layout as TableTennisInfo except there is no isRain field.
     */
    data class BadmintonInfo(
        val homeGameScore: List<Int>,
        val awayGameScore: List<Int>,
        val homeCurrentPoint: Int,
        val awayCurrentPoint: Int,
        val homeSetScore: Int,
        val awaySetScore: Int,
        val playerInjury: Int,
        val currentSet: Int,
        val currentServe: Int,
    )
}
