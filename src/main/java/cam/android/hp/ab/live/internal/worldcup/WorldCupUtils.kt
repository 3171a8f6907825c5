/*
 * Converts World Cup match data from two sources, the WorldCupMatchInfo feed and the generic
 * MatchVO model, into WorldCupMatchItem rows for display and ClockUpdate values for live
 * refreshes. On the feed path, toMatchItem derives a WorldCupMatchStatus with convertMatchStatus,
 * then gets a period name and clock from the feed clock and turns them into text with
 * formatPeriodTime. Each score, card and corner count comes from the convert* readers, which
 * search scoreSegments by scoreType and period code. On the MatchVO path, toMatchStatus,
 * isClockRunning and the imported score extensions play the same roles. Both item builders record
 * clockBaseSeconds together with System.currentTimeMillis() at conversion time, and
 * convertMatchResultVO turns an item back into a MatchResultVO.
 */
package cam.android.hp.ab.live.internal.worldcup

import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.live.api.router.source.WorldCupClk
import cam.android.hp.ab.live.api.router.source.WorldCupMatchInfo
import cam.android.hp.ab.live.api.router.source.WorldCupSg
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.enu.MatchProcess
import cam.android.hp.sport.core.generic.match.AppScore
import cam.android.hp.sport.core.generic.match.MatchResultVO
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.match.awayCornerCardCount
import cam.android.hp.sport.core.generic.match.awayOTCornerCardCount
import cam.android.hp.sport.core.generic.match.awayRedCardCount
import cam.android.hp.sport.core.generic.match.awayScore
import cam.android.hp.sport.core.generic.match.awayYellowCardCount
import cam.android.hp.sport.core.generic.match.homeCornerCardCount
import cam.android.hp.sport.core.generic.match.homeOTCornerCardCount
import cam.android.hp.sport.core.generic.match.homeRedCardCount
import cam.android.hp.sport.core.generic.match.homeScore
import cam.android.hp.sport.core.generic.match.homeYellowCardCount
import cam.android.hp.sport.core.generic.match.scoreFull
import cam.android.hp.sport.core.generic.match.scoreHalf
import cam.android.hp.sport.core.generic.match.scoreOT
import cam.android.hp.sport.core.generic.match.scorePenalty
import java.util.TimeZone

/**
 * 世界杯工具集
 */

internal val digitDrawables = intArrayOf(
    R.drawable.ic_num0, R.drawable.ic_num1, R.drawable.ic_num2, R.drawable.ic_num3, R.drawable.ic_num4,
    R.drawable.ic_num5, R.drawable.ic_num6, R.drawable.ic_num7, R.drawable.ic_num8, R.drawable.ic_num9
)

/** 点球大战 period 名称（原样展示，无需拼接 mm:ss） */
internal const val PENALTY_SHOOTOUT_LABEL = "点球大战"

/**
 * A digit below 0 or above 9 falls back to the zero drawable instead of throwing, so 12 shows as
 * ic_num0. Callers must split multi-digit numbers into single digits first.
 */
internal fun convertDigitDrawable(digit: Int) = if (digit in 0..9) digitDrawables[digit] else digitDrawables[0]

/**
 * Takes the first two dash-separated parts as month and day and drops their leading zeros, so
 * "06-09" becomes "6月9日". A third part such as a time is ignored.
 */
internal fun formatWorldCupMatchDate(raw: String): String {
    val parts = raw.split("-")
    // Input with no dash is returned unchanged. ifEmpty keeps an all-zero part from vanishing, so
    // "00-05" gives "0月5日".
    if (parts.size < 2) return raw
    return "${parts[0].trimStart('0').ifEmpty { "0" }}月" +
            "${parts[1].trimStart('0').ifEmpty { "0" }}日"
}

// ═══════════════════════════════════════════════════════════════════════════════
// WorldCupMatchInfo.status → WorldCupMatchStatus
// ═══════════════════════════════════════════════════════════════════════════════

internal fun convertMatchStatus(status: Int?): WorldCupMatchStatus = when (status) {
    // Feed codes 1, 2, 3, 6 and 7 become OTHER, so their text comes from matchStatusLabel. A null
    // or unlisted code falls to UN_START, which shows the begin time.
    0 -> WorldCupMatchStatus.FINISH
    4 -> WorldCupMatchStatus.UN_START
    5 -> WorldCupMatchStatus.IN_PROGRESS
    8 -> WorldCupMatchStatus.PAUSE
    1, 2, 3, 6, 7 -> WorldCupMatchStatus.OTHER
    else -> WorldCupMatchStatus.UN_START
}

/**
 * Code 8 has a label here, but convertMatchStatus maps it to PAUSE, so toMatchItem shows the live
 * clock for it instead. Codes 0, 4, 5, null and unknown codes give an empty string.
 */
internal fun matchStatusLabel(status: Int?): String = when (status) {
    1, 6 -> "推迟"
    2 -> "中断"
    3 -> "取消"
    7 -> "废弃"
    8 -> "暂停"
    else -> ""
}

/**
 * isEnd is checked first, so it wins over any process. In-play processes fall through to an empty
 * label.
 */
internal fun MatchVO.toMatchStatusLabel(): String = when {
    this.isEnd || process is MatchProcess.Finished -> "完赛"
    process is MatchProcess.NotStarted -> "未开赛"
    process is MatchProcess.Delayed -> "推迟"
    process is MatchProcess.Interrupted -> "中断"
    process is MatchProcess.Abandoned -> "废弃"
    process is MatchProcess.HalfTime || process is MatchProcess.OTHalfTime -> "暂停"
    else -> ""
}

/**
 * Rebuilds a MatchResultVO from an item. Team ids are empty strings, and the half-time string is
 * parsed back into numbers.
 */
internal fun convertMatchResultVO(item: WorldCupMatchItem): MatchResultVO {
    val halfScoreParts = item.halfTimeScore?.split("-")
    // "1-0" gives halfHome 1 and halfAway 0. A null, malformed or one-sided string counts as 0 for
    // the missing side.
    val halfHome = halfScoreParts?.getOrNull(0)?.toIntOrNull() ?: 0
    val halfAway = halfScoreParts?.getOrNull(1)?.toIntOrNull() ?: 0
    return MatchResultVO(
        sportVendor = SportVendor.FB,
        sportIdEnum = AppSportIdEnum.Soccer,
        matchId = item.id.toString(),
        beginTime = item.beginTime,
        teamVOList = listOf(
            MatchVO.TeamVO("", item.homeTeamLogo, item.homeTeamName),
            MatchVO.TeamVO("", item.awayTeamLogo, item.awayTeamName)
        ),
        redCard = if ((item.homeRedCard ?: 0) > 0 || (item.awayRedCard ?: 0) > 0) {
            // A card score is set only when at least one side has a count above 0. Otherwise the
            // field is null, and the nullable counts are passed through as they are.
            AppScore(item.homeRedCard, item.awayRedCard)
        } else null,
        yellowCard = if ((item.homeYellowCard ?: 0) > 0 || (item.awayYellowCard ?: 0) > 0) {
            AppScore(item.homeYellowCard, item.awayYellowCard)
        } else null,
        fullTimeScore = AppScore(item.homeScore ?: 0, item.awayScore ?: 0),
        firstHalfScore = AppScore(halfHome, halfAway),
        secondHalfScore = AppScore((item.homeScore ?: 0) - halfHome, (item.awayScore ?: 0) - halfAway)
    )
}

// ═══════════════════════════════════════════════════════════════════════════════
// WorldCupMatchInfo → WorldCupMatchItem
// ═══════════════════════════════════════════════════════════════════════════════

/**
 * WorldCupMatchInfo + 查询时间 → WorldCupMatchItem
 */
internal fun WorldCupMatchInfo.toMatchItem(queryTime: String): WorldCupMatchItem {
    // The status is computed first because it decides isLive, isRunning and which branch of
    // timeText runs.
    val status = convertMatchStatus(this.status)
    // Team 0 is home and team 1 is away. A missing team leaves empty names and logos.
    val homeTeam = teams?.getOrNull(0)
    val awayTeam = teams?.getOrNull(1)
    val isLive = status == WorldCupMatchStatus.IN_PROGRESS || status == WorldCupMatchStatus.PAUSE
    // clock 缺失时回落：period 空 + 时间 0
    val timeType = if (isLive) periodNameOf(this.clock?.period) else ""
    // Seconds come from the clock's Long startTime, and toInt truncates it. A missing clock gives
    // 0, so a live match then shows the period name with "00:00".
    val startTime = clock?.startTime ?: 0L
    // The clock runs only while IN_PROGRESS, while the feed says it is running, and outside period
    // 1010. PAUSE (code 8) is never running.
    val isRunning = (status == WorldCupMatchStatus.IN_PROGRESS && clock?.isRunning == true) && !isMatchPK(clock)
    // Example: status 5, period 1002 and startTime 2710 give "上半场-45:10". FINISH gives "", OTHER
    // gives its label, and anything else shows the begin time as "MM-dd HH:mm".
    val timeText = when {
        status == WorldCupMatchStatus.FINISH -> ""
        isLive -> formatPeriodTime(timeType, startTime.toInt())
        status == WorldCupMatchStatus.OTHER -> matchStatusLabel(this.status)
        else -> TimeUtils.getFormatDate("MM-dd HH:mm", this.beginTime ?: 0L)
    }
    // Each score string is built only when both sides are non-null, in the form "home-away". Every
    // convert* call rescans scoreSegments, and each pair is read twice.
    return WorldCupMatchItem(
        id = this.id ?: 0L,
        groupName = convertMatchLabel(this.subPhase),
        beginTime = this.beginTime ?: 0L,
        homeTeamName = homeTeam?.name.orEmpty(),
        homeTeamLogo = homeTeam?.logo.orEmpty(),
        awayTeamName = awayTeam?.name.orEmpty(),
        awayTeamLogo = awayTeam?.logo.orEmpty(),
        matchTime = timeText,
        homeScore = convertMatchScore(this.scoreSegments)?.home,
        awayScore = convertMatchScore(this.scoreSegments)?.away,
        homeRedCard = convertRedCardScore(this.scoreSegments)?.home,
        awayRedCard = convertRedCardScore(this.scoreSegments)?.away,
        homeYellowCard = convertYellowCardScore(this.scoreSegments)?.home,
        awayYellowCard = convertYellowCardScore(this.scoreSegments)?.away,
        homeCorner = convertCornerScore(this.scoreSegments)?.home,
        awayCorner = convertCornerScore(this.scoreSegments)?.away,
        halfTimeScore = convertHalfTimeScore(this.scoreSegments)?.takeIf { it.home != null && it.away != null }?.let { "${it.home}-${it.away}" },
        fullTimeScore = convertFTScore(this.scoreSegments)?.takeIf { it.home != null && it.away != null }?.let { "${it.home}-${it.away}" },
        overTimeScore = convertOTScore(this.scoreSegments)?.takeIf { it.home != null && it.away != null }?.let { "${it.home}-${it.away}" },
        overTimeCornerScore = convertOTCornerScore(this.scoreSegments)?.takeIf { it.home != null && it.away != null }?.let { "${it.home}-${it.away}" },
        penaltyScore = convertPKScore(this.scoreSegments)?.takeIf { it.home != null && it.away != null }?.let { "${it.home}-${it.away}" },
        status = status,
        periodName = timeType,
        clockBaseSeconds = startTime.toInt(),
        clockBaseTimestamp = System.currentTimeMillis(),
        clockRunning = isRunning
    )
}

/** 加时赛（period 1006/1008） */
internal fun isMatchOT(clock: WorldCupClk?): Boolean =
    clock?.period == 1006 || clock?.period == 1008

/** 点球大战（period 1010） */
internal fun isMatchPK(clock: WorldCupClk?): Boolean =
    clock?.period == 1010

/** 比分段 → 正场 AppScore(home, away)；优先 period 1001，缺失时回落 1000 */
internal fun convertMatchScore(scoreSegments: List<WorldCupSg>?): AppScore? {
    // A null or empty list returns null before searching.
    if (scoreSegments.isNullOrEmpty()) return null
    // Prefers the scoreType 5 segment for period 1001 and falls back to period 1000. A side
    // missing from its scores becomes 0, whereas the readers below keep null.
    val score = scoreSegments.find { it.scoreType == 5 && it.period == 1001 }
        ?: scoreSegments.find { it.scoreType == 5 && it.period == 1000 }
        ?: return null
    val home = score.scores?.getOrNull(0) ?: 0
    val away = score.scores?.getOrNull(1) ?: 0
    return AppScore(home, away)
}

/**
 * Like the other single-segment readers below, it returns the first matching segment in list
 * order, or null when none matches. A missing side stays null, so toMatchItem's takeIf drops the
 * string.
 */
internal fun convertPKScore(scoreSegments: List<WorldCupSg>?): AppScore? {
    val score = scoreSegments?.find { it.scoreType == 5 && it.period == 1006 } ?: return null
    return AppScore(score.scores?.getOrNull(0), score.scores?.getOrNull(1))
}

internal fun convertOTScore(scoreSegments: List<WorldCupSg>?): AppScore? {
    val score = scoreSegments?.find { it.scoreType == 5 && it.period == 1013 } ?: return null
    return AppScore(score.scores?.getOrNull(0), score.scores?.getOrNull(1))
}

internal fun convertHalfTimeScore(scoreSegments: List<WorldCupSg>?): AppScore? {
    // Accepts period 1002 or 1004, whichever segment comes first in the list.
    val score = scoreSegments?.find { it.scoreType == 5 && (it.period == 1002 || it.period == 1004) } ?: return null
    return AppScore(score.scores?.getOrNull(0), score.scores?.getOrNull(1))
}

internal fun convertRedCardScore(scoreSegments: List<WorldCupSg>?): AppScore? {
    // Matches on scoreType alone, so the first type-8 segment wins whatever its period.
    val score = scoreSegments?.find { it.scoreType == 8 } ?: return null
    return AppScore(score.scores?.getOrNull(0), score.scores?.getOrNull(1))
}

internal fun convertYellowCardScore(scoreSegments: List<WorldCupSg>?): AppScore? {
    val score = scoreSegments?.find { it.scoreType == 7 } ?: return null
    return AppScore(score.scores?.getOrNull(0), score.scores?.getOrNull(1))
}

internal fun convertCornerScore(scoreSegments: List<WorldCupSg>?): AppScore? {
    // Any period matches. If a period-1013 corner segment comes first in the list, it is also
    // returned here.
    val score = scoreSegments?.find { it.scoreType == 6 } ?: return null
    return AppScore(score.scores?.getOrNull(0), score.scores?.getOrNull(1))
}

internal fun convertOTCornerScore(scoreSegments: List<WorldCupSg>?): AppScore? {
    val score = scoreSegments?.find { it.scoreType == 6 && it.period == 1013} ?: return null
    return AppScore(score.scores?.getOrNull(0), score.scores?.getOrNull(1))
}

internal fun convertFTScore(scoreSegments: List<WorldCupSg>?): AppScore? {
    // Unlike convertMatchScore, there is no fallback to period 1000.
    val score = scoreSegments?.find { it.scoreType == 5 && it.period == 1001 } ?: return null
    return AppScore(score.scores?.getOrNull(0), score.scores?.getOrNull(1))
}

// ── period / 展示码映射 ─────────────────────────────────────────────────────

/** period 码 → 中文名（存入 [WorldCupMatchItem.timeType]） */
internal fun periodNameOf(period: Int?): String = when (period) {
    // A null or unknown period yields "", and formatPeriodTime then shows the bare clock.
    1001 -> "未开赛"
    1002 -> "上半场"
    1003 -> "中场休息"
    1004 -> "下半场"
    1006 -> "加时上半场"
    1007 -> "加时中场"
    1008 -> "加时下半场"
    1010 -> PENALTY_SHOOTOUT_LABEL
    else -> ""
}

/** period 名称 + 已计时秒 → 显示文案（periodName-mm:ss）。
 *
 *  点球期（timeType == "点球大战"）不拼 mm:ss，直接返回 periodName。 */
internal fun formatPeriodTime(periodName: String, seconds: Int): String {
    // The penalty shootout name is returned without any time appended.
    if (periodName == PENALTY_SHOOTOUT_LABEL) return periodName
    // Minutes are not wrapped at 60, so 3725 seconds gives m 62 and s 5, which formats as "62:05".
    val m = seconds / 60
    val s = seconds % 60
    val clock = "%02d:%02d".format(m, s)
    // An empty period name gives the clock alone, for example "62:05". Otherwise the result looks
    // like "下半场-62:05".
    return if (periodName.isEmpty()) clock else "$periodName-$clock"
}

/**
 * Uses rawOffset, the zone's standard offset without daylight saving. Integer division truncates
 * toward zero, so +5:30 gives 5 and -3:30 gives -3.
 */
internal fun getTimeZone() : Int {
    // 获取默认时区对象
    val defaultTimeZone = TimeZone.getDefault()

    // 获取相对于 GMT 的原始偏移量（毫秒）
    val rawOffsetMillis = defaultTimeZone.rawOffset

    // 将毫秒转换为小时
    val offsetHours = rawOffsetMillis / (1000 * 60 * 60)
    return offsetHours;
}

// ── subPhase 展示码 → 文案 ───────────────────────────────────────────────────

internal fun convertMatchLabel(subPhase: Int?): String = when (subPhase) {
    // Codes 58 and 1003 share a label. An unlisted code is returned as its digits, and null
    // becomes an empty string.
    7 -> "小组赛"
    8 -> "淘汰赛"
    9 -> "1/8决赛"
    10 -> "1/4决赛"
    11 -> "半决赛"
    12 -> "季军决赛"
    13 -> "决赛"
    14 -> "A组"
    15 -> "B组"
    16 -> "C组"
    17 -> "D组"
    18 -> "E组"
    19 -> "F组"
    20 -> "G组"
    21 -> "H组"
    22 -> "I组"
    23 -> "J组"
    24 -> "K组"
    25 -> "L组"
    26 -> "M组"
    27 -> "N组"
    28 -> "O组"
    29 -> "P组"
    50 -> "5~8排位赛"
    51 -> "第5名决赛"
    52 -> "第7名决赛"
    53 -> "第二场比赛"
    54 -> "附加赛"
    55 -> "入围赛"
    56 -> "瑞士轮"
    57 -> "淘汰赛"
    58, 1003 -> "1/16决赛"
    1004 -> "1/32决赛"
    else -> subPhase?.toString().orEmpty()
}

// ═══════════════════════════════════════════════════════════════════════════════
// 新模型转换
// ═══════════════════════════════════════════════════════════════════════════════

/** MatchVO → WorldCupMatchItem（live event 场景） */
internal fun MatchVO.toLiveMatchItem(eventId: Long): WorldCupMatchItem {
    // Team 0 is home and team 1 is away. A missing team leaves empty strings.
    val home = teamVOList.getOrNull(0)
    val away = teamVOList.getOrNull(1)
    // This string is compared with PENALTY_SHOOTOUT_LABEL in formatPeriodTime and isClockRunning,
    // so the shootout must use exactly that text to suppress the clock.
    val periodName = process.timeType
    // A missing gameClock counts as 0 seconds.
    val clockSecond = gameClock?.second ?: 0
    val status = toMatchStatus()
    val isLive = status == WorldCupMatchStatus.IN_PROGRESS || status == WorldCupMatchStatus.PAUSE
    val timeText = when {
        status == WorldCupMatchStatus.FINISH -> ""
        isLive -> formatPeriodTime(periodName, clockSecond)
        // OTHER takes its text from the process through toMatchStatusLabel rather than from a raw
        // code.
        status == WorldCupMatchStatus.OTHER -> toMatchStatusLabel()
        else -> TimeUtils.getFormatDate("MM-dd HH:mm", this.beginTime)
    }
    // groupName is empty and beginTime is not passed. The overtime corner string is built only
    // when both counts are non-null.
    return WorldCupMatchItem(
        id = eventId,
        groupName = "",
        homeTeamName = home?.teamName.orEmpty(),
        homeTeamLogo = home?.logoUrl.orEmpty(),
        awayTeamName = away?.teamName.orEmpty(),
        awayTeamLogo = away?.logoUrl.orEmpty(),
        matchTime = timeText,
        homeScore = homeScore(),
        awayScore = awayScore(),
        homeRedCard = homeRedCardCount(),
        awayRedCard = awayRedCardCount(),
        homeYellowCard = homeYellowCardCount(),
        awayYellowCard = awayYellowCardCount(),
        homeCorner = homeCornerCardCount(),
        awayCorner = awayCornerCardCount(),
        halfTimeScore = scoreHalf(),
        fullTimeScore = scoreFull(),
        overTimeScore = scoreOT(),
        overTimeCornerScore = if (homeOTCornerCardCount() != null && awayOTCornerCardCount() != null)
            "${homeOTCornerCardCount()}-${awayOTCornerCardCount()}" else null,
        penaltyScore = scorePenalty(),
        status = status,
        periodName = periodName,
        clockBaseSeconds = clockSecond,
        clockBaseTimestamp = System.currentTimeMillis(),
        clockRunning = isClockRunning()
    )
}

/** MatchVO → WorldCupMatchStatus */
internal fun MatchVO.toMatchStatus(): WorldCupMatchStatus = when {
    // Order matters. isEnd wins first, and any process not listed, including regular play, becomes
    // IN_PROGRESS.
    isEnd || process is MatchProcess.Finished -> WorldCupMatchStatus.FINISH
    process is MatchProcess.NotStarted -> WorldCupMatchStatus.UN_START
    process is MatchProcess.Delayed
            || process is MatchProcess.Interrupted
            || process is MatchProcess.Abandoned -> WorldCupMatchStatus.OTHER
    process is MatchProcess.HalfTime
            || process is MatchProcess.OTHalfTime -> WorldCupMatchStatus.PAUSE
    else -> WorldCupMatchStatus.IN_PROGRESS
}

/**
 * 计时是否推进：
 *   - gameClock 存在且 isRecordTime 为 true → true
 *   - 点球大战（timeType == "点球大战"）→ false
 */
internal fun MatchVO.isClockRunning(): Boolean {
    // A local copy lets Kotlin smart-cast the nullable property before isRecordTime is read.
    val realGameClock = this.gameClock

    // Status is not consulted here. Running depends only on the clock being present, isRecordTime
    // being true, and the period not being the shootout.
    return realGameClock != null && realGameClock.isRecordTime && process.timeType != PENALTY_SHOOTOUT_LABEL
}

/**
 * MatchVO → [ClockUpdate]。
 *
 * 仅解析"会随比赛进展变化"的字段（status / period / 时间 / 比分 / 卡角球），
 * **不解析 logo / name / beginTime / label / timeText**。
 */
internal fun MatchVO.toClockUpdate(): ClockUpdate {
    // Uses the same helpers as toLiveMatchItem, so a live update and a freshly built item agree on
    // status, clock and score strings.
    val clock = this.gameClock
    val status = toMatchStatus()
    val period = process.timeType
    // No gameClock gives 0 seconds used.
    val startTime = clock?.second ?: 0
    val isRunning = isClockRunning()

    return ClockUpdate(
        status = status,
        periodName = period,
        timeUsed = startTime,
        running = isRunning,
        homeScore = homeScore(),
        awayScore = awayScore(),
        homeRedCard = homeRedCardCount(),
        awayRedCard = awayRedCardCount(),
        homeYellowCard = homeYellowCardCount(),
        awayYellowCard = awayYellowCardCount(),
        homeCorner = homeCornerCardCount(),
        awayCorner = awayCornerCardCount(),
        halfTimeScore = scoreHalf(),
        overTimeScore = scoreOT(),
        penaltyScore = scorePenalty(),
        otCornerScore = if (homeOTCornerCardCount() != null && awayOTCornerCardCount() != null)
            "${homeOTCornerCardCount()}-${awayOTCornerCardCount()}" else null,
        fullTimeScore = scoreFull(),
    )
}
